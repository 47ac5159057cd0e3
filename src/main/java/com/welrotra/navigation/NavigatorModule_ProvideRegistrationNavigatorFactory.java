package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a RegistrationNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideRegistrationNavigatorFactory implements Factory<RegistrationNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideRegistrationNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public RegistrationNavigator get() {
    return provideRegistrationNavigator(module);
  }

  public static NavigatorModule_ProvideRegistrationNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideRegistrationNavigatorFactory(module);
  }

  public static RegistrationNavigator provideRegistrationNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationNavigator());
  }
}
