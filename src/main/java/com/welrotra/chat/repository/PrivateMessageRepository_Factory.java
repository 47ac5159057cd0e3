/*
 * Dagger factory that builds a PrivateMessageRepository from a PrivateMessageApi supplied by an
 * injected Provider.
 */
package com.welrotra.chat.repository;

import com.welrotra.chat.api.PrivateMessageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateMessageRepository_Factory implements Factory<PrivateMessageRepository> {
  private final Provider<PrivateMessageApi> apiProvider;

  public PrivateMessageRepository_Factory(Provider<PrivateMessageApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PrivateMessageRepository get() {
    // Asks the provider for an API on each call, so every get returns a new repository.
    return newInstance(apiProvider.get());
  }

  public static PrivateMessageRepository_Factory create(Provider<PrivateMessageApi> apiProvider) {
    return new PrivateMessageRepository_Factory(apiProvider);
  }

  public static PrivateMessageRepository newInstance(PrivateMessageApi api) {
    return new PrivateMessageRepository(api);
  }
}
