/*
 * Supplies VerificationNavigatorImpl through Dagger's Factory interface; create returns one lazily
 * built shared factory, while get and newInstance each construct a fresh navigator that takes no
 * dependencies.
 */
package com.welrotra.verification;

import dagger.internal.Factory;

public final class VerificationNavigatorImpl_Factory implements Factory<VerificationNavigatorImpl> {
  @Override
  public VerificationNavigatorImpl get() {
    return newInstance();
  }

  public static VerificationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationNavigatorImpl newInstance() {
    return new VerificationNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final VerificationNavigatorImpl_Factory INSTANCE = new VerificationNavigatorImpl_Factory();
  }
}
