/*
 * Attaches FeedbackConfig-free FeatureConfigFragment to dagger.android:
 * FeatureConfigFragmentSubcomponent injects it, its Factory builds the subcomponent from a
 * fragment instance, and bindAndroidInjectorFactory exposes that Factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.welrotra.developersettings.dagger;

import com.welrotra.developersettings.featureconfig.FeatureConfigFragment;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesFeatureConfigFragment {
  /**
   * The private constructor stops this holder class from being instantiated.
   */
  private DeveloperSettingsContributorModule_ContributesFeatureConfigFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeatureConfigFragmentSubcomponent.Factory builder);

  public interface FeatureConfigFragmentSubcomponent extends AndroidInjector<FeatureConfigFragment> {
    @Override
    void inject(FeatureConfigFragment instance);

    interface Factory extends AndroidInjector.Factory<FeatureConfigFragment> {
      @Override
      AndroidInjector<FeatureConfigFragment> create(FeatureConfigFragment instance);
    }
  }
}
