/*
 * Pairs NeighborhoodMapFragment with an AndroidInjector subcomponent whose Factory builds the
 * injector from the fragment it receives. An abstract method accepts that Factory widened to
 * AndroidInjector.Factory<?>, and instantiation is blocked by the private constructor.
 */
package com.welrotra.inject;

import com.welrotra.fragment.map.NeighborhoodMapFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeNeighborhoodMapFragment {
  private FeedFragmentContributorModule_ContributeNeighborhoodMapFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeighborhoodMapFragmentSubcomponent.Factory builder);

  public interface NeighborhoodMapFragmentSubcomponent extends AndroidInjector<NeighborhoodMapFragment> {
    interface Factory extends AndroidInjector.Factory<NeighborhoodMapFragment> { }
  }
}
