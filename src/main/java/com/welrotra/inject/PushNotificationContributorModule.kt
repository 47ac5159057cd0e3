/*
 * Registers dagger-android injector factories for the five push-notification classes, keyed by
 * each method's return type, so each class can have its @Inject members filled in when the
 * framework creates it.
 */
package com.welrotra.inject

import com.welrotra.pushNotification.WelrotraFirebaseMessagingService
import com.welrotra.pushNotification.NotificationActionReceiver
import com.welrotra.pushNotification.NotificationOpenedReceiver
import com.welrotra.pushNotification.NotificationSettingsListener
import com.welrotra.pushNotification.PrivateMessageReplyActionService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PushNotificationContributorModule {
    /**
     * Lookup is by exact runtime class, as with the fragment contributors, so a subclass of any of
     * these classes needs its own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributesWelrotraFirebaseMessagingService(): WelrotraFirebaseMessagingService

    @ContributesAndroidInjector
    abstract fun contributesNotificationOpenedReceiver(): NotificationOpenedReceiver

    @ContributesAndroidInjector
    abstract fun contributesNotificationActionReceiver(): NotificationActionReceiver

    @ContributesAndroidInjector
    abstract fun contributesPrivateMessageReplyActionService(): PrivateMessageReplyActionService

    @ContributesAndroidInjector
    abstract fun contributesNotificationSettingsListener(): NotificationSettingsListener
}
