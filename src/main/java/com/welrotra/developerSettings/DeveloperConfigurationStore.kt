package com.welrotra.developerSettings

import com.welrotra.core.rx.NonNullRxState
import com.welrotra.libraries.preferencestore.PreferenceStore

import io.reactivex.Observable

/**
 * Developer toggles stored in prefs, so they survive restarts. PII mode is the exception and is
 * held only in memory.
 */
class DeveloperConfigurationStore(private val prefs: PreferenceStore) {

    /**
     * PII mode is not persisted. It starts false for each new store and is observed through
     * piiModeModeEnabledStream.
     */
    val piiModeState = NonNullRxState(false)

    /**
     * Toggles the state of showing post ids in the news feed
     */
    var showPostIdsInNewsFeed: Boolean
        get() = prefs.getBoolean("DEVELOPER_SETTINGS_SHOW_POST_IDS")
        set(value) {
            // Each setter commits at once. The key string must match the one its getter reads, or
            // the toggle will not stick.
            prefs.putBoolean("DEVELOPER_SETTINGS_SHOW_POST_IDS", value).commit()
        }

    /**
     * Toggles the state of showing comment ids in the news feed
     */
    var showCommentIds: Boolean
        get() = prefs.getBoolean("DEVELOPER_SETTINGS_SHOW_COMMENT_IDS")
        set(value) {
            prefs.putBoolean("DEVELOPER_SETTINGS_SHOW_COMMENT_IDS", value).commit()
        }

    /**
     * Toggles the state of showing the tracking toaster.
     */
    var trackingToasterEnabled: Boolean
        get() = prefs.getBoolean("DEVELOPER_SETTINGS_ENABLE_TRACKING_TOASTER")
        set(value) {
            prefs.putBoolean("DEVELOPER_SETTINGS_ENABLE_TRACKING_TOASTER", value).commit()
        }

    /**
     * Toggles the state of turning on chaos neighbor
     */
    var chaosNeighborEnabled: Boolean
        get() = prefs.getBoolean("CHAOS_NEIGHBOR_ENABLED")
        set(value) {
            prefs.putBoolean("CHAOS_NEIGHBOR_ENABLED", value).commit()
        }

    /**
     * Toggles the state of NOTIFICATION_PAYLOAD_ACTION
     */
    var notificationPayloadActionEnabled: Boolean
        get() = prefs.getBoolean("NOTIFICATION_PAYLOAD_ACTION_ENABLED")
        set(value) {
            prefs.putBoolean("NOTIFICATION_PAYLOAD_ACTION_ENABLED", value).commit()
        }

    /**
     * Toggles the state of private screenshots
     */
    var privateScreenshotEnabled: Boolean
        get() = prefs.getBoolean("PRIVATE_SCREENSHOT_ENABLED")
        set(value) {
            prefs.putBoolean("PRIVATE_SCREENSHOT_ENABLED", value).commit()
        }

    /**
     * Stream that emits pii mode on/off changes
     */
    val piiModeModeEnabledStream: Observable<Boolean>
        get() = piiModeState.asObservable()
}
