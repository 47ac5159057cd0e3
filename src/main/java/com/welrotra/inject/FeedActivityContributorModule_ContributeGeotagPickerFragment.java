/*
 * Declares a @PerActivity injector subcomponent for GeoTagPickerFragment, whose Factory builds an
 * AndroidInjector from a fragment instance. The abstract method takes that Factory with its type
 * widened to AndroidInjector.Factory<?>; the constructor is private.
 */
package com.welrotra.inject;

import com.welrotra.geotagging.GeoTagPickerFragment;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeGeotagPickerFragment {
  private FeedActivityContributorModule_ContributeGeotagPickerFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeoTagPickerFragmentSubcomponent.Factory builder);

  @PerActivity
  public interface GeoTagPickerFragmentSubcomponent extends AndroidInjector<GeoTagPickerFragment> {
    interface Factory extends AndroidInjector.Factory<GeoTagPickerFragment> { }
  }
}
