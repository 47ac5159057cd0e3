/*
 * Declares an unscoped injector subcomponent for FullscreenVideoActivity, with its Factory
 * returned from bindAndroidInjectorFactory as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.activities.FullscreenVideoActivity;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributesFullScreenVideoActivity {
  private FeedActivityContributorModule_ContributesFullScreenVideoActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullscreenVideoActivitySubcomponent.Factory builder);

  /**
   * The subcomponent adds no members of its own beyond the inherited AndroidInjector contract.
   */
  public interface FullscreenVideoActivitySubcomponent extends AndroidInjector<FullscreenVideoActivity> {
    interface Factory extends AndroidInjector.Factory<FullscreenVideoActivity> { }
  }
}
