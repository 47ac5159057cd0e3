/*
 * Supplies TextUtils objects to Dagger. get resolves the Context provider and passes the result to
 * newInstance, so each call yields a new TextUtils. create only stores the provider.
 */
package com.welrotra.leads.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextUtils_Factory implements Factory<TextUtils> {
  private final Provider<Context> contextProvider;

  public TextUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextUtils get() {
    return newInstance(contextProvider.get());
  }

  public static TextUtils_Factory create(Provider<Context> contextProvider) {
    return new TextUtils_Factory(contextProvider);
  }

  public static TextUtils newInstance(Context context) {
    return new TextUtils(context);
  }
}
