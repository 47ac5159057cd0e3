package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a LobbyNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideLobbyNavigatorFactory implements Factory<LobbyNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideLobbyNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public LobbyNavigator get() {
    return provideLobbyNavigator(module);
  }

  public static NavigatorModule_ProvideLobbyNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideLobbyNavigatorFactory(module);
  }

  public static LobbyNavigator provideLobbyNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLobbyNavigator());
  }
}
