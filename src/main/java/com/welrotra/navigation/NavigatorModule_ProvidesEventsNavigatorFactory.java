package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a EventsNavigator. Nothing is cached here, so instance sharing is
 * decided by the module's provide method.
 */
public final class NavigatorModule_ProvidesEventsNavigatorFactory implements Factory<EventsNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvidesEventsNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public EventsNavigator get() {
    return providesEventsNavigator(module);
  }

  public static NavigatorModule_ProvidesEventsNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvidesEventsNavigatorFactory(module);
  }

  public static EventsNavigator providesEventsNavigator(NavigatorModule instance) {
    // A null result from the module throws a NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesEventsNavigator());
  }
}
