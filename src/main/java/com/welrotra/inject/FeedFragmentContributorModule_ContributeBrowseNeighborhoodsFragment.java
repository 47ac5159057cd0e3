/*
 * Pairs BrowseNeighborhoodsFragment with an AndroidInjector subcomponent whose nested Factory
 * turns a fragment instance into the injector. An abstract method receives that Factory typed as
 * AndroidInjector.Factory<?>, and the private constructor blocks instantiation.
 */
package com.welrotra.inject;

import com.welrotra.neighborhoods.BrowseNeighborhoodsFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment {
  private FeedFragmentContributorModule_ContributeBrowseNeighborhoodsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrowseNeighborhoodsFragmentSubcomponent.Factory builder);

  public interface BrowseNeighborhoodsFragmentSubcomponent extends AndroidInjector<BrowseNeighborhoodsFragment> {
    interface Factory extends AndroidInjector.Factory<BrowseNeighborhoodsFragment> { }
  }
}
