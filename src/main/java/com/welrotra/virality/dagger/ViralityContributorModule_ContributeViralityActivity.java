/*
 * Declares the PerActivity-scoped subcomponent that injects ViralityActivity, and offers its
 * Factory, which dagger.android uses to build that subcomponent when the activity asks to be
 * injected.
 */
package com.welrotra.virality.dagger;

import com.welrotra.inject.PerActivity;
import com.welrotra.virality.ViralityActivity;

import dagger.android.AndroidInjector;

public abstract class ViralityContributorModule_ContributeViralityActivity {
  private ViralityContributorModule_ContributeViralityActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViralityActivitySubcomponent.Factory builder);

  @PerActivity
  public interface ViralityActivitySubcomponent extends AndroidInjector<ViralityActivity> {
    interface Factory extends AndroidInjector.Factory<ViralityActivity> { }
  }
}
