/*
 * Hands out a fresh BreadcrumbLifecycleCallbacks on each get(), while the factory itself is one
 * shared instance because it holds no state.
 */
package com.welrotra.libraries.logger.breadcrumb;

import dagger.internal.Factory;

public final class BreadcrumbLifecycleCallbacks_Factory
    implements Factory<BreadcrumbLifecycleCallbacks> {
  @Override
  public BreadcrumbLifecycleCallbacks get() {
    return newInstance();
  }

  public static BreadcrumbLifecycleCallbacks_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link BreadcrumbLifecycleCallbacks#BreadcrumbLifecycleCallbacks()}. */
  public static BreadcrumbLifecycleCallbacks newInstance() {
    return new BreadcrumbLifecycleCallbacks();
  }

  /**
   * The holder class delays creating the shared factory until create() first refers to it.
   */
  private static final class InstanceHolder {
    private static final BreadcrumbLifecycleCallbacks_Factory INSTANCE =
        new BreadcrumbLifecycleCallbacks_Factory();
  }
}
