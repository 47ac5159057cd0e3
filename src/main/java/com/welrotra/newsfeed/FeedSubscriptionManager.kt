/*
 * Builds RxJava observers that take the results of feed actions (comment toggles, deletions,
 * RSVPs, interest untagging, moderation lookups and privacy changes) back into the UI. A
 * successful result goes to NewsFeedAdapterCallback as an updated model or a removal, or to
 * ModerationOptionsProvider, which is configured and then shown as a dialog. Every failure except
 * the privacy update ends in the same short connection-error toast on the activity, along with a
 * log entry. The class holds no state beyond its constructor collaborators, and each call or
 * property read returns a new observer.
 */
package com.welrotra.newsfeed

import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.adapter.OnActionListener
import com.welrotra.author.AuthorModel
import com.welrotra.blocks.alerts.Toast
import com.welrotra.core.rx.Optional
import com.welrotra.core.rx.Present
import com.welrotra.core.util.rxjava.BaseCompletableObserver
import com.welrotra.core.util.rxjava.BaseObserver
import com.welrotra.core.util.rxjava.BaseSingleObserver
import com.welrotra.detailNewsFeed.EditInitiator
import com.welrotra.detailNewsFeed.ReplyInitiator
import com.welrotra.dialog.ModerationOptionsProvider
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.PollModel
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.PostTopicModel
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.feedmodel.TaggedContentModel
import com.welrotra.feedmodel.TaggedInterestModel
import com.welrotra.media.MediaAttachment
import com.welrotra.moderation.model.ModerationNode
import com.welrotra.network.ApiConstants
import com.welrotra.timber.logger
import io.reactivex.CompletableObserver
import io.reactivex.Observer
import io.reactivex.SingleObserver

class FeedSubscriptionManager(
    private val activity: BaseWelrotraActivity,
    private val newsFeedAdapterCallback: NewsFeedAdapterCallback,
    private val editInitiator: EditInitiator,
    private val replyInitiator: ReplyInitiator?,
    private val moderationOptionsProvider: ModerationOptionsProvider
) {
    /**
     * This is a getter, so each read builds a new observer. On success the returned model replaces
     * the feed item, and then any open reply is refreshed; the refresh is skipped when
     * replyInitiator is null.
     */
    val toggleCommentSubscriber: SingleObserver<Interactable>
        get() = object : BaseSingleObserver<Interactable>() {
            override fun onSuccess(wrapper: Interactable) {
                newsFeedAdapterCallback.updateFeedModel(wrapper)
                replyInitiator?.updateReply()
            }

            override fun onError(throwable: Throwable) {
                Toast.make(activity, R.string.error_trouble_connecting, Toast.Duration.SHORT).show()
                logger.e(throwable, "failed to toggle comments")
            }
        }

    /**
     * Removal is keyed by storyId with the POST content type; if the delete fails, the item stays
     * in the list.
     */
    fun onStoryDeleted(storyId: String): CompletableObserver = object : BaseCompletableObserver() {
        override fun onError(e: Throwable) {
            Toast.make(activity, R.string.error_trouble_connecting, Toast.Duration.SHORT).show()
            logger.e(e, "failed to delete post")
        }

        override fun onComplete() {
            newsFeedAdapterCallback.removeItem(storyId, ApiConstants.ContentType.POST)
        }
    }

    /**
     * Works like onStoryDeleted but removes the entry as a COMMENT; on failure the log entry is
     * written before the toast.
     */
    fun onCommentDeleted(commentId: String): CompletableObserver = object : BaseCompletableObserver() {
        override fun onError(e: Throwable) {
            logger.e(e, "failed to delete comment")
            Toast.make(activity, R.string.error_trouble_connecting, Toast.Duration.SHORT).show()
        }

        override fun onComplete() {
            newsFeedAdapterCallback.removeItem(commentId, ApiConstants.ContentType.COMMENT)
        }
    }

    /**
     * General-purpose observer for actions whose success needs no UI change, so only errors reach
     * the user.
     */
    fun showErrorOnError(): CompletableObserver = object : BaseCompletableObserver() {
        override fun onError(e: Throwable) {
            Toast.make(activity, R.string.error_trouble_connecting, Toast.Duration.SHORT).show()
            logger.e(e, "error")
        }

        override fun onComplete() {
            // Nothing to do
        }
    }

    /**
     * Like toggleCommentSubscriber, this is built anew on each read; a successful RSVP changes
     * nothing here.
     */
    val onEventRsvp: CompletableObserver
        get() = object : BaseCompletableObserver() {
            override fun onError(e: Throwable) {
                Toast.make(activity, R.string.error_trouble_connecting, Toast.Duration.SHORT).show()
                logger.e(e, "failed to rsvp to event")
            }

            override fun onComplete() {
                // Nothing to do
            }
        }

    /**
     * Only a Present value updates the adapter; an empty Optional is dropped with no toast and no
     * log.
     */
    fun updateFeedItemSubscriber(): SingleObserver<Optional<BasicPostFeedModel>> =
        object : BaseSingleObserver<Optional<BasicPostFeedModel>>() {
            override fun onSuccess(feedModelOptional: Optional<BasicPostFeedModel>) {
                if (feedModelOptional is Present) {
                    newsFeedAdapterCallback.updateFeedModel(feedModelOptional.value)
                }
            }

            override fun onError(throwable: Throwable) {
                Toast.make(activity, R.string.error_trouble_connecting, Toast.Duration.SHORT).show()
                logger.e(throwable, "failed to update feed model")
            }
        }

    /**
     * The untag call returns the updated Interactable, which replaces the matching item in the
     * adapter.
     */
    fun onInterestUntagged(): SingleObserver<Interactable> = object : BaseSingleObserver<Interactable>() {
        override fun onSuccess(feedModel: Interactable) {
            newsFeedAdapterCallback.updateFeedModel(feedModel)
        }

        override fun onError(e: Throwable) {
            logger.e(e, "failed to untag interest")
            Toast.make(activity, R.string.error_trouble_connecting, Toast.Duration.SHORT).show()
        }
    }

    /**
     * Delegates straight to the edit initiator and returns whatever that call returns.
     */
    fun onEditComment(comment: CommentModel) = editInitiator.initiateEditReply(comment)

    /**
     * The observer captures every parameter and passes them unchanged to configure, together with
     * the fetched ModerationNode.
     */
    fun getOnModerationOptionsProvided(
        feedFeatures: PresentationFeaturesModel,
        actions: PostActionsModel,
        storyId: String,
        author: AuthorModel,
        subject: String,
        body: String,
        attachments: List<MediaAttachment>?,
        topic: PostTopicModel?,
        taggedInterest: TaggedInterestModel?,
        taggedContent: List<TaggedContentModel>?,
        poll: PollModel?,
        isBookmarked: Boolean,
        onActionListener: OnActionListener,
        shareMetadata: FeedItemShareMetadata?,
        markdownBody: String?,
        geoTag: PostGeoTagModel?
    ): Observer<ModerationNode> = object : BaseObserver<ModerationNode>() {
        // Each emitted node reconfigures the provider and then shows the dialog; configure runs
        // before showDialog, so the dialog opens only after the provider holds this post's data.
        override fun onNext(response: ModerationNode) {
            moderationOptionsProvider.configure(
                feedFeatures,
                response,
                actions,
                storyId,
                author,
                subject,
                body,
                attachments,
                topic,
                taggedInterest,
                taggedContent,
                poll,
                isBookmarked,
                onActionListener,
                shareMetadata,
                markdownBody,
                geoTag
            )
            moderationOptionsProvider.showDialog()
        }

        // A failure shows a connection-error toast and is logged.
        override fun onError(e: Throwable) {
            Toast.make(activity, R.string.error_trouble_connecting, Toast.Duration.SHORT).show()
            logger.e(e, "failed to fetch post moderation options")
        }
    }

    /**
     * Comment counterpart of getOnModerationOptionsProvided; it uses the shorter configure
     * overload with the comment, its storyId and the listener.
     */
    fun getCommentModerationOptions(
        comment: CommentModel,
        storyId: String,
        onActionListener: OnActionListener
    ): Observer<ModerationNode> = object : BaseObserver<ModerationNode>() {
        override fun onNext(response: ModerationNode) {
            moderationOptionsProvider.configure(
                response,
                comment,
                storyId,
                onActionListener
            )
            moderationOptionsProvider.showDialog()
        }

        override fun onError(e: Throwable) {
            Toast.make(activity, R.string.error_trouble_connecting, Toast.Duration.SHORT).show()
            logger.e(e, "failed to fetch comment moderation options")
        }
    }

    /**
     * shareGlobally picks the confirmation text: true shows recs_share_with_everyone_confirm and
     * false shows recs_limit_to_nearby_confirm.
     */
    fun getOnRecPrivacySettingsUpdated(shareGlobally: Boolean): CompletableObserver =
        object : BaseCompletableObserver() {
            // Unlike the other observers, this one shows a fixed literal message instead of a
            // string resource and writes no log entry.
            override fun onError(e: Throwable) {
                Toast(activity, "Error!").show()
            }

            override fun onComplete() {
                val successString = if (shareGlobally) {
                    activity.getString(R.string.recs_share_with_everyone_confirm)
                } else {
                    activity.getString(R.string.recs_limit_to_nearby_confirm)
                }
                Toast(activity, successString).show()
            }
        }
}
