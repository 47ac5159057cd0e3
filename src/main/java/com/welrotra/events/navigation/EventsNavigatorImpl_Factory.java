/*
 * Dagger factory for EventsNavigatorImpl, which takes no dependencies. create() returns one shared
 * factory kept in InstanceHolder, while get() builds a new navigator on every call.
 */
package com.welrotra.events.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsNavigatorImpl_Factory implements Factory<EventsNavigatorImpl> {
  @Override
  public EventsNavigatorImpl get() {
    return newInstance();
  }

  public static EventsNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventsNavigatorImpl newInstance() {
    return new EventsNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final EventsNavigatorImpl_Factory INSTANCE = new EventsNavigatorImpl_Factory();
  }
}
