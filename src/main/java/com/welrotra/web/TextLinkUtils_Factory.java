/*
 * Supplies TextLinkUtils instances: get() resolves the Context and Browser providers and passes
 * both to newInstance, which constructs a new TextLinkUtils on every call.
 */
package com.welrotra.web;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextLinkUtils_Factory implements Factory<TextLinkUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<Browser> browserProvider;

  public TextLinkUtils_Factory(Provider<Context> contextProvider, Provider<Browser> browserProvider) {
    this.contextProvider = contextProvider;
    this.browserProvider = browserProvider;
  }

  @Override
  public TextLinkUtils get() {
    // Context is resolved before Browser, and both are fetched again on every call, so this
    // factory caches nothing between the instances it builds.
    return newInstance(contextProvider.get(), browserProvider.get());
  }

  public static TextLinkUtils_Factory create(Provider<Context> contextProvider,
      Provider<Browser> browserProvider) {
    return new TextLinkUtils_Factory(contextProvider, browserProvider);
  }

  public static TextLinkUtils newInstance(Context context, Browser browser) {
    return new TextLinkUtils(context, browser);
  }
}
