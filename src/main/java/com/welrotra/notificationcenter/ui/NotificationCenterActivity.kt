package com.welrotra.notificationcenter.ui

import com.welrotra.activity.LoggedInActivity

/**
 * Hosts the notification center tab screen.
 */
class NotificationCenterActivity : LoggedInActivity() {

    override fun createRootFragment() = NotificationCenterFragment()
}
