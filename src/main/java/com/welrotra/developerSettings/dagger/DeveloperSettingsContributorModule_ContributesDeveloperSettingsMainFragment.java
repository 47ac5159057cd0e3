/*
 * Provides dagger.android injection for DeveloperSettingsMainFragment.
 * DeveloperSettingsMainFragmentSubcomponent injects the fragment, its Factory creates the
 * subcomponent from the instance being injected, and bindAndroidInjectorFactory presents that
 * Factory as a wildcard AndroidInjector.Factory.
 */
package com.welrotra.developersettings.dagger;

import com.welrotra.developersettings.DeveloperSettingsMainFragment;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesDeveloperSettingsMainFragment {
  private DeveloperSettingsContributorModule_ContributesDeveloperSettingsMainFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeveloperSettingsMainFragmentSubcomponent.Factory builder);

  public interface DeveloperSettingsMainFragmentSubcomponent extends AndroidInjector<DeveloperSettingsMainFragment> {
    @Override
    void inject(DeveloperSettingsMainFragment instance);

    /**
     * create is called with the fragment itself, so a separate injector is built for each instance
     * passed in.
     */
    interface Factory extends AndroidInjector.Factory<DeveloperSettingsMainFragment> {
      @Override
      AndroidInjector<DeveloperSettingsMainFragment> create(DeveloperSettingsMainFragment instance);
    }
  }
}
