/*
 * Declares a PerActivity subcomponent that injects an IntroPostActivity, and an abstract method
 * that takes its factory and gives it back as a general AndroidInjector.Factory.
 */
package com.welrotra.intropost.dagger;

import com.welrotra.inject.PerActivity;
import com.welrotra.intropost.ui.IntroPostActivity;

import dagger.android.AndroidInjector;

public abstract class IntroPostActivityContributorModule_ContributeNMAActivity {
  private IntroPostActivityContributorModule_ContributeNMAActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroPostActivitySubcomponent.Factory builder);

  /**
   * Bindings with this scope are shared for as long as the one activity's subcomponent lives.
   */
  @PerActivity
  public interface IntroPostActivitySubcomponent extends AndroidInjector<IntroPostActivity> {
    interface Factory extends AndroidInjector.Factory<IntroPostActivity> { }
  }
}
