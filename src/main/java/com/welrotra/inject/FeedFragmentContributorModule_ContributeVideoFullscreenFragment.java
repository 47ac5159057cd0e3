/*
 * Declares an unscoped injector subcomponent for FullscreenVideoFragment, exposing its Factory
 * through bindAndroidInjectorFactory as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.fragments.FullscreenVideoFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeVideoFullscreenFragment {
  private FeedFragmentContributorModule_ContributeVideoFullscreenFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullscreenVideoFragmentSubcomponent.Factory builder);

  public interface FullscreenVideoFragmentSubcomponent extends AndroidInjector<FullscreenVideoFragment> {
    /**
     * The empty Factory fixes the type argument to FullscreenVideoFragment.
     */
    interface Factory extends AndroidInjector.Factory<FullscreenVideoFragment> { }
  }
}
