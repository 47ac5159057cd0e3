package com.welrotra.developersettings.dagger;

import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesDeveloperSettingsActivity {
  /**
   * Private so the class is never instantiated.
   */
  private DeveloperSettingsContributorModule_ContributesDeveloperSettingsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeveloperSettingsActivitySubcomponent.Factory builder);

  /**
   * PerActivity scope means each scoped binding resolves to one instance per created subcomponent,
   * shared by everything that subcomponent injects.
   */
  @PerActivity
  public interface DeveloperSettingsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
