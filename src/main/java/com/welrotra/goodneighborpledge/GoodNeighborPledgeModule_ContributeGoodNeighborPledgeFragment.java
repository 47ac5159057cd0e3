/*
 * Declares the unscoped Dagger Android subcomponent that injects GoodNeighborPledgeFragment, and
 * binds its factory as the fragment's injector factory.
 */
package com.welrotra.goodneighborpledge;


import dagger.android.AndroidInjector;

public abstract class GoodNeighborPledgeModule_ContributeGoodNeighborPledgeFragment {
  private GoodNeighborPledgeModule_ContributeGoodNeighborPledgeFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoodNeighborPledgeFragmentSubcomponent.Factory builder);

  public interface GoodNeighborPledgeFragmentSubcomponent extends AndroidInjector<GoodNeighborPledgeFragment> {
    /**
     * create takes the fragment instance and returns its injector.
     */
    interface Factory extends AndroidInjector.Factory<GoodNeighborPledgeFragment> { }
  }
}
