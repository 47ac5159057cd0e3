/*
 * Unsubscribes from the post this deep link names, then runs the inherited execute. The repository
 * call runs on a scheduler built from threadPoolExecutor. On success or on error, the observer
 * shows a toast and then runs that inherited step, so a failed unsubscribe still continues the
 * navigation.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.welrotra.blocks.alerts.Toast
import com.welrotra.core.util.rxjava.BaseObserver
import com.welrotra.feed.R
import com.welrotra.newsfeed.PostSubscriptionStatus
import io.reactivex.schedulers.Schedulers

internal class UnsubPostDeepLinkAction(
        uri: Uri
) : ViewPostDeepLinkAction(uri) {
    override fun execute(context: Context) {
        val subscriberThread = Schedulers.from(threadPoolExecutor)

        postSubscriptionRepository.unsubscribeToPost(postId).subscribeOn(subscriberThread)
                .subscribe(DisableNotificationsSubscriber(context) { super@UnsubPostDeepLinkAction.execute(context) })
    }

    inner class DisableNotificationsSubscriber(private val context: Context, private val onCompleteRunnable: Runnable) : BaseObserver<PostSubscriptionStatus>() {

        override fun onNext(postSubscriptionStatus: PostSubscriptionStatus) {
            // No observeOn is applied, so these callbacks can run off the main thread. Posting to
            // the main looper keeps the toast and the follow-up navigation on the UI thread.
            Handler(Looper.getMainLooper()).post {
                Toast.make(context, R.string.post_unsubscribe_success, Toast.Duration.SHORT).show()
                onCompleteRunnable.run()
            }
        }

        override fun onError(e: Throwable) {
            Handler(Looper.getMainLooper()).post {
                Toast.make(context, R.string.error_trouble_connecting, Toast.Duration.SHORT).show()
                onCompleteRunnable.run()
            }
        }
    }
}
