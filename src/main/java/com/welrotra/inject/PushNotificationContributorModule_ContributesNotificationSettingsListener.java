/*
 * Binds NotificationSettingsListener to a subcomponent whose factory makes its AndroidInjector.
 * The abstract method takes that factory as the binding, and the private constructor stops anyone
 * creating an instance.
 */
package com.welrotra.inject;

import com.welrotra.pushNotification.NotificationSettingsListener;
import dagger.android.AndroidInjector;

public abstract class PushNotificationContributorModule_ContributesNotificationSettingsListener {
  private PushNotificationContributorModule_ContributesNotificationSettingsListener() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationSettingsListenerSubcomponent.Factory builder);

  public interface NotificationSettingsListenerSubcomponent extends AndroidInjector<NotificationSettingsListener> {
    interface Factory extends AndroidInjector.Factory<NotificationSettingsListener> { }
  }
}
