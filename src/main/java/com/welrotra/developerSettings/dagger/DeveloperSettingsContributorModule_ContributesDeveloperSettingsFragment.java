/*
 * Gives DeveloperSettingsFragment a dagger.android injector: DeveloperSettingsFragmentSubcomponent
 * does the injection, and its Factory builds one from each fragment instance.
 * bindAndroidInjectorFactory returns that Factory typed as a wildcard AndroidInjector.Factory.
 */
package com.welrotra.developersettings.dagger;

import com.welrotra.developersettings.DeveloperSettingsFragment;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesDeveloperSettingsFragment {
  /**
   * The private constructor keeps this holder class uninstantiated.
   */
  private DeveloperSettingsContributorModule_ContributesDeveloperSettingsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeveloperSettingsFragmentSubcomponent.Factory builder);

  public interface DeveloperSettingsFragmentSubcomponent extends AndroidInjector<DeveloperSettingsFragment> {
    @Override
    void inject(DeveloperSettingsFragment instance);

    interface Factory extends AndroidInjector.Factory<DeveloperSettingsFragment> {
      @Override
      AndroidInjector<DeveloperSettingsFragment> create(DeveloperSettingsFragment instance);
    }
  }
}
