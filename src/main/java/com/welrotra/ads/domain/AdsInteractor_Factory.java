/*
 * Builds AdsInteractor objects for a Dagger graph. Four providers are captured once, then each
 * get() resolves all four and hands the values to newInstance, which calls the AdsInteractor
 * constructor. create mirrors the constructor, and newInstance is for callers that already have
 * the dependencies. The factory holds no instance cache.
 */
package com.welrotra.ads.domain;

import com.welrotra.ads.data.google.GAMTracking;
import com.welrotra.ads.repository.AdsRepository;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsInteractor_Factory implements Factory<AdsInteractor> {
  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<GAMTracking> gamTrackingProvider;

  public AdsInteractor_Factory(Provider<AdsRepository> adsRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ContentStore> contentStoreProvider, Provider<GAMTracking> gamTrackingProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.gamTrackingProvider = gamTrackingProvider;
  }

  @Override
  public AdsInteractor get() {
    // Values are fetched in the order newInstance declares its parameters, and a new AdsInteractor
    // results from every call.
    return newInstance(adsRepositoryProvider.get(), currentUserRepositoryProvider.get(), contentStoreProvider.get(), gamTrackingProvider.get());
  }

  public static AdsInteractor_Factory create(Provider<AdsRepository> adsRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ContentStore> contentStoreProvider, Provider<GAMTracking> gamTrackingProvider) {
    return new AdsInteractor_Factory(adsRepositoryProvider, currentUserRepositoryProvider, contentStoreProvider, gamTrackingProvider);
  }

  public static AdsInteractor newInstance(AdsRepository adsRepository,
      CurrentUserRepository currentUserRepository, ContentStore contentStore,
      GAMTracking gamTracking) {
    // Direct construction with no provider lookup, so the caller must supply all four
    // dependencies.
    return new AdsInteractor(adsRepository, currentUserRepository, contentStore, gamTracking);
  }
}
