package com.welrotra.developersettings.dagger;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesDeveloperSettingsMainFragment {
  private DeveloperSettingsContributorModule_ContributesDeveloperSettingsMainFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeveloperSettingsMainFragmentSubcomponent.Factory builder);

  public interface DeveloperSettingsMainFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * Overrides create with raw types, and the instance passed here is the one the returned
     * injector later injects.
     */
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
