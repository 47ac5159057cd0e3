/*
 * Builds VerificationClient instances for Dagger: each get() asks the stored provider for a
 * VerificationApi and passes it to newInstance, which calls the constructor.
 */
package com.welrotra.verification.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationClient_Factory implements Factory<VerificationClient> {
  private final Provider<VerificationApi> apiProvider;

  public VerificationClient_Factory(Provider<VerificationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VerificationClient get() {
    return newInstance(apiProvider.get());
  }

  public static VerificationClient_Factory create(Provider<VerificationApi> apiProvider) {
    return new VerificationClient_Factory(apiProvider);
  }

  /**
   * Static, so a caller that already holds an api can build a client without going through a
   * provider.
   */
  public static VerificationClient newInstance(VerificationApi api) {
    return new VerificationClient(api);
  }
}
