/*
 * Builds an AdvertisingIdManager on request by taking nine dependencies from their providers and
 * handing them to the shared CommonApplicationModule instance. get() resolves AuthStore,
 * Application and AppVersionUtil right away. The other six reach the module as Lazy wrappers, so
 * their providers are not called until the manager first asks for them. The static
 * advertisingIdManager method makes the module call and checks its result for null, and create is
 * a static shortcut for the constructor.
 */
package com.welrotra.inject;

import android.app.Application;

import com.welrotra.advertisingId.AdvertisingIdApi;
import com.welrotra.advertisingId.AdvertisingIdManager;
import com.welrotra.advertisingId.AdvertisingSettings;
import com.welrotra.advertisingId.DeleteAdvertisingIdApi;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.store.ContentStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_AdvertisingIdManagerFactory implements Factory<AdvertisingIdManager> {
  // Each provider field is set once by the constructor and read only inside get(). None is called
  // while the factory is built, so creating this factory triggers no dependency work.
  private final Provider<AdvertisingSettings> advertisingSettingsProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<AdvertisingIdApi> adIdApiProvider;

  private final Provider<DeleteAdvertisingIdApi> deleteAdIdApiProvider;

  private final Provider<Application> appProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  public CommonApplicationModule_AdvertisingIdManagerFactory(
      Provider<AdvertisingSettings> advertisingSettingsProvider,
      Provider<AuthStore> authStoreProvider, Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<AdvertisingIdApi> adIdApiProvider,
      Provider<DeleteAdvertisingIdApi> deleteAdIdApiProvider, Provider<Application> appProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    this.advertisingSettingsProvider = advertisingSettingsProvider;
    this.authStoreProvider = authStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.adIdApiProvider = adIdApiProvider;
    this.deleteAdIdApiProvider = deleteAdIdApiProvider;
    this.appProvider = appProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  @Override
  public AdvertisingIdManager get() {
    // Each call wraps the deferred providers in fresh DoubleCheck instances, so within one manager
    // a deferred dependency is fetched at most once. A second get() call makes new wrappers and
    // asks the module again. The three eager providers are called here, left to right, before the
    // module method runs.
    return advertisingIdManager(DoubleCheck.lazy(advertisingSettingsProvider), authStoreProvider.get(), DoubleCheck.lazy(contentStoreProvider), DoubleCheck.lazy(appConfigurationStoreProvider), DoubleCheck.lazy(adIdApiProvider), DoubleCheck.lazy(deleteAdIdApiProvider), appProvider.get(), appVersionUtilProvider.get(), DoubleCheck.lazy(currentUserRepositoryProvider));
  }

  // Does the same as the constructor; it neither checks nor wraps the providers.
  public static CommonApplicationModule_AdvertisingIdManagerFactory create(
      Provider<AdvertisingSettings> advertisingSettingsProvider,
      Provider<AuthStore> authStoreProvider, Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<AdvertisingIdApi> adIdApiProvider,
      Provider<DeleteAdvertisingIdApi> deleteAdIdApiProvider, Provider<Application> appProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    return new CommonApplicationModule_AdvertisingIdManagerFactory(advertisingSettingsProvider, authStoreProvider, contentStoreProvider, appConfigurationStoreProvider, adIdApiProvider, deleteAdIdApiProvider, appProvider, appVersionUtilProvider, currentUserRepositoryProvider);
  }

  public static AdvertisingIdManager advertisingIdManager(
      Lazy<AdvertisingSettings> advertisingSettings, AuthStore authStore,
      Lazy<ContentStore> contentStore, Lazy<AppConfigurationStore> appConfigurationStore,
      Lazy<AdvertisingIdApi> adIdApi, Lazy<DeleteAdvertisingIdApi> deleteAdIdApi, Application app,
      AppVersionUtil appVersionUtil, Lazy<CurrentUserRepository> currentUserRepository) {
    // Throws NullPointerException if the module method returns null, so get() never hands out a
    // null manager. Code that already holds its own Lazy instances can call this method directly
    // and skip the providers.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.advertisingIdManager(advertisingSettings, authStore, contentStore, appConfigurationStore, adIdApi, deleteAdIdApi, app, appVersionUtil, currentUserRepository));
  }
}
