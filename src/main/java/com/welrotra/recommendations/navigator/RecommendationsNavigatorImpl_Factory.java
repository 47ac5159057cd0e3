/*
 * Hands Dagger one shared factory whose get builds a fresh RecommendationsNavigatorImpl on each
 * call, so navigators are never cached here.
 */
package com.welrotra.recommendations.navigator;

import dagger.internal.Factory;

public final class RecommendationsNavigatorImpl_Factory implements Factory<RecommendationsNavigatorImpl> {
  @Override
  public RecommendationsNavigatorImpl get() {
    return newInstance();
  }

  public static RecommendationsNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendationsNavigatorImpl newInstance() {
    return new RecommendationsNavigatorImpl();
  }

  /**
   * The nested holder delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RecommendationsNavigatorImpl_Factory INSTANCE = new RecommendationsNavigatorImpl_Factory();
  }
}
