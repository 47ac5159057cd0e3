/*
 * Turns tag, untag and sentiment actions on a business page into network calls and maps the
 * replies into feed models. The four tag methods delegate to BusinessGraphQLApi and turn the
 * mutation payload into models in one map step, so results arrive only when the caller subscribes
 * to the returned Observable. createSentiment goes through BusinessApi instead and reports only
 * completion or failure. The class holds no state beyond the two injected APIs.
 */
package com.welrotra.business

import com.welrotra.apollo.type.TagInitSource
import com.welrotra.apollo.type.UntagInitSource
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.gql.toModel
import com.welrotra.recommendations.api.BusinessApi
import com.welrotra.recommendations.model.SentimentRequestParams
import io.reactivex.Completable
import io.reactivex.Observable

class TaggingApi(private val businessApi: BusinessApi, private val businessGraphQLApi: BusinessGraphQLApi) {

    /**
     * The GraphQL call takes storyId and commentId before pageId, so the arguments are reordered
     * here. A null source is handed on as is.
     */
    fun createCommentTag(pageId: String, storyId: String, commentId: String, source: TagInitSource? = null): Observable<CommentModel> =
        businessGraphQLApi.tagBusinessToComment(storyId, commentId, pageId, source)
            .map { it.tagBusinessToComment.comment.fragments.commentFragment.toModel() }

    fun createPostTag(pageId: String, storyId: String, source: TagInitSource? = null): Observable<Pair<BusinessModel, PostActionsModel>> =
        businessGraphQLApi.tagBusinessToPost(storyId, pageId, source)
            .map {
                // One payload yields two models, the tagged business and the post's updated action
                // state, paired with to.
                it.tagBusinessToPost.business.fragments.businessFragment.toModel() to
                    it.tagBusinessToPost.post.actions.fragments.postActionsFragment.toModel()
            }

    fun deleteCommentTag(pageId: String, storyId: String, commentId: String, source: UntagInitSource? = null): Observable<CommentModel> =
        businessGraphQLApi.untagBusinessFromComment(storyId, commentId, pageId, source)
            .map { it.untagBusinessFromComment.comment.fragments.commentFragment.toModel() }

    /**
     * Unlike createPostTag, only the post's action state is mapped; no business model is returned.
     */
    fun deletePostTag(pageId: String, storyId: String, source: UntagInitSource? = null): Observable<PostActionsModel> =
        businessGraphQLApi.untagBusinessFromPost(storyId, pageId, source)
            .map { it.untagBusinessFromPost.post.actions.fragments.postActionsFragment.toModel() }

    /**
     * The sentiment is always sent with shareContent true, and source is sent as its value.
     */
    fun createSentiment(pageId: Long, postId: Long?, commentId: Long?, recommend: Boolean, source: RecommendationSource): Completable =
        businessApi.createSentiment(
            pageId,
            SentimentRequestParams(
                postId = postId,
                commentId = commentId,
                recommend = recommend,
                shareContent = true,
                source = source.value
            )
        )
}
