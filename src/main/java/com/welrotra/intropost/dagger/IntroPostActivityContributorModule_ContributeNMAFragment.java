/*
 * Declares a subcomponent that injects an IntroPostFragment, and an abstract method that takes its
 * factory as a general AndroidInjector.Factory.
 */
package com.welrotra.intropost.dagger;

import com.welrotra.intropost.ui.IntroPostFragment;

import dagger.android.AndroidInjector;

public abstract class IntroPostActivityContributorModule_ContributeNMAFragment {
  private IntroPostActivityContributorModule_ContributeNMAFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroPostFragmentSubcomponent.Factory builder);

  /**
   * Unlike the activity's subcomponent, this one has no scope annotation.
   */
  public interface IntroPostFragmentSubcomponent extends AndroidInjector<IntroPostFragment> {
    interface Factory extends AndroidInjector.Factory<IntroPostFragment> { }
  }
}
