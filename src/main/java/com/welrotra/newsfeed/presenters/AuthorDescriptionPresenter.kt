/*
 * Attaches an AuthorBylineEpoxyController to the given EpoxyRecyclerView during construction, then
 * hands each render call to it as setData. Both render methods send the same feed model and
 * fragment manager. renderFeedModel passes null as the comment model and renderCommentModel passes
 * a real one, so a single controller serves both bylines. setOnActionListener updates the
 * presenter's listener field and the controller's together.
 */
package com.welrotra.newsfeed.presenters

import androidx.fragment.app.FragmentManager

import com.airbnb.epoxy.EpoxyRecyclerView
import com.welrotra.adapter.FeedModelRemover
import com.welrotra.adapter.OnCaretActionListener
import com.welrotra.analytic.Tracking
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.HasAuthor
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.newsfeed.model.epoxy.AuthorBylineEpoxyController
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.web.Browser

class AuthorDescriptionPresenter(
    view: EpoxyRecyclerView,
    contentStore: ContentStore,
    val tracking: Tracking,
    feedModelRemover: FeedModelRemover?,
    val appConfigurationStore: AppConfigurationStore,
    profileNavigator: ProfileNavigator,
    private val browser: Browser?,
    private var onActionListener: OnCaretActionListener?,
    val isForDetail: Boolean,
    initSource: String?,
    isForVideo: Boolean = false,
    verificationBottomsheet: VerificationBottomsheet,
    launchControlStore: LaunchControlStore,
    isNeighborhoodFeed: Boolean = false,
    showModeration: Boolean = true
) {
    /**
     * Fixed for the presenter's lifetime; the source and flags it was built with do not change after
     * construction, and setOnActionListener passes a new listener on to it.
     */
    private val authorBylineEpoxyController: AuthorBylineEpoxyController

    init {
        // Arguments are positional and must follow the controller constructor's order. Only
        // isNeighborhoodFeed is named, and showModeration stays in the last position after it.
        authorBylineEpoxyController = AuthorBylineEpoxyController(
            appConfigurationStore,
            launchControlStore,
            isForVideo,
            feedModelRemover,
            onActionListener,
            contentStore,
            initSource,
            tracking,
            profileNavigator,
            view.context,
            isForDetail,
            verificationBottomsheet,
            isNeighborhoodFeed = isNeighborhoodFeed,
            showModeration
        )
        // The controller is attached here, so it must exist before any render. Nothing is drawn
        // until renderFeedModel or renderCommentModel calls setData.
        view.setController(authorBylineEpoxyController)
    }

    fun renderFeedModel(feedModel: HasAuthor, fragmentManager: FragmentManager) {
        // Passing null as the comment model is the only thing that separates this path from
        // renderCommentModel. Each call gives the controller a new data set.
        authorBylineEpoxyController.setData(feedModel, fragmentManager, null)
    }

    fun renderCommentModel(
        feedModel: HasAuthor,
        fragmentManager: FragmentManager,
        commentModel: CommentModel
    ) {
        authorBylineEpoxyController.setData(feedModel, fragmentManager, commentModel)
    }

    fun setOnActionListener(onActionListener: OnCaretActionListener?) {
        // Both assignments are needed because the controller keeps the listener it was built with.
        // A new listener, null included, must be pushed to the controller directly, or taps would
        // still reach the old one.
        this.onActionListener = onActionListener
        authorBylineEpoxyController.onActionListener = onActionListener
    }

    /**
     * create repeats the constructor's per-view parameters with the same defaults. The stores,
     * tracking, profile navigator, browser and bottom sheet are not among its parameters, so an
     * implementation has to supply them itself.
     */
    interface Factory {
        fun create(
            view: EpoxyRecyclerView,
            feedModelRemover: FeedModelRemover?,
            onActionListener: OnCaretActionListener?,
            isForDetail: Boolean,
            initSource: String?,
            isForVideo: Boolean = false,
            isNeighborhoodFeed: Boolean = false,
            showModeration: Boolean = true
        ): AuthorDescriptionPresenter
    }
}
