/*
 * Declares the AndroidInjector subcomponent for MainFeedFragment, whose nested Factory builds the
 * injector from a fragment instance. The abstract method takes that Factory typed as
 * AndroidInjector.Factory<?>, and no instances can be created.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.fragments.MainFeedFragment;
import dagger.Module;
import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeMainFeedFragment {
  private FeedFragmentContributorModule_ContributeMainFeedFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFeedFragmentSubcomponent.Factory builder);

  @Module
  public interface MainFeedFragmentSubcomponent extends AndroidInjector<MainFeedFragment> {
    interface Factory extends AndroidInjector.Factory<MainFeedFragment> { }
  }
}
