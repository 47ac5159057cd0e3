/*
 * Supplies DeveloperSettingsNavigatorImpl objects through Dagger's Factory interface: create
 * always hands back one shared factory, while get and newInstance build a fresh navigator on every
 * call.
 */
package com.welrotra.developersettings.dagger;

import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class DeveloperSettingsNavigatorImpl_Factory implements Factory<DeveloperSettingsNavigatorImpl> {
  @Override
  public DeveloperSettingsNavigatorImpl get() {
    return newInstance();
  }

  public static DeveloperSettingsNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeveloperSettingsNavigatorImpl newInstance() {
    return new DeveloperSettingsNavigatorImpl();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final DeveloperSettingsNavigatorImpl_Factory INSTANCE = new DeveloperSettingsNavigatorImpl_Factory();
  }
}
