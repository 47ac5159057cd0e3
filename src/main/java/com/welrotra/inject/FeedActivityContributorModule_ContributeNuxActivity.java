/*
 * Defines an AndroidInjector subcomponent for NuxActivity whose Factory creates the injector from
 * an activity instance. An abstract method takes that Factory as AndroidInjector.Factory<?>.
 */
package com.welrotra.inject;

import com.welrotra.nux.NuxActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeNuxActivity {
  private FeedActivityContributorModule_ContributeNuxActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxActivitySubcomponent.Factory builder);

  public interface NuxActivitySubcomponent extends AndroidInjector<NuxActivity> {
    interface Factory extends AndroidInjector.Factory<NuxActivity> { }
  }
}
