/*
 * Declares an unscoped injector subcomponent for MainFeedFragmentWithViewPager and exposes its
 * Factory through bindAndroidInjectorFactory as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.fragments.MainFeedFragmentWithViewPager;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeMainFeedFragmentWithViewPager {
  private FeedFragmentContributorModule_ContributeMainFeedFragmentWithViewPager() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFeedFragmentWithViewPagerSubcomponent.Factory builder);

  /**
   * The subcomponent declares nothing beyond the AndroidInjector contract for this fragment.
   */
  public interface MainFeedFragmentWithViewPagerSubcomponent extends AndroidInjector<MainFeedFragmentWithViewPager> {
    interface Factory extends AndroidInjector.Factory<MainFeedFragmentWithViewPager> { }
  }
}
