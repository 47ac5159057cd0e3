package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a RealEstateNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideRealEstateNavigatorFactory implements Factory<RealEstateNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideRealEstateNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public RealEstateNavigator get() {
    return provideRealEstateNavigator(module);
  }

  public static NavigatorModule_ProvideRealEstateNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideRealEstateNavigatorFactory(module);
  }

  public static RealEstateNavigator provideRealEstateNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRealEstateNavigator());
  }
}
