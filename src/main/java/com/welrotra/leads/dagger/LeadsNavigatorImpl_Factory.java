/*
 * Supplies LeadsNavigatorImpl objects that take no dependencies. create always hands back the
 * single factory stored in InstanceHolder, while get and newInstance construct a fresh navigator
 * on every call.
 */
package com.welrotra.leads.dagger;

import dagger.internal.Factory;

public final class LeadsNavigatorImpl_Factory implements Factory<LeadsNavigatorImpl> {
  @Override
  public LeadsNavigatorImpl get() {
    return newInstance();
  }

  public static LeadsNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeadsNavigatorImpl newInstance() {
    return new LeadsNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final LeadsNavigatorImpl_Factory INSTANCE = new LeadsNavigatorImpl_Factory();
  }
}
