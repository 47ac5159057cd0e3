/*
 * Provides the server AppConfigDataSource by resolving a PreferenceStore and passing it to
 * provideServerFeatureConfigDataSource on the LaunchControlServiceModule.Providers singleton. Its
 * result has the same type as the local data source factory's, so the two differ only in which
 * module method they call.
 */
package com.welrotra.dagger;

import com.welrotra.config.datasources.AppConfigDataSource;
import com.welrotra.libraries.preferencestore.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchControlServiceModule_Providers_ProvideServerFeatureConfigDataSourceFactory implements Factory<AppConfigDataSource> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public LaunchControlServiceModule_Providers_ProvideServerFeatureConfigDataSourceFactory(
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public AppConfigDataSource get() {
    // Each call resolves the preference store and invokes the module method again.
    return provideServerFeatureConfigDataSource(preferenceStoreProvider.get());
  }

  public static LaunchControlServiceModule_Providers_ProvideServerFeatureConfigDataSourceFactory create(
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new LaunchControlServiceModule_Providers_ProvideServerFeatureConfigDataSourceFactory(preferenceStoreProvider);
  }

  public static AppConfigDataSource provideServerFeatureConfigDataSource(
      PreferenceStore preferenceStore) {
    // Throws if the module returns null, so get never yields a null data source.
    return Preconditions.checkNotNullFromProvides(LaunchControlServiceModule.Providers.INSTANCE.provideServerFeatureConfigDataSource(preferenceStore));
  }
}
