/*
 * Offers the Factory of an unscoped subcomponent that injects ViralityFragment, so dagger.android
 * can find the fragment's injector by its class.
 */
package com.welrotra.virality.dagger;

import com.welrotra.virality.ViralityFragment;

import dagger.android.AndroidInjector;

public abstract class ViralityContributorModule_ContributeViralityFragment {
  /**
   * Never instantiated.
   */
  private ViralityContributorModule_ContributeViralityFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViralityFragmentSubcomponent.Factory builder);

  public interface ViralityFragmentSubcomponent extends AndroidInjector<ViralityFragment> {
    interface Factory extends AndroidInjector.Factory<ViralityFragment> { }
  }
}
