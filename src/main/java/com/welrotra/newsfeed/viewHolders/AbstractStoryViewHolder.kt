/*
 * A base RecyclerView holder for feed stories that connects the reactions, comment and share
 * action bar to an OnActionListener. At construction it may build a
 * RichReactionsActionBarPresenter, and it fixes a tracking source string from the FeedContentId.
 * Each renderActionBar call first installs presenter listeners bound to the given model, then
 * renders it, so callbacks always act on the most recently rendered model. A socially-advertised
 * reaction tracking callback is shared state, a no-op until setSocialAdOnReactedTrackingCallback
 * is called. showShareNuxForPosition only acts when the position matches this holder and a
 * presenter exists.
 */
package com.welrotra.newsfeed.viewHolders

import android.view.View
import androidx.fragment.app.FragmentManager
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.avatarandreactions.RichReactionActionBar
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.feedmodel.ShareNuxStateModel
import com.welrotra.feedmodel.isSocialAd
import com.welrotra.newsfeed.reactions.RichReactionsActionBarPresenter
import com.welrotra.reactions.ReactionModel
import com.welrotra.network.ApiConstants
import com.welrotra.share.ShareUtils
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder
import com.welrotra.view.holder.ITypedRecyclerViewItem

/**
 * Abstract story view holder for rendering the actionBar.
 *
 * @property itemView View representing an item in a list.
 * @property fragmentManager Passed to the reactions action bar presenter.
 * @property tracking Client specific tracking.
 * @property feedTracking Newsfeed tracking client.
 * @property onActionListener A callback that the feed action can respond to.
 * @property trackingProperties Arbitrary tracking data that will be sent with analytics events.
 * @property showActionBarPresenter True if the action bar presenter should be created.
 * @property isForDetail True if posts in story are for Detail page.
 */
abstract class AbstractStoryViewHolder<T : ITypedRecyclerViewItem>
@JvmOverloads constructor(
    itemView: View,
    fragmentManager: FragmentManager,
    tracking: Tracking,
    private val feedTracking: FeedTracking,
    var onActionListener: OnActionListener,
    showActionBarPresenter: Boolean = true,
    var trackingProperties: Map<String, Any>? = null,
    val isForDetail: Boolean = false,
    val feedContentId: FeedContentId
) : AbstractRecyclerItemViewHolder<T>(itemView) {

    /**
     * Computed once per holder and sent with react, reply and share events: popular-posts content
     * gives "popular", any other content gives "main".
     */
    private val trackingSource: String = if (feedContentId.isPopularPostsContentType()) {
        "popular"
    } else {
        "main"
    }

    /**
     * Starts as a no-op, so social ad reactions report nothing until the setter below replaces it.
     */
    private var socialAdOnReactedTrackingCallback: (String, Boolean) -> Unit = { _, _ -> }

    /**
     * Null when the flag is false or the layout has no rich reactions bar, and every later
     * presenter use then returns early or does nothing.
     */
    private val presenter: RichReactionsActionBarPresenter? = if (showActionBarPresenter) {
        if (itemView.findViewById<RichReactionActionBar>(R.id.rich_reactions_action_bar) != null) {
            RichReactionsActionBarPresenter(
                tracking,
                itemView.findViewById(R.id.rich_reactions_action_bar),
                fragmentManager
            )
        } else {
            null
        }
    } else {
        null
    }

    /**
     * Renders the action bar. Display reactions, comment and share buttons.
     *
     * @param feedModel Model that defines the information that should be surfaced.
     */
    fun renderActionBar(feedModel: Interactable) {
        setListeners(feedModel) { reactionSummariesView ->
            if (feedModel.isSocialAd) {
                // The first summary carrying a userReactionId supplies the reported id, with false
                // marking a new reaction rather than an undo; for example, summaries with ids
                // [null, "like"] report "like".
                reactionSummariesView.summaries.mapNotNull { it.userReactionId }
                    .firstOrNull()
                    ?.let {
                        socialAdOnReactedTrackingCallback.invoke(it, false)
                    }
            }
        }

        // Rendering comes after setListeners, so the bar never shows a model whose listeners point
        // at an older one.
        presenter?.render(feedModel, isForDetail)
    }

    fun setSocialAdOnReactedTrackingCallback(socialAdOnReactedTrackingCallback: (String, Boolean) -> Unit) {
        this.socialAdOnReactedTrackingCallback = socialAdOnReactedTrackingCallback
    }

    /**
     * Shows the Share Nux if the given position is this view holder's adapter position.
     */
    fun showShareNuxForPosition(position: Int, shareNuxStateModel: ShareNuxStateModel?, dismissAction: () -> Unit) {
        // Holders are recycled, so only the holder bound to the requested position shows the Share
        // Nux.
        if (position != adapterPosition) {
            return
        }

        // presenter is a val, so after this check the compiler smart-casts it to non-null below.
        presenter ?: return

        presenter.showShareNux(shareNuxStateModel, dismissAction)
    }

    /**
     * Re-run on every render, replacing earlier listeners so a recycled holder's buttons never act
     * on a previously bound model.
     */
    private fun setListeners(
        feedModel: Interactable,
        updateReactionSummaries: (ReactionSummariesModel) -> Unit
    ) {
        presenter ?: return
        presenter?.onExpandReactionsListener = object : RichReactionsActionBarPresenter.OnExpandReactionsListener {
            override fun onExpandReactions() {
                onActionListener.onExpandReactions(feedModel)
            }
        }
        presenter?.onReactListener = object : RichReactionsActionBarPresenter.OnReactListener {
            override fun onReact(reaction: ReactionModel, undo: Boolean) {
                // The share id falls back to the post id, and models that are not
                // BasicPostFeedModel send empty strings for post type, group and interest.
                onActionListener.onReacted(
                    feedModel.id,
                    feedModel.shareId ?: feedModel.id,
                    reaction,
                    feedModel.reactionSummaries.summaries,
                    true,
                    undo,
                    false,
                    postType = (feedModel as? BasicPostFeedModel)?.fetchPostType() ?: "",
                    postGroup = (feedModel as? BasicPostFeedModel)?.fetchPostGroup() ?: "",
                    postInterest = (feedModel as? BasicPostFeedModel)?.taggedInterest?.name ?: "",
                    reactCallback = updateReactionSummaries,
                    undoReactCallback = {
                        feedModel.reactionSummaries.summaries.forEach { reactionSummaryModel ->
                            reactionSummaryModel.userReactionId?.let {
                                // On undo, the callback fires with true once for each summary that
                                // still has a userReactionId, and only for social ads.
                                if (feedModel.isSocialAd) {
                                    socialAdOnReactedTrackingCallback.invoke(it, true)
                                }
                            }
                        }
                    },
                    additionalTracking = this@AbstractStoryViewHolder.trackingProperties,
                    trackingSource = trackingSource
                )
            }
        }
        presenter?.setOnReplyListener(
            View.OnClickListener {
                // The comment click is tracked before delegating; commenting counts as enabled
                // only when actions.commenting says so explicitly, so a null value disables it.
                feedTracking.trackFeedItemAction(feedModel.id, "comment_click")
                onActionListener.onReply(
                    feedModel.shareId ?: feedModel.id,
                    false,
                    feedModel.isSocialAd,
                    (feedModel as? BasePromoFeedModel)?.gamPostId,
                    additionalTracking = this@AbstractStoryViewHolder.trackingProperties,
                    trackingSource = trackingSource
                )
            },
            feedModel.actions?.commenting?.isEnabled == true,
            feedModel.actions?.commenting?.disabledReason?.text,
            isForDetail,
        )
        presenter?.setOnShareClickListener(
            View.OnClickListener {
                // Without shareMetadata the click does nothing at all, including no share_click
                // tracking.
                feedModel.shareMetadata?.let {
                    feedTracking.trackFeedItemAction(feedModel.id, "share_click")
                    // Popular content wins over detail, so a detail page for a popular post
                    // reports POPULAR; only non-popular, non-detail cases report FEED.
                    val actionBarShareSource = when {
                        feedContentId.isPopularPostsContentType() -> {
                            ShareUtils.ActionBarInitSource.POPULAR
                        }
                        isForDetail -> {
                            ShareUtils.ActionBarInitSource.DETAIL
                        }
                        else -> {
                            ShareUtils.ActionBarInitSource.FEED
                        }
                    }

                    onActionListener.onShare(
                        feedModel.id,
                        ApiConstants.ContentType.POST,
                        it,
                        this@AbstractStoryViewHolder.trackingProperties,
                        actionBarShareSource,
                        trackingSource
                    )
                }
            }
        )
    }
}
