/*
 * Defines an AndroidInjector subcomponent for NeighborsFragment whose nested Factory makes the
 * injector from a fragment instance. The abstract method takes that Factory typed as
 * AndroidInjector.Factory<?>; no instances exist.
 */
package com.welrotra.inject;

import com.welrotra.fragment.NeighborsFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeNeighborsFragment {
  private FeedFragmentContributorModule_ContributeNeighborsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeighborsFragmentSubcomponent.Factory builder);

  public interface NeighborsFragmentSubcomponent extends AndroidInjector<NeighborsFragment> {
    interface Factory extends AndroidInjector.Factory<NeighborsFragment> { }
  }
}
