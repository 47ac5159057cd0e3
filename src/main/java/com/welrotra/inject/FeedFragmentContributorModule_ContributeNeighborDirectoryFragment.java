/*
 * Gives NeighborDirectoryFragment an AndroidInjector subcomponent whose nested Factory creates the
 * injector for the fragment it is given. An abstract method accepts that Factory typed as
 * AndroidInjector.Factory<?>, and the private constructor prevents instances.
 */
package com.welrotra.inject;

import com.welrotra.fragment.NeighborDirectoryFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeNeighborDirectoryFragment {
  private FeedFragmentContributorModule_ContributeNeighborDirectoryFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeighborDirectoryFragmentSubcomponent.Factory builder);

  public interface NeighborDirectoryFragmentSubcomponent extends AndroidInjector<NeighborDirectoryFragment> {
    interface Factory extends AndroidInjector.Factory<NeighborDirectoryFragment> { }
  }
}
