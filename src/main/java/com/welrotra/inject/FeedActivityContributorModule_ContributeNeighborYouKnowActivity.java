/*
 * Gives NeighborYouKnowActivity an injector subcomponent whose Factory produces an AndroidInjector
 * from one activity instance. A single abstract method takes that Factory and declares it as
 * AndroidInjector.Factory<?>, while the private constructor blocks instantiation.
 */
package com.welrotra.inject;

import com.welrotra.neighborYouKnow.activity.NeighborYouKnowActivity;
import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeNeighborYouKnowActivity {
  private FeedActivityContributorModule_ContributeNeighborYouKnowActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeighborYouKnowActivitySubcomponent.Factory builder);

  public interface NeighborYouKnowActivitySubcomponent extends AndroidInjector<NeighborYouKnowActivity> {
    interface Factory extends AndroidInjector.Factory<NeighborYouKnowActivity> { }
  }
}
