/*
 * Sets up dagger.android injection for DeveloperSettingsActivity.
 * DeveloperSettingsActivitySubcomponent injects the activity, its Factory creates it from the
 * activity instance, and bindAndroidInjectorFactory exposes that Factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.welrotra.developersettings.dagger;

import com.welrotra.inject.PerActivity;

import com.welrotra.developersettings.DeveloperSettingsActivity;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesDeveloperSettingsActivity {
  private DeveloperSettingsContributorModule_ContributesDeveloperSettingsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeveloperSettingsActivitySubcomponent.Factory builder);

  /**
   * The PerActivity scope means a binding marked with it is kept once per created subcomponent,
   * which here means once per injected activity instance.
   */
  @PerActivity
  public interface DeveloperSettingsActivitySubcomponent extends AndroidInjector<DeveloperSettingsActivity> {
    @Override
    void inject(DeveloperSettingsActivity instance);

    interface Factory extends AndroidInjector.Factory<DeveloperSettingsActivity> {
      @Override
      AndroidInjector<DeveloperSettingsActivity> create(DeveloperSettingsActivity instance);
    }
  }
}
