/*
 * Removes a business recommendation and its tag on a post or comment, then opens that post in the
 * detail feed. Both network calls are merged and subscribed together. The detail screen opens with
 * the dialog flag only after both complete, or without it after the first error, which is also
 * reported. A page_id that is not a number skips the requests and opens the post directly, and a
 * missing post or page_id does nothing.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.activity.DetailFeedActivity
import com.welrotra.core.util.rxjava.BaseCompletableObserver
import com.welrotra.exception.ExceptionManager
import com.welrotra.recommendations.api.pages.PageUrlIdentifier
import io.reactivex.Completable
import io.reactivex.Observable

/** Untag business deep link. */
class UnrecommendAndUntagBusinessAction(uri: Uri) : DeepLinkAction(uri) {
    public override fun execute(context: Context) {
        val shareId: String? = uri.getQueryParameter("post")
        val commentId: String? = uri.getQueryParameter("comment")
        val pageId: String? = uri.getQueryParameter("page_id")
        if (pageId == null || shareId == null) {
            return
        }
        val pageIdLong: Long? = pageId.toLongOrNull()
        if (pageIdLong == null) {
            // Open the post without the dialog.
            val intent = Intent(context, DetailFeedActivity::class.java)
            intent.putExtra("STORY_ID", shareId)
            intent.putExtra("comment_id", commentId)
            startActivitiesForDeepLink(context, intent)
            return
        }
        // Both sources are reduced to completion signals with ignoreElements, so only success or
        // error matters, not emitted values.
        val unrecommendBusinessRequest: Completable = pageRepository
            .deleteRecommendation(PageUrlIdentifier(pageIdLong))
            .ignoreElements()
        var untagBusinessRequest: Observable<*>? = null
        // The comment id chooses the tag: with none, the post tag is deleted; with one, the tag on
        // that comment of the post is deleted.
        if (commentId == null) {
            untagBusinessRequest = taggingApi.deletePostTag(pageId, shareId)
        } else {
            untagBusinessRequest = taggingApi.deleteCommentTag(pageId, shareId, commentId)
        }
        // mergeWith subscribes to both requests; the merged Completable errors on the first
        // failure and completes only once both have completed.
        unrecommendBusinessRequest
            .mergeWith(
                untagBusinessRequest.ignoreElements()
            )
            .subscribe(object : BaseCompletableObserver() {
                public override fun onComplete() {
                    val intent: Intent = getDetailedNewsfeedIntent()
                    intent.putExtra(
                        "SHOW_UNRECOMMEND_AND_UNTAG_BUSINESS_DIALOG", true
                    )
                    startActivityForDeepLink(context, intent)
                }

                public override fun onError(e: Throwable) {
                    // Open the post without the dialog.
                    val intent: Intent = getDetailedNewsfeedIntent()
                    ExceptionManager().processException(e)
                    startActivitiesForDeepLink(context, intent)
                }

                private fun getDetailedNewsfeedIntent(): Intent {
                    val intent = Intent(context, DetailFeedActivity::class.java)
                    intent.putExtra("STORY_ID", shareId)
                    intent.putExtra("comment_id", commentId)
                    return intent
                }
            })
    }
}
