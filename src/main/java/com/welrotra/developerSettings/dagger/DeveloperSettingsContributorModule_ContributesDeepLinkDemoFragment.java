package com.welrotra.developersettings.dagger;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesDeepLinkDemoFragment {
  private DeveloperSettingsContributorModule_ContributesDeepLinkDemoFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkDemoFragmentSubcomponent.Factory builder);

  public interface DeepLinkDemoFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
