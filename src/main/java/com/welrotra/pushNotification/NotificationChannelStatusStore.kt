package com.welrotra.pushNotification

import com.welrotra.libraries.preferencestore.PreferenceStore

/**
 * Wrapper around persistence for notification channel statuses
 */
class NotificationChannelStatusStore constructor(
    private val prefs: PreferenceStore,
) {
    companion object {
        /**
         * Each key is this prefix plus a channel tracking id, so every channel keeps its own
         * boolean.
         */
        private const val NOTIFICATION_CHANNEL_STATUS_PREFIX = "notification_channel_status_"
    }

    /**
     * @return true if the last stored status of the channel is disabled
     */
    fun getLastKnownStatusIsDisabled(channelTrackingId: String): Boolean {
        // Must build the same key as setStatusIsDisabled, or reads miss the stored values.
        return prefs.getBoolean(NOTIFICATION_CHANNEL_STATUS_PREFIX + channelTrackingId)
    }

    /**
     * Sets the latest known channel status.
     */
    fun setStatusIsDisabled(channelTrackingId: String, isDisabled: Boolean) {
        prefs.putBoolean(
            NOTIFICATION_CHANNEL_STATUS_PREFIX + channelTrackingId,
            isDisabled,
        ).commit()
    }
}
