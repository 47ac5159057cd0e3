package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a PhoneConfirmationNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvidePhoneConfirmationNavigatorFactory implements Factory<PhoneConfirmationNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvidePhoneConfirmationNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public PhoneConfirmationNavigator get() {
    return providePhoneConfirmationNavigator(module);
  }

  public static NavigatorModule_ProvidePhoneConfirmationNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvidePhoneConfirmationNavigatorFactory(module);
  }

  public static PhoneConfirmationNavigator providePhoneConfirmationNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneConfirmationNavigator());
  }
}
