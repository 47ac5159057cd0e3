package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a InvitationNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvideInvitationNavigatorFactory implements Factory<InvitationNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideInvitationNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public InvitationNavigator get() {
    return provideInvitationNavigator(module);
  }

  public static NavigatorModule_ProvideInvitationNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideInvitationNavigatorFactory(module);
  }

  public static InvitationNavigator provideInvitationNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvitationNavigator());
  }
}
