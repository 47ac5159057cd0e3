/*
 * Links DeepLinkDemoFragment to dagger.android injection: DeepLinkDemoFragmentSubcomponent injects
 * the fragment, its Factory builds the subcomponent from a fragment instance, and
 * bindAndroidInjectorFactory hands that Factory back as a wildcard AndroidInjector.Factory.
 */
package com.welrotra.developersettings.dagger;

import com.welrotra.developersettings.deeplink.DeepLinkDemoFragment;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesDeepLinkDemoFragment {
  /**
   * The private constructor means the class is never instantiated.
   */
  private DeveloperSettingsContributorModule_ContributesDeepLinkDemoFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkDemoFragmentSubcomponent.Factory builder);

  public interface DeepLinkDemoFragmentSubcomponent extends AndroidInjector<DeepLinkDemoFragment> {
    @Override
    void inject(DeepLinkDemoFragment instance);

    interface Factory extends AndroidInjector.Factory<DeepLinkDemoFragment> {
      @Override
      AndroidInjector<DeepLinkDemoFragment> create(DeepLinkDemoFragment instance);
    }
  }
}
