/*
 * Makes NavigatorModule.provideCompositionNavigator available as a Factory of
 * CompositionNavigator. get and the static method both call the module on each request, and a null
 * return triggers a NullPointerException.
 */
package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideCompositionNavigatorFactory implements Factory<CompositionNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideCompositionNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public CompositionNavigator get() {
    return provideCompositionNavigator(module);
  }

  public static NavigatorModule_ProvideCompositionNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideCompositionNavigatorFactory(module);
  }

  public static CompositionNavigator provideCompositionNavigator(NavigatorModule instance) {
    // The component's compositionNavigator accessor calls this static method with its single
    // module instance.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositionNavigator());
  }
}
