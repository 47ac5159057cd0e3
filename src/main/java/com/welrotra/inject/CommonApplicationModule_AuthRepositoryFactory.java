/*
 * Builds an AuthRepository from seven dependencies through the shared CommonApplicationModule
 * instance. get() fetches AuthStore, ApiConfigurationManager and RequestHeaderManager at once.
 * AuthApi, AdvertisingIdManager, CurrentUserRepository and Tracking are passed as Lazy wrappers
 * that call their providers only on first use. Building the AdvertisingIdManager itself resolves
 * an AuthStore, an Application and an AppVersionUtil, so deferring it here puts that work off
 * until the repository first reads it.
 */
package com.welrotra.inject;

import com.welrotra.advertisingId.AdvertisingIdManager;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.network.api.AuthApi;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_AuthRepositoryFactory implements Factory<AuthRepository> {
  // Providers are held unresolved; get() alone decides which of them are called eagerly and which
  // are deferred.
  private final Provider<AuthApi> authApiProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<RequestHeaderManager> requestHeaderManagerProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  public CommonApplicationModule_AuthRepositoryFactory(Provider<AuthApi> authApiProvider,
      Provider<AuthStore> authStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<RequestHeaderManager> requestHeaderManagerProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.authApiProvider = authApiProvider;
    this.authStoreProvider = authStoreProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.requestHeaderManagerProvider = requestHeaderManagerProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public AuthRepository get() {
    // The three eager providers are called here, left to right, before the module method runs. If
    // any of them fails, get() throws and no repository is built. A deferred provider's failure
    // shows up later, at that Lazy's first get(). Each call makes new DoubleCheck wrappers, so
    // memoised values are not shared across repositories.
    return authRepository(DoubleCheck.lazy(authApiProvider), authStoreProvider.get(), apiConfigurationManagerProvider.get(), requestHeaderManagerProvider.get(), DoubleCheck.lazy(advertisingIdManagerProvider), DoubleCheck.lazy(currentUserRepositoryProvider), DoubleCheck.lazy(trackingProvider));
  }

  // Does the same as the constructor; no provider is called here.
  public static CommonApplicationModule_AuthRepositoryFactory create(
      Provider<AuthApi> authApiProvider, Provider<AuthStore> authStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<RequestHeaderManager> requestHeaderManagerProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    return new CommonApplicationModule_AuthRepositoryFactory(authApiProvider, authStoreProvider, apiConfigurationManagerProvider, requestHeaderManagerProvider, advertisingIdManagerProvider, currentUserRepositoryProvider, trackingProvider);
  }

  public static AuthRepository authRepository(Lazy<AuthApi> authApi, AuthStore authStore,
      ApiConfigurationManager apiConfigurationManager,
      RequestHeaderManager requestHeaderManager, Lazy<AdvertisingIdManager> advertisingIdManager,
      Lazy<CurrentUserRepository> currentUserRepository, Lazy<Tracking> tracking) {
    // Rejects a null from the module with a NullPointerException. Callers that already hold their
    // own Lazy instances can use this method directly.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.authRepository(authApi, authStore, apiConfigurationManager, requestHeaderManager, advertisingIdManager, currentUserRepository, tracking));
  }
}
