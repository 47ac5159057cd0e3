/*
 * Supplies RegistrationNavigatorImpl objects that need no dependencies: one shared factory
 * instance serves every caller, while each get call builds a fresh navigator.
 */
package com.welrotra.registration.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationNavigatorImpl_Factory implements Factory<RegistrationNavigatorImpl> {
  @Override
  public RegistrationNavigatorImpl get() {
    return newInstance();
  }

  public static RegistrationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationNavigatorImpl newInstance() {
    return new RegistrationNavigatorImpl();
  }

  // The nested holder class delays creating the shared factory until create is first called, and
  // class initialization makes that creation happen once.
  private static final class InstanceHolder {
    private static final RegistrationNavigatorImpl_Factory INSTANCE = new RegistrationNavigatorImpl_Factory();
  }
}
