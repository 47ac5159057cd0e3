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
     * A new Intent is built on every call, so callers can add extras or flags without sharing
     * one instance.
     */
    override fun getIntent(): Intent = Intent(context, NotificationCenterActivity::class.java)
}
