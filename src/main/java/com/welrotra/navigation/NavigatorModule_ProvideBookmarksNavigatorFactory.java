/*
 * Wraps NavigatorModule.provideBookmarksNavigator as a Factory of Bookmarks2Navigator. Both get
 * and the static method call the module on every request. checkNotNullFromProvides throws a
 * NullPointerException if the module returns null, so callers never receive null.
 */
package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideBookmarksNavigatorFactory implements Factory<Bookmarks2Navigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideBookmarksNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public Bookmarks2Navigator get() {
    return provideBookmarksNavigator(module);
  }

  public static NavigatorModule_ProvideBookmarksNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideBookmarksNavigatorFactory(module);
  }

  public static Bookmarks2Navigator provideBookmarksNavigator(NavigatorModule instance) {
    // DaggerNavigatorComponent calls this static method directly rather than going through a
    // factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarksNavigator());
  }
}
