package com.welrotra.developersettings.dagger;

import dagger.android.AndroidInjector;

/**
 * Private and never called; the class only holds a binding declaration and nested types, so it is
 * never instantiated.
 */
public abstract class DeveloperSettingsContributorModule_ContributeEventViewerFragment {
  private DeveloperSettingsContributorModule_ContributeEventViewerFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventViewerFragmentSubcomponent.Factory builder);

  public interface EventViewerFragmentSubcomponent extends AndroidInjector {
    /**
     * AndroidInjector is used raw, so inject accepts any Object, and passing the wrong instance
     * type is not caught when compiling.
     */
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
