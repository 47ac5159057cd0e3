package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a SearchNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideSearchNavigatorFactory implements Factory<SearchNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideSearchNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public SearchNavigator get() {
    return provideSearchNavigator(module);
  }

  public static NavigatorModule_ProvideSearchNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideSearchNavigatorFactory(module);
  }

  public static SearchNavigator provideSearchNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchNavigator());
  }
}
