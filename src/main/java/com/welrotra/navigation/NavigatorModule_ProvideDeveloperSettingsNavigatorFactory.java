/*
 * Exposes NavigatorModule.provideDeveloperSettingsNavigator as a Factory of
 * DeveloperSettingsNavigator. get defers to the static method, which queries the module on each
 * call and turns a null result into a NullPointerException.
 */
package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideDeveloperSettingsNavigatorFactory implements Factory<DeveloperSettingsNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideDeveloperSettingsNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public DeveloperSettingsNavigator get() {
    return provideDeveloperSettingsNavigator(module);
  }

  public static NavigatorModule_ProvideDeveloperSettingsNavigatorFactory create(
      NavigatorModule module) {
    return new NavigatorModule_ProvideDeveloperSettingsNavigatorFactory(module);
  }

  public static DeveloperSettingsNavigator provideDeveloperSettingsNavigator(
      NavigatorModule instance) {
    // DaggerNavigatorComponent.developerSettingsNavigator calls this method directly with its held
    // module, without creating a factory object.
    return Preconditions.checkNotNullFromProvides(instance.provideDeveloperSettingsNavigator());
  }
}
