package com.welrotra.developersettings.dagger;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesAbTestFragment {
  private DeveloperSettingsContributorModule_ContributesAbTestFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AbTestFragmentSubcomponent.Factory builder);

  public interface AbTestFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * create receives the instance to be injected, and the returned injector's inject(Object) then
     * fills in that instance's members.
     */
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
