package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a LeadsNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideLeadsNavigatorFactory implements Factory<LeadsNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideLeadsNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public LeadsNavigator get() {
    return provideLeadsNavigator(module);
  }

  public static NavigatorModule_ProvideLeadsNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideLeadsNavigatorFactory(module);
  }

  public static LeadsNavigator provideLeadsNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLeadsNavigator());
  }
}
