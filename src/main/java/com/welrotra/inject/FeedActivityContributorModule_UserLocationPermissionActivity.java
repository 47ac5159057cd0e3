/*
 * Declares an injector subcomponent for UserLocationPermissionActivity, marked with the
 * PerActivity scope, and exposes its Factory through bindAndroidInjectorFactory.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.activities.UserLocationPermissionActivity;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_UserLocationPermissionActivity {
  private FeedActivityContributorModule_UserLocationPermissionActivity() {
  }

  /**
   * It is package-private and abstract, so it declares a binding rather than providing any code.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserLocationPermissionActivitySubcomponent.Factory builder);

  @PerActivity
  public interface UserLocationPermissionActivitySubcomponent extends AndroidInjector<UserLocationPermissionActivity> {
    interface Factory extends AndroidInjector.Factory<UserLocationPermissionActivity> { }
  }
}
