/*
 * Hands Dagger a new ViralityNavigatorImpl on each get(), built with no arguments through
 * newInstance().
 */
package com.welrotra.virality;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViralityNavigatorImpl_Factory implements Factory<ViralityNavigatorImpl> {
  @Override
  public ViralityNavigatorImpl get() {
    return newInstance();
  }

  public static ViralityNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViralityNavigatorImpl newInstance() {
    return new ViralityNavigatorImpl();
  }

  // The JVM creates INSTANCE lazily, when create() first loads this holder class.
  private static final class InstanceHolder {
    private static final ViralityNavigatorImpl_Factory INSTANCE = new ViralityNavigatorImpl_Factory();
  }
}
