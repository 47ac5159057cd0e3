/*
 * Pairs NearbyLeadsActivity with a @PerActivity AndroidInjector subcomponent, whose nested Factory
 * turns the activity it receives into an injector. The abstract method accepts that Factory typed
 * as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.activity.NearbyLeadsActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeNearbyLeadsActivity {
  private FeedActivityContributorModule_ContributeNearbyLeadsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NearbyLeadsActivitySubcomponent.Factory builder);

  @PerActivity
  public interface NearbyLeadsActivitySubcomponent extends AndroidInjector<NearbyLeadsActivity> {
    interface Factory extends AndroidInjector.Factory<NearbyLeadsActivity> { }
  }
}
