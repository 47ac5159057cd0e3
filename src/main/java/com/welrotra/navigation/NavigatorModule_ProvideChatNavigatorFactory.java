/*
 * Turns NavigatorModule.provideChatNavigator into a Factory of ChatNavigator. get forwards to the
 * static method, which asks the module each time and throws a NullPointerException on a null
 * result.
 */
package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideChatNavigatorFactory implements Factory<ChatNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideChatNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public ChatNavigator get() {
    return provideChatNavigator(module);
  }

  public static NavigatorModule_ProvideChatNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideChatNavigatorFactory(module);
  }

  public static ChatNavigator provideChatNavigator(NavigatorModule instance) {
    // The same method that DaggerNavigatorComponent.chatNavigator calls, so both paths share this
    // null check.
    return Preconditions.checkNotNullFromProvides(instance.provideChatNavigator());
  }
}
