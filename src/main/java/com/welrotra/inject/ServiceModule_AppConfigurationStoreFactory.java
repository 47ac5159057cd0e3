/*
 * Supplies AppConfigurationStore by delegating to ServiceModule.appConfigurationStore. The
 * constructor keeps three providers. get() resolves the preference and launch control stores at
 * once, but wraps the repository provider so the repository is fetched only when the store first
 * asks for it. The static method takes ready values for callers that already hold them.
 */
package com.welrotra.inject;

import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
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
public final class ServiceModule_AppConfigurationStoreFactory implements Factory<AppConfigurationStore> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  // Stored but not called by the constructor, so creating this factory never builds the
  // repository.
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public ServiceModule_AppConfigurationStoreFactory(Provider<PreferenceStore> preferenceStoreProvider, Provider<LaunchControlStore> launchControlStoreProvider, Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public AppConfigurationStore get() {
    // A new Lazy is made on each get(), so the cached repository reference belongs to one store
    // only.
    return appConfigurationStore(preferenceStoreProvider.get(), launchControlStoreProvider.get(), DoubleCheck.lazy(appConfigRepositoryProvider));
  }

  public static ServiceModule_AppConfigurationStoreFactory create(Provider<PreferenceStore> preferenceStoreProvider, Provider<LaunchControlStore> launchControlStoreProvider, Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new ServiceModule_AppConfigurationStoreFactory(preferenceStoreProvider, launchControlStoreProvider, appConfigRepositoryProvider);
  }

  public static AppConfigurationStore appConfigurationStore(PreferenceStore preferenceStore, LaunchControlStore launchControlStore, Lazy<AppConfigRepository> appConfigRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.appConfigurationStore(preferenceStore, launchControlStore, appConfigRepository));
  }
}
