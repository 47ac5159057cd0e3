package com.welrotra.developersettings.dagger;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesBugReporterFragment {
  private DeveloperSettingsContributorModule_ContributesBugReporterFragment() {}

  /**
   * Takes FeedbackReporterFragmentSubcomponent.Factory while the class name says BugReporter, so
   * look for both names when renaming or moving it.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackReporterFragmentSubcomponent.Factory builder);

  public interface FeedbackReporterFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
