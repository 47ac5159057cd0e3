package com.welrotra.view.newsfeed

import android.view.View
import android.widget.TextView

import com.welrotra.navigation.ChatNavigator
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.min

/**
 * Handler for logic rendering the message badge in the feed toolbar
 */

class MessagesPresenter(private val messagesBadge: TextView,
                        private val chatNavigator: ChatNavigator,
                        private val scopeProvider: LifecycleScopeProvider<*>) : ToolbarActionPresenter {
    private val logger: NDTimber.Tree = getLogger()
    override fun populate() {
        // Shows the cached count at once, or 0 if there is none, so the badge is set before the
        // stream emits.
        setBadgeCount(chatNavigator.cachedBadgeCount() ?: 0)
        // Errors are only logged and the badge keeps its last value.
        chatNavigator.badgeCount()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe({ unreadCount: Int -> setBadgeCount(unreadCount) }, { e: Throwable -> logger.e(e, "Failed to fetch badge count") })
    }

    private fun setBadgeCount(unreadCount: Int) {
        // Capped at 99, so 250 unread shows "99". The text is set even when the badge is hidden.
        val messagesBadgeCount = min(unreadCount, 99)
        messagesBadge.visibility = if (messagesBadgeCount > 0) View.VISIBLE else View.GONE
        messagesBadge.text = "$messagesBadgeCount"
    }
}
