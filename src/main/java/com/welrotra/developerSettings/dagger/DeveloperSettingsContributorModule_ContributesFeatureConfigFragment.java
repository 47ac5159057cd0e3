package com.welrotra.developersettings.dagger;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesFeatureConfigFragment {
  private DeveloperSettingsContributorModule_ContributesFeatureConfigFragment() {}

  /**
   * Abstract with no body on a class that cannot be instantiated, so this only declares the
   * factory binding and never runs.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeatureConfigFragmentSubcomponent.Factory builder);

  public interface FeatureConfigFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
