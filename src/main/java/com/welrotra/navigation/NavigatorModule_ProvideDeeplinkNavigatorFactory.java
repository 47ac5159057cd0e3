/*
 * Serves NavigatorModule.provideDeeplinkNavigator as a Factory of DeeplinkNavigator. The static
 * method calls the module on every request and throws a NullPointerException rather than return
 * null.
 */
package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideDeeplinkNavigatorFactory implements Factory<DeeplinkNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideDeeplinkNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkNavigator get() {
    return provideDeeplinkNavigator(module);
  }

  public static NavigatorModule_ProvideDeeplinkNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideDeeplinkNavigatorFactory(module);
  }

  public static DeeplinkNavigator provideDeeplinkNavigator(NavigatorModule instance) {
    // The component's deeplinkNavigator accessor uses this directly; the moderation fragment
    // injectors receive their DeeplinkNavigator through a provider instead.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkNavigator());
  }
}
