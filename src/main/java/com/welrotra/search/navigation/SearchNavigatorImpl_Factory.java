/*
 * Supplies SearchNavigatorImpl objects for Dagger. create hands back one shared factory, while get
 * and newInstance build a fresh navigator on every call.
 */
package com.welrotra.search.navigation;

import dagger.internal.Factory;

public final class SearchNavigatorImpl_Factory implements Factory<SearchNavigatorImpl> {
  @Override
  public SearchNavigatorImpl get() {
    return newInstance();
  }

  public static SearchNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchNavigatorImpl newInstance() {
    return new SearchNavigatorImpl();
  }

  /**
   * Class loading delays building INSTANCE until create first touches this holder, and the JVM
   * runs that class initialisation only once.
   */
  private static final class InstanceHolder {
    private static final SearchNavigatorImpl_Factory INSTANCE = new SearchNavigatorImpl_Factory();
  }
}
