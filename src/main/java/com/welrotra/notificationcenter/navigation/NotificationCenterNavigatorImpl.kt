package com.welrotra.notificationcenter.navigation

import android.content.Context
import android.content.Intent
import com.welrotra.navigation.NotificationCenterNavigator
import com.welrotra.notificationcenter.ui.NotificationCenterActivity

/**
 * Implementation for [NotificationCenterNavigator] for notification center screen.
 */
class NotificationCenterNavigatorImpl(
    private val context: Context
) : NotificationCenterNavigator {

    /**
     * A new Intent is built on every access, so callers can add extras or flags without sharing
     * one instance.
     */
    override val intent: Intent
        get() = Intent(context, NotificationCenterActivity::class.java)
}
