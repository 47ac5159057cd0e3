/*
 * Exposes NavigatorModule.provideBusinessOnboardingNavigator as a Factory of
 * BusinessOnboardingNavigator. get delegates to the static method, which calls the module again on
 * each request and fails fast with a NullPointerException when the module yields null.
 */
package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideBusinessOnboardingNavigatorFactory implements Factory<BusinessOnboardingNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideBusinessOnboardingNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public BusinessOnboardingNavigator get() {
    return provideBusinessOnboardingNavigator(module);
  }

  public static NavigatorModule_ProvideBusinessOnboardingNavigatorFactory create(
      NavigatorModule module) {
    return new NavigatorModule_ProvideBusinessOnboardingNavigatorFactory(module);
  }

  public static BusinessOnboardingNavigator provideBusinessOnboardingNavigator(
      NavigatorModule instance) {
    // Called directly by DaggerNavigatorComponent.businessOnboardingNavigator; the null check here
    // is the only guard between the module and callers of the component.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessOnboardingNavigator());
  }
}
