/*
 * Registers AbTestFragment with dagger.android: AbTestFragmentSubcomponent is the injector for
 * that fragment, its Factory builds one from a fragment instance, and bindAndroidInjectorFactory
 * returns that Factory under the wildcard AndroidInjector.Factory type.
 */
package com.welrotra.developersettings.dagger;

import com.welrotra.developersettings.abtest.AbTestFragment;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesAbTestFragment {
  private DeveloperSettingsContributorModule_ContributesAbTestFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AbTestFragmentSubcomponent.Factory builder);

  public interface AbTestFragmentSubcomponent extends AndroidInjector<AbTestFragment> {
    @Override
    void inject(AbTestFragment instance);

    interface Factory extends AndroidInjector.Factory<AbTestFragment> {
      @Override
      AndroidInjector<AbTestFragment> create(AbTestFragment instance);
    }
  }
}
