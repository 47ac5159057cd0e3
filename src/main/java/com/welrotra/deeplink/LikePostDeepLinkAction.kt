/*
 * Thanks a post from a deep link and then opens it as a single story. The post id is the URI's
 * last path segment, read at construction. The thank request is sent only when the context is a
 * BaseWelrotraActivity. Navigation follows on both success and failure.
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

class LikePostDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    /**
     * For a path ending in /42, postId is "42"; a URI with no path segments gives null.
     */
    private val postId: String? = uri.lastPathSegment

    override fun getDeepLinkActionDescription(): String = "like_post"

    override fun execute(context: Context) {
        // Without an id there is nothing to open, so no request or navigation happens.
        if (postId == null) {
            return
        }

        val postIntent = DetailFeedActivity.createIntentForSingleStory(context, this.postId)

        // only thank the post when the context is a BaseWelrotraActivity (used as the dispose scope);
        // otherwise just open the detail feed
        if (context is BaseWelrotraActivity) {
            // The request is scoped to the activity by autoDispose, with results observed on the
            // main thread. If the activity is disposed before the request finishes, the post is
            // never opened.
            feedRepository.thankPost(this.postId)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(context)
                .subscribe(
                    {
                        Toast.make(context, R.string.deep_link_thank_post, Toast.Duration.SHORT).show()
                        startActivityForDeepLink(context, postIntent)
                    },
                    {
                        // An error shows a connection toast but still opens the post.
                        Toast.make(
                            context,
                            R.string.error_trouble_connecting,
                            Toast.Duration.SHORT,
                        ).show()
                        startActivityForDeepLink(context, postIntent)
                    },
                )
        } else {
            startActivityForDeepLink(context, postIntent)
        }
    }

    override fun isValid(): Boolean = super.isValid() && postId != null
}
