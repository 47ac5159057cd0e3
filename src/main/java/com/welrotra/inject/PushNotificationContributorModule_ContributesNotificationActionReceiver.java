/*
 * Declares the injector pair for NotificationActionReceiver: a subcomponent typed to that receiver
 * and its factory, linked by an abstract method that returns the factory as
 * AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.pushNotification.NotificationActionReceiver;
import dagger.android.AndroidInjector;

public abstract class PushNotificationContributorModule_ContributesNotificationActionReceiver {
  private PushNotificationContributorModule_ContributesNotificationActionReceiver() {}

  /**
   * A signature only; there is no body to run.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationActionReceiverSubcomponent.Factory builder);

  public interface NotificationActionReceiverSubcomponent extends AndroidInjector<NotificationActionReceiver> {
    interface Factory extends AndroidInjector.Factory<NotificationActionReceiver> { }
  }
}
