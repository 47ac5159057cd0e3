/*
 * Receives FCM pushes and token refreshes once Dagger has filled its fields in onCreate. A new
 * token is stored as the system token, and the registered token is cleared before registration
 * runs again. Each incoming message is flattened into a Bundle and tracked as received. It is then
 * handed to the push handler and tracked as handled only when notification settings allow it.
 */
package com.welrotra.pushNotification

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.common.ndactivity.NdActivity
import com.welrotra.common.ndactivity.NdActivityHandler
import com.welrotra.config.AppConfigurationStore
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The Firebase Messaging Service that listens to and ingests FCM pushes.  This service
 * is the entrypoint for data push notifications and token generation.
 */
class WelrotraFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    @Inject
    lateinit var notificationManager: NotificationManagerCompat
    @Inject
    lateinit var tracking: PushNotificationTracking

    @Inject
    lateinit var pushTokenStore: PushTokenStore
    
    @Inject
    lateinit var pushTokenRepository: PushTokenRepository

    @Inject
    lateinit var ndActivityHandler: NdActivityHandler

    @Inject
    lateinit var appConfigurationStore: AppConfigurationStore

    override fun onCreate() {
        // Injection runs first so the lateinit fields are set before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate()

        // Begin a push sync NdActivity.
        ndActivityHandler.generateNdActivityFromSource(NdActivity.Source.PushNotificationSync)

        // Replaces the injected NotificationManagerCompat with one built from this service.
        notificationManager = NotificationManagerCompat.from(this)
    }

    @SuppressLint("CheckResult")
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        pushTokenStore.systemFcmToken = token
        // Clear the stored token before registering again.
        pushTokenStore.fcmToken = null
        pushTokenRepository.registerPushNotifications()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val payloadBundle = getPayloadBundle(message)

        tracking.trackNotification(StaticTrackingAction.PUSH_NOTIFICATION_MESSAGE_RECEIVED_FCM, payloadBundle)

        // Handling happens when notifications are enabled or strict handling is off; with
        // notifications disabled and strict handling on, the message is skipped but its received
        // event was already tracked.
        if (notificationManager.areNotificationsEnabled() || !appConfigurationStore.isStrictNotificationHandlingEnabled) {
            pushNotificationHandler.handle(payloadBundle)
            tracking.trackNotification(StaticTrackingAction.PUSH_NOTIFICATION_MESSAGE_HANDLED_FCM, payloadBundle)
        }
    }

    private fun getPayloadBundle(message: RemoteMessage): Bundle {
        val bundle = Bundle()
        // Only the data map is copied, each entry stored as a string extra under its own key.
        message.data.entries.forEach { entry ->
            bundle.putString(entry.key, entry.value)
        }

        return bundle
    }
}
