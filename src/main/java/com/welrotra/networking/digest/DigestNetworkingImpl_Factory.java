/*
 * Builds DigestNetworkingImpl objects from a DigestApi provider. When that provider is the
 * unscoped DigestApi factory, each get() here also builds a new DigestApi.
 */
package com.welrotra.networking.digest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigestNetworkingImpl_Factory implements Factory<DigestNetworkingImpl> {
  private final Provider<DigestApi> digestApiProvider;

  public DigestNetworkingImpl_Factory(Provider<DigestApi> digestApiProvider) {
    this.digestApiProvider = digestApiProvider;
  }

  @Override
  public DigestNetworkingImpl get() {
    return newInstance(digestApiProvider.get());
  }

  public static DigestNetworkingImpl_Factory create(Provider<DigestApi> digestApiProvider) {
    return new DigestNetworkingImpl_Factory(digestApiProvider);
  }

  public static DigestNetworkingImpl newInstance(DigestApi digestApi) {
    return new DigestNetworkingImpl(digestApi);
  }
}
