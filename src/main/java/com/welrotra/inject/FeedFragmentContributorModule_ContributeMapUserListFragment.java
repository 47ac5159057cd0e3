/*
 * Pairs MapUserListFragment with an AndroidInjector subcomponent whose Factory turns a fragment
 * instance into the injector. An abstract method accepts that Factory widened to
 * AndroidInjector.Factory<?>; the constructor is private.
 */
package com.welrotra.inject;

import com.welrotra.fragment.MapUserListFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeMapUserListFragment {
  private FeedFragmentContributorModule_ContributeMapUserListFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapUserListFragmentSubcomponent.Factory builder);

  public interface MapUserListFragmentSubcomponent extends AndroidInjector<MapUserListFragment> {
    interface Factory extends AndroidInjector.Factory<MapUserListFragment> { }
  }
}
