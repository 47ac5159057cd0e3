/*
 * Supplies DeeplinkNavigatorImpl, which takes no dependencies. create always returns one shared
 * factory held by a lazily loaded holder class, while each get still constructs a new navigator.
 */
package com.welrotra.deeplink;

import dagger.internal.Factory;

public final class DeeplinkNavigatorImpl_Factory implements Factory<DeeplinkNavigatorImpl> {
  @Override
  public DeeplinkNavigatorImpl get() {
    return newInstance();
  }

  public static DeeplinkNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkNavigatorImpl newInstance() {
    return new DeeplinkNavigatorImpl();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created once without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final DeeplinkNavigatorImpl_Factory INSTANCE = new DeeplinkNavigatorImpl_Factory();
  }
}
