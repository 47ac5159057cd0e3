/*
 * Declares the injector subcomponent for NeighborYouKnowFragment, whose Factory turns a fragment
 * instance into an AndroidInjector. The abstract method takes that Factory and is declared to
 * return it as AndroidInjector.Factory<?>; the constructor is private.
 */
package com.welrotra.inject;

import com.welrotra.neighborYouKnow.fragment.NeighborYouKnowFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeNeighborYouKnowFragment {
  private FeedFragmentContributorModule_ContributeNeighborYouKnowFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeighborYouKnowFragmentSubcomponent.Factory builder);

  public interface NeighborYouKnowFragmentSubcomponent extends AndroidInjector<NeighborYouKnowFragment> {
    interface Factory extends AndroidInjector.Factory<NeighborYouKnowFragment> { }
  }
}
