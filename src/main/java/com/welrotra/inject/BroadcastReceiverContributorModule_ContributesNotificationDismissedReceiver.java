/*
 * Binds an Android injector for NotificationDismissedReceiver. An abstract method maps the nested
 * subcomponent's Factory to a general AndroidInjector.Factory, and the private constructor
 * prevents instances of the holder class.
 */
package com.welrotra.inject;

import com.welrotra.pushNotification.NotificationDismissedReceiver;
import dagger.Module;
import dagger.android.AndroidInjector;

public abstract class BroadcastReceiverContributorModule_ContributesNotificationDismissedReceiver {
  private BroadcastReceiverContributorModule_ContributesNotificationDismissedReceiver() {}

  /**
   * The wildcard return type lets the receiver-specific factory be bound as a plain
   * AndroidInjector factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationDismissedReceiverSubcomponent.Factory builder);

  @Module
  public interface NotificationDismissedReceiverSubcomponent extends AndroidInjector<NotificationDismissedReceiver> {
    interface Factory extends AndroidInjector.Factory<NotificationDismissedReceiver> { }
  }
}
