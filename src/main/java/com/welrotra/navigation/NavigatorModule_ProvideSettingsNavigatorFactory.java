package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a SettingsNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideSettingsNavigatorFactory implements Factory<SettingsNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideSettingsNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public SettingsNavigator get() {
    return provideSettingsNavigator(module);
  }

  public static NavigatorModule_ProvideSettingsNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideSettingsNavigatorFactory(module);
  }

  public static SettingsNavigator provideSettingsNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsNavigator());
  }
}
