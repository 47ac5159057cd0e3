/*
 * Builds DigestAdSession objects: get() asks the stored AdsUseCases provider for a value on each
 * call and hands it to newInstance(), which constructs a new session, so nothing is cached here.
 */
package com.welrotra.digest.tracking;

import com.welrotra.ads.domain.AdsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DigestAdSession_Factory implements Factory<DigestAdSession> {
  private final Provider<AdsUseCases> adsUseCasesProvider;

  public DigestAdSession_Factory(Provider<AdsUseCases> adsUseCasesProvider) {
    this.adsUseCasesProvider = adsUseCasesProvider;
  }

  @Override
  public DigestAdSession get() {
    // Each call returns a distinct DigestAdSession object.
    return newInstance(adsUseCasesProvider.get());
  }

  public static DigestAdSession_Factory create(Provider<AdsUseCases> adsUseCasesProvider) {
    return new DigestAdSession_Factory(adsUseCasesProvider);
  }

  public static DigestAdSession newInstance(AdsUseCases adsUseCases) {
    return new DigestAdSession(adsUseCases);
  }
}
