/*
 * Supplies BookmarksNavigatorImpl to Dagger without dependencies; every get() returns a new
 * navigator, but the factory itself is a single shared instance.
 */
package com.welrotra.features.bookmarks;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarksNavigatorImpl_Factory implements Factory<BookmarksNavigatorImpl> {
  @Override
  public BookmarksNavigatorImpl get() {
    return newInstance();
  }

  public static BookmarksNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookmarksNavigatorImpl newInstance() {
    return new BookmarksNavigatorImpl();
  }

  // The holder class is initialised only on the first create(), so the shared factory is made
  // once, when it is first needed.
  private static final class InstanceHolder {
    private static final BookmarksNavigatorImpl_Factory INSTANCE = new BookmarksNavigatorImpl_Factory();
  }
}
