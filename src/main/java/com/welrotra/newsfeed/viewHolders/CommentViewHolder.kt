/*
 * Binds comment rows in a recycler list by handing all work to one CommentPresenter created with
 * the holder. The holder keeps no state of its own: every constructor argument goes straight into
 * that presenter, which is reused for each comment bound to this view. Each bind renders the new
 * CommentItem, and a recycle is passed on so the presenter can finish with the previous item
 * before the view shows another comment.
 */
package com.welrotra.newsfeed.viewHolders

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.Tracking
import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.DetailFeedViewModel
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.newsfeed.model.CommentItem
import com.welrotra.newsfeed.presenters.CommentPresenter
import com.welrotra.newsfeed.presenters.PostMediaPresenter
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder
import com.uber.autodispose.ScopeProvider

class CommentViewHolder(
    view: View,
    fragmentManager: FragmentManager,
    currentUser: CurrentUserSession?,
    configStore: AppConfigurationStore,
    tracking: Tracking,
    onActionListener: OnActionListener,
    profileNavigator: ProfileNavigator,
    viewModel: DetailFeedViewModel?,
    standardActionHandler: StandardActionHandler,
    deeplinkNavigator: DeeplinkNavigator,
    isModerationToolMode: Boolean,
    postMediaPresenterFactory: PostMediaPresenter.Factory,
    lifecycle: Lifecycle,
    apiConfiguration: ApiConfiguration,
    scopeProvider: ScopeProvider,
    feedNavigator: FeedNavigator,
    launchControlStore: LaunchControlStore,
    nuxNameRepository: NuxNameRepository,
    verificationBottomsheet: VerificationBottomsheet,
    trackingSource: String,
    adTrackingContext: String,
) : AbstractRecyclerItemViewHolder<CommentItem>(view) {

    /**
     * Built once per holder on the same view the holder wraps. The arguments are positional and
     * must stay in the order CommentPresenter declares, because several share a type, such as the
     * two Strings trackingSource and adTrackingContext, and a swap would still compile.
     */
    private val presenter = CommentPresenter(
        view,
        fragmentManager,
        currentUser,
        configStore,
        tracking,
        onActionListener,
        profileNavigator,
        viewModel,
        standardActionHandler,
        deeplinkNavigator,
        isModerationToolMode,
        postMediaPresenterFactory,
        lifecycle,
        apiConfiguration,
        scopeProvider,
        feedNavigator,
        launchControlStore,
        nuxNameRepository,
        verificationBottomsheet,
        trackingSource,
        adTrackingContext,
    )

    /**
     * The position is ignored, so the row's output depends only on the CommentItem passed in.
     */
    override fun bindData(dataItem: CommentItem, position: Int) {
        presenter.render(dataItem)
    }

    /**
     * Forwarded so that anything the presenter set up for the last comment does not carry over
     * into the next item bound to this reused view.
     */
    override fun onRecycle() {
        presenter.onRecycle()
    }
}
