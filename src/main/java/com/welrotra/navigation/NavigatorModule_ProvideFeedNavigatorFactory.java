package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a FeedNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideFeedNavigatorFactory implements Factory<FeedNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideFeedNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public FeedNavigator get() {
    return provideFeedNavigator(module);
  }

  public static NavigatorModule_ProvideFeedNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideFeedNavigatorFactory(module);
  }

  public static FeedNavigator provideFeedNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedNavigator());
  }
}
