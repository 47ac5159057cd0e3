/*
 * Pairs GeoTagPickerActivity with an AndroidInjector subcomponent annotated @PerActivity, whose
 * nested Factory makes the injector from the activity it is given. An abstract method accepts that
 * Factory as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.geotagging.GeoTagPickerActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeGeotagPickerActivity {
  private FeedActivityContributorModule_ContributeGeotagPickerActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeoTagPickerActivitySubcomponent.Factory builder);

  @PerActivity
  public interface GeoTagPickerActivitySubcomponent extends AndroidInjector<GeoTagPickerActivity> {
    interface Factory extends AndroidInjector.Factory<GeoTagPickerActivity> { }
  }
}
