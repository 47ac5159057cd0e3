/*
 * Declares how an AndroidInjector for NotificationCenterFragment is obtained: a nested
 * subcomponent interface with its factory, and an abstract method exposing that factory as a
 * wildcard AndroidInjector.Factory.
 */
package com.welrotra.notificationcenter.dagger;

import com.welrotra.notificationcenter.ui.NotificationCenterFragment;
import dagger.android.AndroidInjector;

public abstract class NotificationFragmentContributorModule_ContributeNotificationCenterFragment {
  /**
   * Private, so the holder cannot be created or extended outside this class.
   */
  private NotificationFragmentContributorModule_ContributeNotificationCenterFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationCenterFragmentSubcomponent.Factory builder);

  public interface NotificationCenterFragmentSubcomponent extends AndroidInjector<NotificationCenterFragment> {
    interface Factory extends AndroidInjector.Factory<NotificationCenterFragment> { }
  }
}
