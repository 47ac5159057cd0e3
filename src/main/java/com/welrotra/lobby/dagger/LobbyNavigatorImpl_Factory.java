/*
 * Dagger factory for LobbyNavigatorImpl, which has no dependencies. create() returns one shared
 * factory object, and get() builds a new navigator per call.
 */
package com.welrotra.lobby.dagger;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LobbyNavigatorImpl_Factory implements Factory<LobbyNavigatorImpl> {
  @Override
  public LobbyNavigatorImpl get() {
    return newInstance();
  }

  public static LobbyNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LobbyNavigatorImpl newInstance() {
    return new LobbyNavigatorImpl();
  }

  // Loaded only when create() first runs, so the shared factory is set up once, by class
  // initialization.
  private static final class InstanceHolder {
    private static final LobbyNavigatorImpl_Factory INSTANCE = new LobbyNavigatorImpl_Factory();
  }
}
