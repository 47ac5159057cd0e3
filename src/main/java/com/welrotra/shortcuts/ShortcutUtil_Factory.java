/*
 * Builds ShortcutUtil instances for Dagger. get() reads a Context and a DeeplinkNavigator from the
 * stored providers on every call and passes them to newInstance, which calls the constructor
 * directly. create() only wraps the two providers. Nothing is cached here, so each get() returns a
 * new ShortcutUtil.
 */
package com.welrotra.shortcuts;

import android.content.Context;

import com.welrotra.navigation.DeeplinkNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutUtil_Factory implements Factory<ShortcutUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  public ShortcutUtil_Factory(Provider<Context> contextProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
  }

  @Override
  public ShortcutUtil get() {
    return newInstance(contextProvider.get(), deeplinkNavigatorProvider.get());
  }

  public static ShortcutUtil_Factory create(Provider<Context> contextProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    return new ShortcutUtil_Factory(contextProvider, deeplinkNavigatorProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a ShortcutUtil without any providers.
   */
  public static ShortcutUtil newInstance(Context context, DeeplinkNavigator deeplinkNavigator) {
    return new ShortcutUtil(context, deeplinkNavigator);
  }
}
