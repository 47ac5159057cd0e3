package com.welrotra.newsfeed

import android.annotation.TargetApi
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.apollo.type.UntagInitSource
import com.welrotra.appEvent.RateTheApp
import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.business.RecommendationSource
import com.welrotra.business.TaggingApi
import com.welrotra.config.AppConfigurationStore
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.CommentToolTip
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.reactions.ReactionModel
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import retrofit2.Response

@GQLReposScope
class FeedRepository @Inject constructor(
    private val gqlClient: FeedGraphQLClient,

    private val taggingApi: TaggingApi,
    private val rateTheApp: Lazy<RateTheApp>,
    private val appConfigurationStore: Lazy<AppConfigurationStore>
) {
    /**
     * MediaStore.Downloads exists only from API 29, so callers must choose between this and
     * downloadLegacy by SDK level.
     */
    @TargetApi(29)
    @Suppress("TooGenericExceptionThrown")
    private fun downloadQ(
        context: Context,
        response: Response<ResponseBody>,
        filename: String
    ): Uri {
        // A failed response throws here, before any MediaStore row is inserted, so no empty
        // download entry is left behind.
        if (!response.isSuccessful) throw IllegalStateException()

        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, filename)
            put(MediaStore.Downloads.MIME_TYPE, response.body()?.contentType().toString())
            // While IS_PENDING is 1 the entry stays hidden from other apps until it is cleared
            // below.
            put(MediaStore.Downloads.IS_PENDING, 1)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: throw RuntimeException("MediaStore failed for some reason")

        resolver.openOutputStream(uri)?.use {
            val sink = it.sink()
            val bufferedSink = sink.buffer()
            response.body()?.source()?.let { source -> bufferedSink.writeAll(source) }
            // Closing the buffered sink flushes the remaining bytes; use then closes the
            // underlying stream.
            bufferedSink.close()
        }

        // Mark the entry as complete so it becomes visible to other apps
        values.clear()
        values.put(MediaStore.Downloads.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        return uri
    }

    private fun downloadLegacy(
        response: Response<ResponseBody>,
        filename: String
    ): Uri {
        @Suppress("DEPRECATION")
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            filename
        )

        // Constructing the File creates nothing on disk, so an unsuccessful response throws before
        // any existing file with this name is touched.
        if (!response.isSuccessful) throw IllegalStateException()
        // file.sink() opens without append, so an existing file of the same name is overwritten.
        val sink = file.sink().buffer()
        response.body()?.source()?.let { sink.writeAll(it) }
        sink.close()
        return Uri.fromFile(file)
    }

    fun deletePost(postId: String) = gqlClient.deletePost(postId)

    fun deleteComment(commentId: String, postId: String) =
        gqlClient.deleteComment(commentId).doOnComplete {
            storeFeedModel(getFeedModelById<Interactable>(postId)?.deleteComment(commentId))
        }

    fun reactToPost(
        storyId: String,
        reactionName: String,
        callback: (ReactionSummariesModel) -> Unit
    ) = gqlClient
        .reactToPost(storyId, reactionName)
        .map {
            it.addReactionToPost
                .post
                .reactionSummaries
                .fragments
                .reactionSummariesFragment
                .toModel()
        }
        .doOnNext {
            // doOnNext runs before doAfterNext for the same item, so the callback sees the local
            // model already updated.
            rateTheApp.get().incrementThanksAndCheckForRating()
            // Update the local copy with the new reaction summaries
            storeFeedModel(getFeedModelById<Interactable>(storyId)?.withReactionSummaries(it))
        }
        .doAfterNext { callback(it) }
        .ignoreElements()

    fun reactToMultiplePosts(
        ids: List<String>,
        reactionName: String,
        callback: (List<ReactionSummariesModel>) -> Unit
    ) = gqlClient
        .reactToMultiplePosts(ids, reactionName)
        .map {
            it.addReactionsToPosts.posts.map { post ->
                post.reactionSummaries.fragments.reactionSummariesFragment.toModel()
            }
        }
        .doOnNext { callback(it) }

    fun undoReactionFromMultiplePosts(
        postIds: List<String>,
        callback: () -> Unit
    ) = gqlClient
        .removeReactionFromMultiplePost(postIds)
        .map {
            it.removeReactionsFromPosts.posts.map { post ->
                post.reactionSummaries.fragments.reactionSummariesFragment.toModel()
            }
        }
        .doOnNext { callback() }

    fun reactToComment(
        postId: String,
        comment: CommentModel,
        reaction: ReactionModel,
        reactToCommentCallback: (ReactionSummariesModel, CommentToolTip?) -> Unit
    ) = gqlClient.reactToComment(comment.id, reaction.name)
        .map {
            Pair(
                it.addReactionToComment
                    .comment
                    .reactionSummaries
                    .fragments
                    .reactionSummariesFragment
                    .toModel(),
                it.addReactionToComment.commentSharingNUX?.toModel()
            )
        }
        .doOnNext {
            val (reactionSummary, toolTip) = it
            rateTheApp.get().incrementThanksAndCheckForRating()
            updateOrAddComment(
                postId = postId,
                comment = comment.copy(reactionSummaries = reactionSummary)
            )
            // Runs only after the updated comment is stored, so the callback never sees stale
            // local data.
            reactToCommentCallback(reactionSummary, toolTip)
        }
        .ignoreElements()

    fun tagBusinessToCommentOrPost(
        pageId: String,
        feedId: String,
        commentId: String? = null,
        source: TagInitSource? = null
    ): Observable<BusinessModel> {
        // With no cached post for feedId, the tag request is never sent.
        val postFeedModel = getFeedModelById<BasicPostFeedModel>(feedId)
            ?: return Observable.error(IllegalStateException("Invalid feedId"))

        return if (commentId == null) taggingApi
            .createPostTag(pageId = pageId, feedId = feedId, source = source)
            .doOnNext { (updatedBusinessModel, updatedPostActionsModel) ->
                storeFeedModel(
                    postFeedModel
                        .tagBusiness(updatedBusinessModel)
                        .withActions(updatedPostActionsModel)
                )
            }.map { (updatedBusinessModel, _) -> updatedBusinessModel }
        else taggingApi
            .createCommentTag(pageId = pageId, feedId = feedId, commentId = commentId, source)
            .doOnNext { updateOrAddComment(postId = feedId, comment = it) }
            .map { comment -> comment.taggedContent.filterIsInstance<BusinessModel>().first() }
    }

    fun unTagBusinessToCommentOrPost(
        pageId: String,
        post: FeedModel,
        commentId: String? = null,
        source: UntagInitSource? = null
    ): Completable {
        return if (commentId == null) taggingApi
            .deletePostTag(pageId = pageId, feedId = post.id, source)
            .doOnNext {
                // post must be a BasicPostFeedModel; otherwise the cast fails after the server tag
                // is already deleted.
                storeFeedModel(
                    (post as BasicPostFeedModel).untagBusiness().withActions(it)
                )
            }.ignoreElements() else taggingApi
            .deleteCommentTag(pageId = pageId, feedId = post.id, commentId = commentId, source)
            .doOnNext { updateOrAddComment(postId = post.id, comment = it) }.ignoreElements()
    }

    fun createSentiment(
        pageId: Long,
        postId: Long?,
        commentId: Long?,
        recommend: Boolean,
        source: RecommendationSource
    ): Completable = taggingApi.createSentiment(pageId, postId, commentId, recommend, source)

    fun thankComment(commentId: String): Completable {
        // The first configured reaction serves as the thanks reaction; with none configured this
        // completes without a request. No local model is updated, unlike reactToComment.
        val thanksReaction =
            appConfigurationStore.get().reactionsConfiguration?.reactions?.firstOrNull()
                ?: return Completable.complete()
        return gqlClient
            .reactToComment(id = commentId, reaction = thanksReaction.name)
            .ignoreElements()
    }

    fun thankPost(postId: String): Completable {
        // Same rule as thankComment: no configured reaction means no request and no local update.
        val thanksReaction =
            appConfigurationStore.get().reactionsConfiguration?.reactions?.firstOrNull()
                ?: return Completable.complete()
        return gqlClient
            .reactToPost(postId = postId, reaction = thanksReaction.name)
            .ignoreElements()
    }
}
