package com.welrotra.developersettings.dagger;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesLaunchControlFragment {
  private DeveloperSettingsContributorModule_ContributesLaunchControlFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LaunchControlFragmentSubcomponent.Factory builder);

  /**
   * Each create call on this Factory makes a new subcomponent for the given instance, and nothing
   * here caches it.
   */
  public interface LaunchControlFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
