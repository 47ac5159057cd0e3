/*
 * Declares a PerActivity-scoped injector subcomponent for UserLocationPermissionFragment, whose
 * Factory bindAndroidInjectorFactory widens to a wildcard AndroidInjector.Factory.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.fragments.UserLocationPermissionFragment;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_UserLocationPermissionFragment {
  private FeedActivityContributorModule_UserLocationPermissionFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserLocationPermissionFragmentSubcomponent.Factory builder);

  @PerActivity
  public interface UserLocationPermissionFragmentSubcomponent extends AndroidInjector<UserLocationPermissionFragment> {
    /**
     * The nested Factory only fixes the type argument to UserLocationPermissionFragment.
     */
    interface Factory extends AndroidInjector.Factory<UserLocationPermissionFragment> { }
  }
}
