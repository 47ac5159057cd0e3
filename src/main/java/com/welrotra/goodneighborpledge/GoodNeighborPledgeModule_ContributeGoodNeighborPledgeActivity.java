/*
 * Declares the Dagger Android subcomponent that injects GoodNeighborPledgeActivity under the
 * PerActivity scope, and binds its factory as the activity's injector factory.
 */
package com.welrotra.goodneighborpledge;

import com.welrotra.inject.PerActivity;

import dagger.android.AndroidInjector;

public abstract class GoodNeighborPledgeModule_ContributeGoodNeighborPledgeActivity {
  private GoodNeighborPledgeModule_ContributeGoodNeighborPledgeActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoodNeighborPledgeActivitySubcomponent.Factory builder);

  @PerActivity
  public interface GoodNeighborPledgeActivitySubcomponent extends AndroidInjector<GoodNeighborPledgeActivity> {
    /**
     * create takes the activity instance and returns its injector.
     */
    interface Factory extends AndroidInjector.Factory<GoodNeighborPledgeActivity> { }
  }
}
