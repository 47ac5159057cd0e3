/*
 * Supplies DigestNavigatorImpl objects: create() hands back one shared factory held in a lazily
 * loaded holder class, while get() and newInstance() build a new navigator on every call.
 */
package com.welrotra.digest.navigation;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class DigestNavigatorImpl_Factory implements Factory<DigestNavigatorImpl> {
  @Override
  public DigestNavigatorImpl get() {
    return newInstance();
  }

  public static DigestNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DigestNavigatorImpl newInstance() {
    return new DigestNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final DigestNavigatorImpl_Factory INSTANCE = new DigestNavigatorImpl_Factory();
  }
}
