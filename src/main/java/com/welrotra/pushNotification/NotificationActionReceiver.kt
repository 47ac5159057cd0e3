/*
 * Receives broadcasts from notification actions, reads the action type from the intent extras and
 * passes it to the injected NotificationActionHandlerRegistry. Any failure is logged and tracked
 * rather than thrown.
 */
package com.welrotra.pushNotification

import android.content.Context
import android.content.Intent
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.common.ndactivity.NdActivity
import com.welrotra.common.ndactivity.NdActivityHandler
import com.welrotra.network.ApiConstants.APINotificationActionType
import com.welrotra.timber.getLogger
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

private const val NDACTION_TYPE = "notification_action_id"

class NotificationActionReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var notificationActionHandlerRegistry: NotificationActionHandlerRegistry
    @Inject
    lateinit var ndActivityHandler: NdActivityHandler
    @Inject
    lateinit var tracking: PushNotificationTracking

    private val logger = getLogger()

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive injects the lateinit fields, so it must run before any of them is read.
        super.onReceive(context, intent)

        // This runs before dispatch, so it happens even when the action then fails.
        ndActivityHandler.generateNdActivityFromSource(NdActivity.Source.PushNotificationAction)

        val bundle = intent.extras
        try {
            val actionType = bundle?.get(NDACTION_TYPE)
            // A missing extra, or a type with no registered handler, throws into the catch below,
            // which tracks the failure with the raw bundle; that bundle may be null.
            notificationActionHandlerRegistry.handleAction(actionType as APINotificationActionType, context, intent)
        } catch (e: Exception) {
            logger.e(e)
            tracking.trackNotification(StaticTrackingAction.PUSH_NOTIFICATION_DISPLAY_FAIL, bundle)
        }
    }
}
