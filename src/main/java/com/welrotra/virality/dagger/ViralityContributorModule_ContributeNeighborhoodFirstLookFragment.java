/*
 * Wires NeighborhoodFirstLookFragment into dagger.android: the nested subcomponent injects it, and
 * its Factory stands as the fragment's AndroidInjector.Factory, looked up by the fragment's class.
 */
package com.welrotra.virality.dagger;

import com.welrotra.virality.neighborhoodFirstLook.NeighborhoodFirstLookFragment;

import dagger.android.AndroidInjector;

public abstract class ViralityContributorModule_ContributeNeighborhoodFirstLookFragment {
  private ViralityContributorModule_ContributeNeighborhoodFirstLookFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeighborhoodFirstLookFragmentSubcomponent.Factory builder);

  /**
   * It carries no scope annotation, unlike the activity subcomponents.
   */
  public interface NeighborhoodFirstLookFragmentSubcomponent extends AndroidInjector<NeighborhoodFirstLookFragment> {
    interface Factory extends AndroidInjector.Factory<NeighborhoodFirstLookFragment> { }
  }
}
