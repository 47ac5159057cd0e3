/*
 * Declares the AndroidInjector subcomponent for MoreMenuActivity, whose Factory builds the
 * injector from an activity instance, and an abstract method that takes that Factory as
 * AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.activity.MoreMenuActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeMoreMenuActivity {
  private FeedActivityContributorModule_ContributeMoreMenuActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreMenuActivitySubcomponent.Factory builder);

  public interface MoreMenuActivitySubcomponent extends AndroidInjector<MoreMenuActivity> {
    interface Factory extends AndroidInjector.Factory<MoreMenuActivity> { }
  }
}
