package com.welrotra.pushNotification

import android.os.Bundle
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction

/**
 * Tracks push notification events and blocked notification channels as system trace events.
 */
class PushNotificationTracking(
  private val tracking: Tracking,
  private val channelStatusStore: NotificationChannelStatusStore
) {

  /**
   * @param action - the event name in the tracking plan to track
   * @param notification - the notification bundle we are reading params from
   *
   * If the notification doesn't contain a numeric type, nothing is tracked.
   */
  fun trackNotification(action: TrackingAction, notification: Bundle?) {
    // A missing bundle, a missing "type" or a non-numeric one such as "abc" ends here with nothing
    // tracked; "42" becomes type id 42.
    val type = notification?.getString(Key.TYPE)?.toIntOrNull() ?: return

    // the tracking name is a human-readable form of the type; falls back to the type id
    val trackingName = notification.getString(Key.TRACKING_NAME) ?: type.toString()

    tracking.trackSystemTrace(
        action.eventName,
        mapOf(
            Event.Property.PUSH_NOTIFICATION_TYPE_NAME to trackingName,
            Event.Property.PUSH_NOTIFICATION_TYPE_ID to type,
            Event.Property.NUID_PARAM to notification.getString(Key.NUID),
            // not all notifications have a cid (content_id), so we pass an empty string.
            Event.Property.CONTENT_ID to (notification.getString(Key.CID) ?: ""))
    )
  }

  /**
   * When a user denies permission for a channel
   * from external apps like settings, track it with the id of the channel to disable.
   */
  fun trackChannelDisabled(channelTrackingId: String, isDisabled: Boolean) {
    // Repeated calls with the status already stored change nothing and track nothing; only a
    // change goes on.
    val isSameStatus = isDisabled == channelStatusStore.getLastKnownStatusIsDisabled(channelTrackingId)
    if (isSameStatus) return

    // remember the new status; only a disabled channel is tracked
    channelStatusStore.setStatusIsDisabled(channelTrackingId, isDisabled)
    // Re-enabling a channel still updates the store, so a later disable counts as a change and is
    // tracked again.
    if (!isDisabled) return

    tracking.trackSystemTrace(
        StaticTrackingAction.PUSH_NOTIFICATION_CHANNEL_BLOCKED.eventName,
        HashMap<String, Any>().apply {
          this[Event.Property.CHANNEL_ID] = channelTrackingId
        }
    )
  }

  private object Key {
    const val TYPE = "type"
    const val CID = "cid"
    const val NUID = "nuid"
    // a human readable variant of the type field
    const val TRACKING_NAME = "tracking_name"
  }

  private object Event {
    object Property {
      /**
       * The event's "type" property carries the tracking name, while the numeric type goes under
       * "type_id".
       */
      const val PUSH_NOTIFICATION_TYPE_NAME = "type"
      const val PUSH_NOTIFICATION_TYPE_ID = "type_id"
      const val NUID_PARAM = "nuid"
      const val CONTENT_ID = "content_id"

      const val CHANNEL_ID = "id"
    }
  }
}
