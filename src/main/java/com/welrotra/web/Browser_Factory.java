/*
 * Supplies Browser instances: get() resolves the Context provider and passes the result to
 * newInstance, which calls the constructor, so every get() returns a newly built Browser.
 */
package com.welrotra.web;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Browser_Factory implements Factory<Browser> {
  private final Provider<Context> contextProvider;

  public Browser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Browser get() {
    return newInstance(contextProvider.get());
  }

  public static Browser_Factory create(Provider<Context> contextProvider) {
    return new Browser_Factory(contextProvider);
  }

  public static Browser newInstance(Context context) {
    return new Browser(context);
  }
}
