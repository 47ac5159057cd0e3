/*
 * Although it sits among the activity contributors, this one targets GeoTagDetailFragment. Its
 * subcomponent, marked @PerActivity, is an AndroidInjector whose Factory builds it from a fragment
 * instance, and an abstract method takes that Factory as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.fragments.GeoTagDetailFragment;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeGeotagDetailFragment {
  private FeedActivityContributorModule_ContributeGeotagDetailFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeoTagDetailFragmentSubcomponent.Factory builder);

  @PerActivity
  public interface GeoTagDetailFragmentSubcomponent extends AndroidInjector<GeoTagDetailFragment> {
    interface Factory extends AndroidInjector.Factory<GeoTagDetailFragment> { }
  }
}
