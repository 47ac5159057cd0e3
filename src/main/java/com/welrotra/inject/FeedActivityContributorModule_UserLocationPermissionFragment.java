package com.welrotra.inject;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_UserLocationPermissionFragment {
  private FeedActivityContributorModule_UserLocationPermissionFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserLocationPermissionFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is scoped PerActivity, so scoped instances are shared only within the one
   * fragment it injects.
   */
  @PerActivity
  public interface UserLocationPermissionFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
