/*
 * Builds ClassifiedAdSession objects from a single AdsUseCases provider: get() resolves that
 * provider and passes the result to newInstance, which calls the session constructor.
 */
package com.welrotra.classifieds.impressionTracking;

import com.welrotra.ads.domain.AdsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifiedAdSession_Factory implements Factory<ClassifiedAdSession> {
  private final Provider<AdsUseCases> adsUseCasesProvider;

  public ClassifiedAdSession_Factory(Provider<AdsUseCases> adsUseCasesProvider) {
    this.adsUseCasesProvider = adsUseCasesProvider;
  }

  @Override
  public ClassifiedAdSession get() {
    // No instance is cached here, so every call yields a new session.
    return newInstance(adsUseCasesProvider.get());
  }

  public static ClassifiedAdSession_Factory create(Provider<AdsUseCases> adsUseCasesProvider) {
    return new ClassifiedAdSession_Factory(adsUseCasesProvider);
  }

  public static ClassifiedAdSession newInstance(AdsUseCases adsUseCases) {
    return new ClassifiedAdSession(adsUseCases);
  }
}
