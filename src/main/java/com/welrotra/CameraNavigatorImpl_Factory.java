/*
 * Dagger factory that shares one factory instance, while get builds a new CameraNavigatorImpl on
 * every call.
 */
package com.welrotra;

import dagger.internal.Factory;

public final class CameraNavigatorImpl_Factory implements Factory<CameraNavigatorImpl> {
  @Override
  public CameraNavigatorImpl get() {
    return newInstance();
  }

  public static CameraNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraNavigatorImpl newInstance() {
    return new CameraNavigatorImpl();
  }

  /**
   * The holder is initialized on first use by create, so the shared instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final CameraNavigatorImpl_Factory INSTANCE = new CameraNavigatorImpl_Factory();
  }
}
