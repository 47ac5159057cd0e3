/*
 * Binds LaunchControlFragment into dagger.android injection. LaunchControlFragmentSubcomponent
 * injects the fragment, its Factory builds the subcomponent from a fragment instance, and
 * bindAndroidInjectorFactory returns the Factory as a wildcard AndroidInjector.Factory.
 */
package com.welrotra.developersettings.dagger;

import com.welrotra.developersettings.launchcontrol.LaunchControlFragment;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesLaunchControlFragment {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private DeveloperSettingsContributorModule_ContributesLaunchControlFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LaunchControlFragmentSubcomponent.Factory builder);

  public interface LaunchControlFragmentSubcomponent extends AndroidInjector<LaunchControlFragment> {
    @Override
    void inject(LaunchControlFragment instance);

    interface Factory extends AndroidInjector.Factory<LaunchControlFragment> {
      @Override
      AndroidInjector<LaunchControlFragment> create(LaunchControlFragment instance);
    }
  }
}
