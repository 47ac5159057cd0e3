package com.welrotra.inject;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_UserLocationPermissionActivity {
  private FeedActivityContributorModule_UserLocationPermissionActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserLocationPermissionActivitySubcomponent.Factory builder);

  /**
   * This subcomponent is scoped PerActivity, and create() builds a fresh subcomponent for each
   * injected activity, which holds that scope's instances.
   */
  @PerActivity
  public interface UserLocationPermissionActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
