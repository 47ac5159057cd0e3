/*
 * Declares the injector subcomponent for OutdatedClientActivity, with a nested Factory that builds
 * an AndroidInjector for the activity it is passed. The abstract method accepts that Factory
 * widened to AndroidInjector.Factory<?>; no instances can be made.
 */
package com.welrotra.inject;

import com.welrotra.exception.activity.OutdatedClientActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeOutdatedClientActivity {
  private FeedActivityContributorModule_ContributeOutdatedClientActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OutdatedClientActivitySubcomponent.Factory builder);

  public interface OutdatedClientActivitySubcomponent extends AndroidInjector<OutdatedClientActivity> {
    interface Factory extends AndroidInjector.Factory<OutdatedClientActivity> { }
  }
}
