package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a VerificationNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideVerificationNavigatorFactory implements Factory<VerificationNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideVerificationNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public VerificationNavigator get() {
    return provideVerificationNavigator(module);
  }

  public static NavigatorModule_ProvideVerificationNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideVerificationNavigatorFactory(module);
  }

  public static VerificationNavigator provideVerificationNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideVerificationNavigator());
  }
}
