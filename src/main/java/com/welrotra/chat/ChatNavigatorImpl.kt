/*
 * Bridges the navigation interface to the chat feature: badge counts come straight from the
 * repository, and each method that builds an Intent or returns a class points at a chat screen,
 * either the inbox, a conversation or the post screen.
 */
package com.welrotra.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welrotra.chat.repository.ChatCollectionRepository
import com.welrotra.chat.v2.chatInbox.ChatInboxActivity
import com.welrotra.chat.v2.createPost.ChatPostActivity
import com.welrotra.navigation.ChatNavigator
import io.reactivex.Single

class ChatNavigatorImpl(val repository: ChatCollectionRepository) : ChatNavigator {

    override fun badgeCount(): Single<Int> {
        return repository.getUnreadCount()
    }

    /**
     * Returns whatever the repository has cached, so callers must handle null when nothing is
     * cached.
     */
    override fun cachedBadgeCount(): Int? {
        return repository.cachedUnreadCount()
    }

    override fun chatInboxIntent(context: Context): Intent {
        return Intent(context, ChatInboxActivity::class.java)
    }

    override fun chatConversationIntent(
        context: Context,
        trackingSource: String,
        bundle: Bundle?,
        url: String
    ): Intent {
        // The url goes to getIntent, not to the Starter constructor.
        return MessagesActivity.Starter(context, trackingSource, bundle).getIntent(url)
    }

    override fun privateMessageActivityClass(): Class<out Activity> {
        return ChatPostActivity::class.java
    }
}
