/*
 * Lets dagger.android inject SpouseFragment, through a subcomponent whose Factory serves as that
 * fragment's AndroidInjector.Factory.
 */
package com.welrotra.virality.dagger;

import com.welrotra.virality.spouse.SpouseFragment;

import dagger.android.AndroidInjector;

public abstract class ViralityContributorModule_ContributeSpouseFragment {
  /**
   * Private constructor: the class only carries declarations and is never instantiated.
   */
  private ViralityContributorModule_ContributeSpouseFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpouseFragmentSubcomponent.Factory builder);

  public interface SpouseFragmentSubcomponent extends AndroidInjector<SpouseFragment> {
    interface Factory extends AndroidInjector.Factory<SpouseFragment> { }
  }
}
