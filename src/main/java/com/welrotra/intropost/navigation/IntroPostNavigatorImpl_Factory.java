/*
 * Dagger factory for IntroPostNavigatorImpl, which takes no dependencies; each get() builds a new
 * navigator.
 */
package com.welrotra.intropost.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroPostNavigatorImpl_Factory implements Factory<IntroPostNavigatorImpl> {
  @Override
  public IntroPostNavigatorImpl get() {
    return newInstance();
  }

  // Every call returns the same factory, which the JVM builds on first use of InstanceHolder.
  public static IntroPostNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntroPostNavigatorImpl newInstance() {
    return new IntroPostNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final IntroPostNavigatorImpl_Factory INSTANCE = new IntroPostNavigatorImpl_Factory();
  }
}
