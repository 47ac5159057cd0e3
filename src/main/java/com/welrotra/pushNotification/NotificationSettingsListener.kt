package com.welrotra.pushNotification

import android.content.Context
import android.content.Intent
import com.welrotra.config.AppConfigurationStore
import dagger.android.DaggerBroadcastReceiver

/**
 * Registers with the backend whenever the user changes their notification settings.
 */
class NotificationSettingsListener : DaggerBroadcastReceiver() {

    lateinit var pushTokenRepository: PushTokenRepository

    /** late-init app configurations. */
    lateinit var appConfigurationStore: AppConfigurationStore

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive performs the Dagger injection, so it must run before either lateinit
        // field is read; otherwise they throw UninitializedPropertyAccessException.
        super.onReceive(context, intent)

        // Check if the feature flag for reporting changes in notification settings has been turned on
        if (appConfigurationStore.isReportingNotificationSettingEnabled) {
            // Registration is sent only while the reporting flag is on; broadcasts received with
            // the flag off are dropped.
            pushTokenRepository.registerPushNotifications()
        }
    }
}
