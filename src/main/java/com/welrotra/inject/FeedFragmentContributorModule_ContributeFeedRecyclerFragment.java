/*
 * Supplies FeedRecyclerFragment with an injector subcomponent whose Factory creates an
 * AndroidInjector from one fragment instance. The single abstract method accepts that Factory
 * typed as AndroidInjector.Factory<?>, and the private constructor prevents instances.
 */
package com.welrotra.inject;

import com.welrotra.fragment.FeedRecyclerFragment;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeFeedRecyclerFragment {
  private FeedFragmentContributorModule_ContributeFeedRecyclerFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedRecyclerFragmentSubcomponent.Factory builder);

  public interface FeedRecyclerFragmentSubcomponent extends AndroidInjector<FeedRecyclerFragment> {
    interface Factory extends AndroidInjector.Factory<FeedRecyclerFragment> { }
  }
}
