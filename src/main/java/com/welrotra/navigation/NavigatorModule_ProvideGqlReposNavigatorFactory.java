package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a GQLReposNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideGqlReposNavigatorFactory implements Factory<GQLReposNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideGqlReposNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public GQLReposNavigator get() {
    return provideGqlReposNavigator(module);
  }

  public static NavigatorModule_ProvideGqlReposNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideGqlReposNavigatorFactory(module);
  }

  public static GQLReposNavigator provideGqlReposNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGqlReposNavigator());
  }
}
