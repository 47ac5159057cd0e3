/*
 * Declares an unscoped injector subcomponent for FullscreenPhotoViewActivity, handing its Factory
 * to bindAndroidInjectorFactory as a wildcard AndroidInjector.Factory.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.activities.FullscreenPhotoViewActivity;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity {
  /**
   * A private constructor on an abstract class blocks both instantiation and outside subclassing.
   */
  private FeedActivityContributorModule_ContributeFullscreenPhotoViewActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullscreenPhotoViewActivitySubcomponent.Factory builder);

  public interface FullscreenPhotoViewActivitySubcomponent extends AndroidInjector<FullscreenPhotoViewActivity> {
    interface Factory extends AndroidInjector.Factory<FullscreenPhotoViewActivity> { }
  }
}
