/*
 * Provides GQLAppConfigRepository for Dagger by resolving two AppConfigDataSource providers, a
 * GQLReposNavigator, a PreferenceStore and a Clock. These are passed to provideAppConfigRepository
 * on the LaunchControlServiceModule.Providers singleton. get resolves the providers, the static
 * method of the same name makes the module call and the null check, and create builds the factory
 * from providers.
 */
package com.welrotra.dagger;

import com.welrotra.base.Clock;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.datasources.AppConfigDataSource;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.GQLReposNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchControlServiceModule_Providers_ProvideAppConfigRepositoryFactory implements Factory<GQLAppConfigRepository> {
  /**
   * The two data source providers share one type, so only their position tells local from server;
   * swapping them in the constructor or in create would compile and silently exchange the sources.
   */
  private final Provider<AppConfigDataSource> localAppConfigDataSourceProvider;

  private final Provider<AppConfigDataSource> serverAppConfigDataSourceProvider;

  private final Provider<GQLReposNavigator> gqlReposNavigatorProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<Clock> clockProvider;

  public LaunchControlServiceModule_Providers_ProvideAppConfigRepositoryFactory(
      Provider<AppConfigDataSource> localAppConfigDataSourceProvider,
      Provider<AppConfigDataSource> serverAppConfigDataSourceProvider,
      Provider<GQLReposNavigator> gqlReposNavigatorProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Clock> clockProvider) {
    this.localAppConfigDataSourceProvider = localAppConfigDataSourceProvider;
    this.serverAppConfigDataSourceProvider = serverAppConfigDataSourceProvider;
    this.gqlReposNavigatorProvider = gqlReposNavigatorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GQLAppConfigRepository get() {
    // Resolves the five providers in parameter order, local source before server source, on each
    // call.
    return provideAppConfigRepository(localAppConfigDataSourceProvider.get(), serverAppConfigDataSourceProvider.get(), gqlReposNavigatorProvider.get(), preferenceStoreProvider.get(), clockProvider.get());
  }

  public static LaunchControlServiceModule_Providers_ProvideAppConfigRepositoryFactory create(
      Provider<AppConfigDataSource> localAppConfigDataSourceProvider,
      Provider<AppConfigDataSource> serverAppConfigDataSourceProvider,
      Provider<GQLReposNavigator> gqlReposNavigatorProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Clock> clockProvider) {
    return new LaunchControlServiceModule_Providers_ProvideAppConfigRepositoryFactory(localAppConfigDataSourceProvider, serverAppConfigDataSourceProvider, gqlReposNavigatorProvider, preferenceStoreProvider, clockProvider);
  }

  /**
   * Takes already resolved dependencies; the first two arguments must stay in local-then-server
   * order for the same reason as the fields.
   */
  public static GQLAppConfigRepository provideAppConfigRepository(
      AppConfigDataSource localAppConfigDataSource,
      AppConfigDataSource serverAppConfigDataSource,
      GQLReposNavigator gqlReposNavigator, PreferenceStore preferenceStore, Clock clock) {
    // checkNotNullFromProvides turns a null result from the module into an exception here, instead
    // of passing a null repository downstream.
    return Preconditions.checkNotNullFromProvides(LaunchControlServiceModule.Providers.INSTANCE.provideAppConfigRepository(localAppConfigDataSource, serverAppConfigDataSource, gqlReposNavigator, preferenceStore, clock));
  }
}
