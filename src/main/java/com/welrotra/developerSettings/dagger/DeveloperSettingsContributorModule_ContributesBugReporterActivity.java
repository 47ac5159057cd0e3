package com.welrotra.developersettings.dagger;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesBugReporterActivity {
  private DeveloperSettingsContributorModule_ContributesBugReporterActivity() {}

  /**
   * Takes FeedbackReporterActivitySubcomponent.Factory even though the class name says
   * BugReporter, so search by both names when changing it.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackReporterActivitySubcomponent.Factory builder);

  public interface FeedbackReporterActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
