package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a RecommendationsNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideRecommendationsNavigatorFactory implements Factory<RecommendationsNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideRecommendationsNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public RecommendationsNavigator get() {
    return provideRecommendationsNavigator(module);
  }

  public static NavigatorModule_ProvideRecommendationsNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideRecommendationsNavigatorFactory(module);
  }

  public static RecommendationsNavigator provideRecommendationsNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationsNavigator());
  }
}
