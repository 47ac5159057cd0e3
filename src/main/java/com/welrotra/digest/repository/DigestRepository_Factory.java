/*
 * Builds DigestRepository objects from four providers. The constructor or create() stores the
 * providers, and each get() pulls one value from every provider and passes them to newInstance(),
 * which calls the repository constructor. No instance is cached here, so every get() yields a new
 * repository; whether its dependencies are shared depends on the providers passed in.
 */
package com.welrotra.digest.repository;

import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.networking.digest.DigestNetworking;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DigestRepository_Factory implements Factory<DigestRepository> {
  /**
   * Providers are kept rather than their values, so no dependency is looked up until get() runs,
   * not when the factory is built.
   */
  private final Provider<DigestNetworking> digestApiProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private final Provider<AdsUseCases> adsUseCasesProvider;

  public DigestRepository_Factory(Provider<DigestNetworking> digestApiProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<AdsUseCases> adsUseCasesProvider) {
    this.digestApiProvider = digestApiProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.adsUseCasesProvider = adsUseCasesProvider;
  }

  @Override
  public DigestRepository get() {
    // Providers are called in constructor-parameter order; a provider that throws stops the build
    // before the repository constructor runs.
    return newInstance(digestApiProvider.get(), appConfigurationStoreProvider.get(), notificationCenterRepositoryProvider.get(), adsUseCasesProvider.get());
  }

  public static DigestRepository_Factory create(
      Provider<DigestNetworking> digestApiProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<AdsUseCases> adsUseCasesProvider) {
    return new DigestRepository_Factory(digestApiProvider, appConfigurationStoreProvider, notificationCenterRepositoryProvider, adsUseCasesProvider);
  }

  public static DigestRepository newInstance(DigestNetworking digestApi,
      AppConfigurationStore appConfigurationStore,
      NotificationCenterRepository notificationCenterRepository, AdsUseCases adsUseCases) {
    return new DigestRepository(digestApi, appConfigurationStore, notificationCenterRepository, adsUseCases);
  }
}
