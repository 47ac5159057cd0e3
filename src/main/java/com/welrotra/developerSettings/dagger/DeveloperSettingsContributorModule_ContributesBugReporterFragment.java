/*
 * Hooks FeedbackReporterFragment into dagger.android. FeedbackReporterFragmentSubcomponent
 * performs the injection, and bindAndroidInjectorFactory takes its Factory and returns it as a
 * wildcard AndroidInjector.Factory.
 */
package com.welrotra.developersettings.dagger;

import com.welrotra.developersettings.FeedbackReporterFragment;

import dagger.android.AndroidInjector;

public abstract class DeveloperSettingsContributorModule_ContributesBugReporterFragment {
  private DeveloperSettingsContributorModule_ContributesBugReporterFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackReporterFragmentSubcomponent.Factory builder);

  public interface FeedbackReporterFragmentSubcomponent extends AndroidInjector<FeedbackReporterFragment> {
    @Override
    void inject(FeedbackReporterFragment instance);

    /**
     * create takes the fragment that is about to be injected and returns an injector built for
     * that instance.
     */
    interface Factory extends AndroidInjector.Factory<FeedbackReporterFragment> {
      @Override
      AndroidInjector<FeedbackReporterFragment> create(FeedbackReporterFragment instance);
    }
  }
}
