/*
 * Handles taps on a push notification. It tracks the open, resets the performance tracker, then
 * builds the back stack for the activity class stored in the payload and launches it with the
 * broadcast's data and extras. An intent without extras stops the flow after a warning.
 */
package com.welrotra.pushNotification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.welrotra.analytic.PerformanceTracker
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.timber.getLogger
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import kotlin.TypeCastException

class NotificationOpenedReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var performanceTracker: PerformanceTracker

    @Inject
    lateinit var tracking: PushNotificationTracking

    private val logger = getLogger()

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val payload = intent.extras ?: kotlin.run {
            logger.w(Exception("Missing intent extras."))
            return
        }

        tracking.trackNotification(StaticTrackingAction.PUSH_NOTIFICATION_OPEN, payload)

        // reset performance tracker before opening the target activity
        performanceTracker.reset()

        redirectToTargetActivity(context, intent.data, payload)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun redirectToTargetActivity(context: Context, data: Uri?, payload: Bundle) {
        val targetActivity: Class<*> = try {
            // When the extra is absent, casting null fails, and the method logs and returns
            // without starting any activity.
            payload.getSerializable("TARGET_ACTIVITY") as Class<*>
        } catch (e: TypeCastException) {
            logger.e(e)
            return
        } catch (e: NullPointerException) {
            logger.e(e)
            return
        }

        // The target receives the broadcast's data URI and all payload extras, including
        // TARGET_ACTIVITY itself.
        val targetIntent = Intent(context, targetActivity).apply {
            this.data = data
            putExtras(payload)
        }

        // Combine the parent stack and the target activity in the back stack
        TaskStackBuilder.create(context).run {
            // Parent activities declared for the target are placed beneath it, so Back leads to
            // them instead of leaving the app. send() then launches the whole stack at once.
            addNextIntentWithParentStack(targetIntent)
            // Time-based request code keeps each pending intent distinct
            getPendingIntent(System.currentTimeMillis().toInt(), PendingIntent.FLAG_UPDATE_CURRENT)
        }!!.send()
    }
}
