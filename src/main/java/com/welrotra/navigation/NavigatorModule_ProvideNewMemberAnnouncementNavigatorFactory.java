package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a IntroPostNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideNewMemberAnnouncementNavigatorFactory implements Factory<IntroPostNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideNewMemberAnnouncementNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public IntroPostNavigator get() {
    return provideNewMemberAnnouncementNavigator(module);
  }

  public static NavigatorModule_ProvideNewMemberAnnouncementNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideNewMemberAnnouncementNavigatorFactory(module);
  }

  public static IntroPostNavigator provideNewMemberAnnouncementNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewMemberAnnouncementNavigator());
  }
}
