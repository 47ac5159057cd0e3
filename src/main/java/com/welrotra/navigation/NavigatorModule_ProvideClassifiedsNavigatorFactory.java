/*
 * Offers NavigatorModule.provideClassifiedsNavigator as a Factory of ClassifiedsNavigator. Every
 * get call reaches the module through the static method, whose null check turns a null return into
 * a NullPointerException.
 */
package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideClassifiedsNavigatorFactory implements Factory<ClassifiedsNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideClassifiedsNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public ClassifiedsNavigator get() {
    return provideClassifiedsNavigator(module);
  }

  public static NavigatorModule_ProvideClassifiedsNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideClassifiedsNavigatorFactory(module);
  }

  public static ClassifiedsNavigator provideClassifiedsNavigator(NavigatorModule instance) {
    // Used directly by DaggerNavigatorComponent.classifiedsNavigator; no factory object is needed
    // on that path.
    return Preconditions.checkNotNullFromProvides(instance.provideClassifiedsNavigator());
  }
}
