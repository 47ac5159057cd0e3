/*
 * Wraps NavigatorModule.provideDigestNavigator as a Factory of DigestNavigator. Each get call goes
 * through the static method to the module, and a null result is rejected with a
 * NullPointerException.
 */
package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideDigestNavigatorFactory implements Factory<DigestNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideDigestNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public DigestNavigator get() {
    return provideDigestNavigator(module);
  }

  public static NavigatorModule_ProvideDigestNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideDigestNavigatorFactory(module);
  }

  public static DigestNavigator provideDigestNavigator(NavigatorModule instance) {
    // Used directly by the component's digestNavigator accessor, so both paths get a non-null
    // result or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideDigestNavigator());
  }
}
