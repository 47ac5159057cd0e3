package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a GroupsNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideGroupsNavigatorFactory implements Factory<GroupsNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideGroupsNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public GroupsNavigator get() {
    return provideGroupsNavigator(module);
  }

  public static NavigatorModule_ProvideGroupsNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideGroupsNavigatorFactory(module);
  }

  public static GroupsNavigator provideGroupsNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupsNavigator());
  }
}
