/*
 * Thanks a comment from a deep link and then opens that comment in the detail feed. Both ids are
 * read once when the action is built, and isValid and execute each require both. execute sends the
 * thank request only when it has an activity to scope it to. Once the request finishes, success
 * and failure each show a toast and open the comment.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.activity.DetailFeedActivity
import com.welrotra.blocks.alerts.Toast
import com.welrotra.feed.R
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class LikeCommentDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    /**
     * For a path ending in /77 with ?post=12, postId is "12" and commentId is "77"; each is null
     * when its part is absent.
     */
    private val postId: String? = uri.getQueryParameter("post")
    private val commentId: String? = uri.lastPathSegment

    override fun getDeepLinkActionDescription(): String = "like_comment"

    override fun execute(context: Context) {
        // If either id is missing, execute returns without navigating.
        if (postId != null && commentId != null) {
            val commentIntent =
                DetailFeedActivity.createIntentForComment(
                    context,
                    postId,
                    commentId,
                )

            // only thank the comment when the context is a BaseWelrotraActivity (used as the dispose scope);
            // otherwise just open the detail feed
            if (context is BaseWelrotraActivity) {
                // autoDispose ties the request to the activity's lifecycle, and results arrive on
                // the main thread for the toast. If the activity is disposed first, neither
                // callback runs and the comment is never opened.
                feedRepository.thankComment(this.commentId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDispose(context)
                    .subscribe(
                        {
                            Toast.make(context, R.string.deep_link_thank_comment, Toast.Duration.SHORT).show()
                            startActivityForDeepLink(context, commentIntent)
                        },
                        {
                            // A failed thank still opens the comment; only the toast text differs.
                            Toast.make(
                                context,
                                R.string.error_trouble_connecting,
                                Toast.Duration.SHORT,
                            ).show()
                            startActivityForDeepLink(context, commentIntent)
                        },
                    )
            } else {
                startActivityForDeepLink(context, commentIntent)
            }
        }
    }

    /**
     * Mirrors execute's null check, so a link missing either id reports invalid.
     */
    override fun isValid(): Boolean = super.isValid() && postId != null && commentId != null

    companion object {
        const val POST_ID_PARAM = "post"
    }
}
