/*
 * Dagger factory that builds AdsUseCases from an AdsRepository, the current user repository, the
 * content store and tracking. get() resolves the four providers in that order and passes them to
 * the static adsUseCases. That method calls AdsModule.INSTANCE and throws NullPointerException if
 * the module returns null.
 */
package com.welrotra.ads.dagger;

import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.ads.repository.AdsRepository;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_AdsUseCasesFactory implements Factory<AdsUseCases> {
  private final Provider<AdsRepository> adsRepositoryProvider;
  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;
  private final Provider<ContentStore> contentStoreProvider;
  private final Provider<Tracking> trackingProvider;

  public AdsModule_AdsUseCasesFactory(Provider<AdsRepository> adsRepositoryProvider, Provider<CurrentUserRepository> currentUserRepositoryProvider, Provider<ContentStore> contentStoreProvider, Provider<Tracking> trackingProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public AdsUseCases get() {
    // Nothing is cached: every get() resolves all four providers again and calls the module again.
    return adsUseCases(adsRepositoryProvider.get(), currentUserRepositoryProvider.get(), contentStoreProvider.get(), trackingProvider.get());
  }

  public static AdsModule_AdsUseCasesFactory create(Provider<AdsRepository> adsRepositoryProvider, Provider<CurrentUserRepository> currentUserRepositoryProvider, Provider<ContentStore> contentStoreProvider, Provider<Tracking> trackingProvider) {
    return new AdsModule_AdsUseCasesFactory(adsRepositoryProvider, currentUserRepositoryProvider, contentStoreProvider, trackingProvider);
  }

  /**
   * Takes already built values, so a caller that holds them can skip the providers.
   */
  public static AdsUseCases adsUseCases(AdsRepository adsRepository, CurrentUserRepository currentUserRepository, ContentStore contentStore, Tracking tracking) {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.adsUseCases(adsRepository, currentUserRepository, contentStore, tracking));
  }
}
