package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a ViralityNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideViralityNavigatorFactory implements Factory<ViralityNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideViralityNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public ViralityNavigator get() {
    return provideViralityNavigator(module);
  }

  public static NavigatorModule_ProvideViralityNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideViralityNavigatorFactory(module);
  }

  public static ViralityNavigator provideViralityNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideViralityNavigator());
  }
}
