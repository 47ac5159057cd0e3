/*
 * Pairs an Android Notification with an integer id.
 */
package com.welrotra.pushNotification

import android.app.Notification

data class WelrotraNotification(val id: Int, val notification: Notification)
