/*
 * Declares the injector subcomponent for DetailFeedFragment, whose Factory builds an
 * AndroidInjector from a fragment instance. An abstract method takes that Factory as
 * AndroidInjector.Factory<?>; no instances can be made.
 */
package com.welrotra.inject;

import com.welrotra.fragment.DetailFeedFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeDetailFeedFragment {
  private FeedFragmentContributorModule_ContributeDetailFeedFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailFeedFragmentSubcomponent.Factory builder);

  public interface DetailFeedFragmentSubcomponent extends AndroidInjector<DetailFeedFragment> {
    interface Factory extends AndroidInjector.Factory<DetailFeedFragment> { }
  }
}
