/*
 * Pairs BrowseNeighborhoodsActivity with an injector subcomponent marked @PerActivity, whose
 * nested Factory creates an AndroidInjector for a given activity, and an abstract method that
 * takes that Factory as a wildcard AndroidInjector.Factory.
 */
package com.welrotra.inject;

import com.welrotra.neighborhoods.BrowseNeighborhoodsActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_BrowseNeighborhoodsActivity {
  private FeedActivityContributorModule_BrowseNeighborhoodsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrowseNeighborhoodsActivitySubcomponent.Factory builder);

  @PerActivity
  public interface BrowseNeighborhoodsActivitySubcomponent extends AndroidInjector<BrowseNeighborhoodsActivity> {
    interface Factory extends AndroidInjector.Factory<BrowseNeighborhoodsActivity> { }
  }
}
