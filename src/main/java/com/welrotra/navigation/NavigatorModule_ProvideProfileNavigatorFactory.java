package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a ProfileNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideProfileNavigatorFactory implements Factory<ProfileNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideProfileNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public ProfileNavigator get() {
    return provideProfileNavigator(module);
  }

  public static NavigatorModule_ProvideProfileNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideProfileNavigatorFactory(module);
  }

  public static ProfileNavigator provideProfileNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileNavigator());
  }
}
