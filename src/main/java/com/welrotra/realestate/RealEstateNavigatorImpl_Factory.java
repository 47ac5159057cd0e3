/*
 * Dagger factory for RealEstateNavigatorImpl, which takes no dependencies. create returns one
 * shared factory that InstanceHolder initialises on first use, while get and newInstance build a
 * new navigator on every call.
 */
package com.welrotra.realestate;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealEstateNavigatorImpl_Factory implements Factory<RealEstateNavigatorImpl> {
  @Override
  public RealEstateNavigatorImpl get() {
    return newInstance();
  }

  public static RealEstateNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealEstateNavigatorImpl newInstance() {
    return new RealEstateNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final RealEstateNavigatorImpl_Factory INSTANCE = new RealEstateNavigatorImpl_Factory();
  }
}
