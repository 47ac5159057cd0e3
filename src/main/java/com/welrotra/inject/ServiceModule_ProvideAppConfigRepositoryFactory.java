/*
 * Supplies AppConfigRepository by passing eight dependencies to
 * ServiceModule.provideAppConfigRepository. The constructor keeps one provider per dependency.
 * get() resolves five of them at once and wraps three in DoubleCheck.lazy, so those are built only
 * when the repository first uses them. The static method runs the module call with ready values,
 * and create() returns a new factory per set of providers.
 */
package com.welrotra.inject;

import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.base.Clock;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.datasources.AppConfigDataSource;
import com.welrotra.config.repository.ConfigurationApi;
import com.welrotra.config.repository.UnauthedConfigurationApi;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ServiceModule_ProvideAppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  // The local and server data sources share the type AppConfigDataSource, so only their position
  // tells them apart. Swapping the two providers in a constructor or create() call would still
  // compile but would swap the sources.
  private final Provider<AppConfigDataSource> localFeatureConfigDataSourceProvider;

  private final Provider<AppConfigDataSource> serverFeatureConfigDataSourceProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  // Wrapped in a Lazy by get(), so constructing the repository does not build the authenticated
  // API.
  private final Provider<ConfigurationApi> configurationApiProvider;

  private final Provider<UnauthedConfigurationApi> unauthedConfigurationApiProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<RequestHeaderManager> requestHeaderManagerProvider;

  // Resolved on every get(). The module hands the clock to the ExposureRateLimiter that times the
  // 22-hour exposure window.
  private final Provider<Clock> clockProvider;

  public ServiceModule_ProvideAppConfigRepositoryFactory(Provider<AppConfigDataSource> localFeatureConfigDataSourceProvider, Provider<AppConfigDataSource> serverFeatureConfigDataSourceProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<UnauthedConfigurationApi> unauthedConfigurationApiProvider, Provider<AuthStore> authStoreProvider, Provider<RequestHeaderManager> requestHeaderManagerProvider, Provider<Clock> clockProvider) {
    this.localFeatureConfigDataSourceProvider = localFeatureConfigDataSourceProvider;
    this.serverFeatureConfigDataSourceProvider = serverFeatureConfigDataSourceProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.unauthedConfigurationApiProvider = unauthedConfigurationApiProvider;
    this.authStoreProvider = authStoreProvider;
    this.requestHeaderManagerProvider = requestHeaderManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AppConfigRepository get() {
    // ConfigurationApi, AuthStore and RequestHeaderManager are wrapped in DoubleCheck.lazy, each
    // with a new Lazy per call. The other providers are resolved now, in argument order. The
    // module method then reads and parses the stored exposure map, so every get() parses that JSON
    // again and builds a separate limiter.
    return provideAppConfigRepository(localFeatureConfigDataSourceProvider.get(), serverFeatureConfigDataSourceProvider.get(), preferenceStoreProvider.get(), DoubleCheck.lazy(configurationApiProvider), unauthedConfigurationApiProvider.get(), DoubleCheck.lazy(authStoreProvider), DoubleCheck.lazy(requestHeaderManagerProvider), clockProvider.get());
  }

  public static ServiceModule_ProvideAppConfigRepositoryFactory create(Provider<AppConfigDataSource> localFeatureConfigDataSourceProvider, Provider<AppConfigDataSource> serverFeatureConfigDataSourceProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<UnauthedConfigurationApi> unauthedConfigurationApiProvider, Provider<AuthStore> authStoreProvider, Provider<RequestHeaderManager> requestHeaderManagerProvider, Provider<Clock> clockProvider) {
    return new ServiceModule_ProvideAppConfigRepositoryFactory(localFeatureConfigDataSourceProvider, serverFeatureConfigDataSourceProvider, preferenceStoreProvider, configurationApiProvider, unauthedConfigurationApiProvider, authStoreProvider, requestHeaderManagerProvider, clockProvider);
  }

  public static AppConfigRepository provideAppConfigRepository(AppConfigDataSource localFeatureConfigDataSource, AppConfigDataSource serverFeatureConfigDataSource, PreferenceStore preferenceStore, Lazy<ConfigurationApi> configurationApi, UnauthedConfigurationApi unauthedConfigurationApi, Lazy<AuthStore> authStore, Lazy<RequestHeaderManager> requestHeaderManager, Clock clock) {
    // Parsing errors from the stored exposure JSON propagate out of this call. A null result from
    // the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideAppConfigRepository(localFeatureConfigDataSource, serverFeatureConfigDataSource, preferenceStore, configurationApi, unauthedConfigurationApi, authStore, requestHeaderManager, clock));
  }
}
