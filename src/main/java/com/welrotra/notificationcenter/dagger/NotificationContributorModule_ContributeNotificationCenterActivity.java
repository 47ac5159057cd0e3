/*
 * Declares how an AndroidInjector for NotificationCenterActivity is obtained: a nested
 * subcomponent interface with its factory, and an abstract method exposing that factory as a
 * wildcard AndroidInjector.Factory.
 */
package com.welrotra.notificationcenter.dagger;

import com.welrotra.notificationcenter.ui.NotificationCenterActivity;
import dagger.android.AndroidInjector;

public abstract class NotificationContributorModule_ContributeNotificationCenterActivity {
  /**
   * Private, so the holder cannot be created or extended outside this class.
   */
  private NotificationContributorModule_ContributeNotificationCenterActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationCenterActivitySubcomponent.Factory builder);

  public interface NotificationCenterActivitySubcomponent extends AndroidInjector<NotificationCenterActivity> {
    interface Factory extends AndroidInjector.Factory<NotificationCenterActivity> { }
  }
}
