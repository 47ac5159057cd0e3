/*
 * Supplies EventDbHelper instances for dependency injection. get takes a Context from the stored
 * provider and constructs a new EventDbHelper on each call. create and newInstance are static
 * shortcuts for building the factory or the helper directly.
 */
package com.welrotra.tracking.persist;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDbHelper_Factory implements Factory<EventDbHelper> {
  private final Provider<Context> contextProvider;

  public EventDbHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDbHelper get() {
    return newInstance(contextProvider.get());
  }

  public static EventDbHelper_Factory create(Provider<Context> contextProvider) {
    return new EventDbHelper_Factory(contextProvider);
  }

  public static EventDbHelper newInstance(Context context) {
    return new EventDbHelper(context);
  }
}
