package com.welrotra.newsfeed

import android.content.Context
import android.net.Uri
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.PinUserGroupPostMutation
import com.welrotra.apollo.UnpinUserGroupPostMutation
import com.welrotra.apollo.type.CreateCommentInput
import com.welrotra.apollo.type.EditCommentInput
import com.welrotra.apollo.type.FeedItemQueryType
import com.welrotra.apollo.type.MetadataInput
import com.welrotra.apollo.type.PagedCommentsMode
import com.welrotra.appEvent.RateTheApp
import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.rx.NonNullRxState
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.CommentsModel
import com.welrotra.feedmodel.DirectionModel
import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.media.getDisplayMedia
import com.welrotra.newsfeed.api.CommentParams
import com.welrotra.newsfeed.api.GroupCoverPhotoParams
import com.welrotra.newsfeed.api.GroupNotificationParams
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for feed content: social ads, comments, muting, document downloads
 * and user group actions.
 */
@GQLReposScope
class FeedRepository @Inject constructor(
    private val restClient: Lazy<FeedClient>,
    private val gqlClient: FeedGraphQLClient,
    private val rateTheApp: Lazy<RateTheApp>,
    private val appConfigurationStore: Lazy<AppConfigurationStore>,
    private val state: NonNullRxState<FeedsState>
) {

    fun fetchSocialAdByCreative(
        ad: BasePromoFeedModel,
        creativeId: String,
        feedContentId: FeedContentId
    ): Observable<Interactable> {
        // Store the ad itself before its creative is fetched
        storeFeedModel(ad, feedContentId)
        // The creative is queried by its id with a "googleCreative_" prefix. The ad is stored
        // before this call, so it is in state even if the fetch fails.
        return gqlClient.fetchFeedItem(
            FeedItemQueryType.GOOGLE_CREATIVE,
            "googleCreative_$creativeId",
            PagedCommentsMode.FEED,
            null
        )
            .map(socialAdByCreativeMapper)
            .doOnNext { storeFetchedSocialAdByCreativeId(it, ad.id, feedContentId) }
    }

    /**
     * The populated model is stored against the original ad id, not the creative id.
     */
    private fun storeFetchedSocialAdByCreativeId(
        populatedFeedModel: Interactable,
        originalPostId: String,
        contentId: FeedContentId
    ) =
            state.mutate(storeResponseSocialAdByCreativeIdMutation(originalPostId, contentId, populatedFeedModel))

    fun fetchPagedComments(
        postId: String,
        comments: CommentsModel,
        direction: DirectionModel
    ): Completable {
        // Both first() and last() run whatever the direction, so displayedComments must be
        // non-empty or this throws NoSuchElementException. AFTER pages from the last shown
        // comment's cursor with pageSizeAfter. BEFORE pages from the first one's cursor with
        // pageSizeBefore. The unused size and cursor go as null.
        return gqlClient.fetchPagedComments(
            if (direction == DirectionModel.AFTER) comments.pageSizeAfter else null,
            comments.displayedComments.last().cursor.takeIf { direction == DirectionModel.AFTER },
            if (direction == DirectionModel.BEFORE) comments.pageSizeBefore else null,
            comments.displayedComments.first().cursor.takeIf { direction == DirectionModel.BEFORE }
        )
            .map(pagedCommentsMapper)
            .doOnNext { newComments ->
                state.mutate(
                    FetchPagedCommentsMutation(
                        postId = postId,
                        comments = newComments,
                        direction = direction
                    )
                )
            }.ignoreElements()
    }

    /**
     * Throws IllegalArgumentException when the post is not cached or showReplies yields null.
     */
    fun showCommentReplies(postId: String, commentId: String): BasicPostFeedModel =
            getFeedModelById<BasicPostFeedModel>(postId)
                    ?.showReplies(commentId)
                    ?.also { storeFeedModel(it) }
                    ?: throw IllegalArgumentException("Missing FeedModel in cache")

    fun updateOrAddComment(
        postId: String,
        comment: CommentModel
    ) {
        // Local state change only; nothing is sent to the server.
        state.mutate(UpdateOrAddCommentMutation(postId, comment))
    }

    /**
     * reminderVersion is sent as 1 only when the config enforces the comment reminder and the user
     * has not forced submission. Otherwise it is left absent. Metadata falls back to an empty
     * MetadataInput when params has none.
     */
    fun createComment(postId: String, params: CommentParams): Single<out SchematizedResponse<CommentModel>> = gqlClient
            .createCommentV2(
                CreateCommentInput(
                    body = params.body,
                    metadata = params.metadata?.toGQLInput() ?: MetadataInput(),
                    postId = postId,
                    parentCommentId = Input.fromNullable(params.parentCommentId),
                    attachments = Input.fromNullable(params.mediaPaths?.createMediaAttachments()),
                    reminderVersion = Input.fromNullable(
                            1.takeIf { appConfigurationStore.get().enforceReminderForComment && !params.forceSubmit }
                    )
            )
            ).map(createCommentMapper)
            .doOnSuccess { response ->
                if (response is SchematizedResponse.Success) {
                    // The rating counter and cache update run only for a Success response. Other
                    // schematized results leave the cache as it was.
                    rateTheApp.get().incrementCommentsAndCheckForRating()
                    val updatedPost = getFeedModelById<Interactable>(postId)
                            ?.updateOrAddComment(
                                    response.value
                            )
                    updatedPost
                            .also { storeFeedModel(it) }
                }
            }

    fun editComment(
            postId: String,
            oldComment: CommentModel,
            params: CommentParams
    ): Single<SchematizedResponse<CommentModel>> =
            // Nothing changed, so no request is made
            if (oldComment.body == params.body &&
                    oldComment.mediaAttachments?.getDisplayMedia() == params.attachments &&
                    params.mediaPaths.isNullOrEmpty() &&
                    (oldComment.metadata == params.metadata)
            ) {
                // Returns the old comment without a request and without touching the cached post
                // when body, displayed media, metadata and new media (none) all match.
                Single.just(SchematizedResponse.Success(oldComment))
            } else {
                // The edit stream is cut to its first item. It errors if it completes empty. The
                // cached post is updated with that comment before the success mapper runs.
                gqlClient.editComment(
                        EditCommentInput(
                                commentId = oldComment.id,
                                body = Input.optional(params.body),
                                metadata = Input.optional(params.metadata?.toGQLInput()),
                                editAttachments = Input.fromNullable(
                                        createEditAttachmentsInput(params.mediaPaths, params.attachments)
                                )
                        )
                ).map(editCommentMapper)
                        .firstOrError()
                        .doOnSuccess {
                        val updatedPost = getFeedModelById<Interactable>(postId)
                                ?.updateOrAddComment(
                                        it
                                )
                                updatedPost.also { model ->
                                    storeFeedModel(model)
                                }
                    }.map(editCommentSuccessMapper)
            }

    fun mutePost(
            feedModel: Interactable,
            mute: Boolean,
            feedPositions: List<FeedPosition>?
    ): Completable = gqlClient.mutePost(
            feedModel.id,
            mute
    ).doOnComplete {
        // State changes only after the server call completes. On error the cached post and feed
        // positions stay as they were.
        storeMutedPostFeedModelUpdate(mute, feedModel, feedPositions)
    }

    fun bookMarkOffer(postId: String): Completable = restClient.get().bookMarkOffer(postId)

    fun downloadDocument(context: Context, fileUrl: String): Observable<Uri> {
        // The mapper gets this repository along with the context and URL.
        return restClient.get().downloadDocument(fileUrl)
            .map(downloadDocumentMapper(fileUrl, context, this))
    }

    fun toggleUserGroupNotifications(secureId: String, notificationsEnabled: Boolean) =
        restClient.get().toggleUserGroupNotifications(secureId, GroupNotificationParams(notificationsEnabled))

    fun deleteGroup(secureId: String) = restClient.get().deleteGroup(secureId)

    fun updateUserGroupCoverPhoto(secureId: String, name: String?, about: String?, photo_s3: String) =
            restClient.get().updateGroupCoverPhoto(
                    secureId,
                    GroupCoverPhotoParams(name, about, false, photo_s3)
            )

    fun changeUserGroupMembership(
            secureId: String,
            membershipActionType: UserGroupMembershipActionType,
            pageSource: String,
            inviteSource: String?,
            inviteCode: String?
    ): Observable<Feed> = gqlClient.changeUserGroupMembership(
            secureId,
            membershipActionType,
            pageSource,
            inviteSource,
            inviteCode
    ).map(changeUserGroupMembershipMapper)

    fun pinUserGroupPost(storyId: String): Observable<PinUserGroupPostMutation.Data> =
            gqlClient.pinUserGroupPost(storyId)

    fun unpinUserGroupPost(storyId: String): Observable<UnpinUserGroupPostMutation.Data> =
            gqlClient.unpinUserGroupPost(storyId)
}
