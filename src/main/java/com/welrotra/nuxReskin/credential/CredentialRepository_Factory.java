/*
 * Creates CredentialRepository objects for Dagger. On every get(), it gets a CredentialHandler
 * from its provider and passes it to the repository's constructor through newInstance(). Nothing
 * is cached here, so whether repositories share one handler depends on the provider given to
 * create().
 */
package com.welrotra.nuxReskin.credential;

import com.welrotra.nuxReskin.CredentialHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialRepository_Factory implements Factory<CredentialRepository> {
  private final Provider<CredentialHandler> credentialHandlerProvider;

  public CredentialRepository_Factory(Provider<CredentialHandler> credentialHandlerProvider) {
    this.credentialHandlerProvider = credentialHandlerProvider;
  }

  @Override
  public CredentialRepository get() {
    return newInstance(credentialHandlerProvider.get());
  }

  public static CredentialRepository_Factory create(
      Provider<CredentialHandler> credentialHandlerProvider) {
    return new CredentialRepository_Factory(credentialHandlerProvider);
  }

  public static CredentialRepository newInstance(CredentialHandler credentialHandler) {
    return new CredentialRepository(credentialHandler);
  }
}
