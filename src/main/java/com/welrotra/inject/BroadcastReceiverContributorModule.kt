/*
 * Has Dagger generate an injector for NotificationDismissedReceiver so that the receiver's
 * dependencies can be supplied. The empty modules list adds no bindings of its own.
 */
package com.welrotra.inject

import com.welrotra.pushNotification.NotificationDismissedReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** Registers broadcast receivers for injection */
@Module
abstract class BroadcastReceiverContributorModule {

  @ContributesAndroidInjector(modules = [])
  abstract fun contributesNotificationDismissedReceiver(): NotificationDismissedReceiver
}
