package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a GoodNeighborPledgeNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideGoodNeighborPledgeNavigatorFactory implements Factory<GoodNeighborPledgeNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideGoodNeighborPledgeNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public GoodNeighborPledgeNavigator get() {
    return provideGoodNeighborPledgeNavigator(module);
  }

  public static NavigatorModule_ProvideGoodNeighborPledgeNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideGoodNeighborPledgeNavigatorFactory(module);
  }

  public static GoodNeighborPledgeNavigator provideGoodNeighborPledgeNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoodNeighborPledgeNavigator());
  }
}
