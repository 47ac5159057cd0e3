/*
 * Gives NotificationOpenedReceiver its own injector subcomponent and factory, and declares an
 * abstract method that exposes that factory under the wildcard AndroidInjector.Factory type.
 */
package com.welrotra.inject;

import com.welrotra.pushNotification.NotificationOpenedReceiver;
import dagger.android.AndroidInjector;

public abstract class PushNotificationContributorModule_ContributesNotificationOpenedReceiver {
  /**
   * The constructor is private and the class is abstract, so the class is never instantiated.
   */
  private PushNotificationContributorModule_ContributesNotificationOpenedReceiver() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationOpenedReceiverSubcomponent.Factory builder);

  public interface NotificationOpenedReceiverSubcomponent extends AndroidInjector<NotificationOpenedReceiver> {
    interface Factory extends AndroidInjector.Factory<NotificationOpenedReceiver> { }
  }
}
