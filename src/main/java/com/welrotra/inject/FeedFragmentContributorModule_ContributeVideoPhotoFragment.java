/*
 * Declares an unscoped injector subcomponent for FullscreenPhotoFragment, whose Factory
 * bindAndroidInjectorFactory returns as a wildcard AndroidInjector.Factory.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.fragments.FullscreenPhotoFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeVideoPhotoFragment {
  private FeedFragmentContributorModule_ContributeVideoPhotoFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullscreenPhotoFragmentSubcomponent.Factory builder);

  public interface FullscreenPhotoFragmentSubcomponent extends AndroidInjector<FullscreenPhotoFragment> {
    /**
     * The nested Factory adds nothing beyond fixing the injected type to FullscreenPhotoFragment.
     */
    interface Factory extends AndroidInjector.Factory<FullscreenPhotoFragment> { }
  }
}
