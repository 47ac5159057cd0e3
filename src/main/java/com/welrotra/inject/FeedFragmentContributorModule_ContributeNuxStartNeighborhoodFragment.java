/*
 * Declares the subcomponent that injects NuxStartNeighborhoodFragment, its factory, and an
 * abstract method that returns that factory under the wildcard AndroidInjector.Factory type.
 */
package com.welrotra.inject;

import com.welrotra.nux.NuxStartNeighborhoodFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeNuxStartNeighborhoodFragment {
  private FeedFragmentContributorModule_ContributeNuxStartNeighborhoodFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxStartNeighborhoodFragmentSubcomponent.Factory builder);

  public interface NuxStartNeighborhoodFragmentSubcomponent extends AndroidInjector<NuxStartNeighborhoodFragment> {
    /**
     * Empty body: every method it needs is inherited from AndroidInjector.Factory.
     */
    interface Factory extends AndroidInjector.Factory<NuxStartNeighborhoodFragment> { }
  }
}
