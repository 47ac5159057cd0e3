/*
 * Builds a RichReactionsInitializer for dependency injection from a Context provider. The provider
 * is read again on every get call.
 */
package com.welrotra.newsfeed.reactions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichReactionsInitializer_Factory implements Factory<RichReactionsInitializer> {
  private final Provider<Context> contextProvider;

  public RichReactionsInitializer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RichReactionsInitializer get() {
    // Reads the provider and constructs a new initializer on every call.
    return newInstance(contextProvider.get());
  }

  public static RichReactionsInitializer_Factory create(Provider<Context> contextProvider) {
    return new RichReactionsInitializer_Factory(contextProvider);
  }

  public static RichReactionsInitializer newInstance(Context context) {
    return new RichReactionsInitializer(context);
  }
}
