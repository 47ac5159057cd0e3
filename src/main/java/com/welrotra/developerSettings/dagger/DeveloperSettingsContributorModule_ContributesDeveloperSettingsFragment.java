package com.welrotra.developersettings.dagger;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesDeveloperSettingsFragment {
  private DeveloperSettingsContributorModule_ContributesDeveloperSettingsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeveloperSettingsFragmentSubcomponent.Factory builder);

  /**
   * This has no scope annotation, unlike the PerActivity activity subcomponent, so it cannot hold
   * scoped bindings of its own.
   */
  public interface DeveloperSettingsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
