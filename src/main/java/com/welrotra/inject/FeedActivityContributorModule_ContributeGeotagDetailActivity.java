/*
 * Declares the @PerActivity subcomponent for GeoTagDetailActivity, an AndroidInjector whose nested
 * Factory creates it from an activity instance, and an abstract method that takes that Factory
 * widened to AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.geotagging.GeoTagDetailActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeGeotagDetailActivity {
  private FeedActivityContributorModule_ContributeGeotagDetailActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeoTagDetailActivitySubcomponent.Factory builder);

  @PerActivity
  public interface GeoTagDetailActivitySubcomponent extends AndroidInjector<GeoTagDetailActivity> {
    interface Factory extends AndroidInjector.Factory<GeoTagDetailActivity> { }
  }
}
