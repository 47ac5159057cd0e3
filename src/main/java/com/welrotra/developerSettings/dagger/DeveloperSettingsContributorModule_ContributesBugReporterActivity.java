/*
 * Connects FeedbackReporterActivity to dagger.android injection.
 * FeedbackReporterActivitySubcomponent injects that activity, its Factory creates the subcomponent
 * from the activity being injected, and bindAndroidInjectorFactory exposes the Factory as a
 * wildcard AndroidInjector.Factory.
 */
package com.welrotra.developersettings.dagger;

import com.welrotra.developersettings.FeedbackReporterActivity;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesBugReporterActivity {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private DeveloperSettingsContributorModule_ContributesBugReporterActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackReporterActivitySubcomponent.Factory builder);

  public interface FeedbackReporterActivitySubcomponent extends AndroidInjector<FeedbackReporterActivity> {
    @Override
    void inject(FeedbackReporterActivity instance);

    interface Factory extends AndroidInjector.Factory<FeedbackReporterActivity> {
      @Override
      AndroidInjector<FeedbackReporterActivity> create(FeedbackReporterActivity instance);
    }
  }
}
