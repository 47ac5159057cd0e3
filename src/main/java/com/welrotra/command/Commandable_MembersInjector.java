/*
 * Dagger members injector for Commandable that keeps one Provider per injectable field. On each
 * injectMembers call it asks every provider for a value and writes the value straight into the
 * matching protected field. The static inject methods let a single field be set without touching
 * the rest. create is a static factory equivalent to the constructor.
 */
package com.welrotra.command;

import android.content.Context;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.exception.ExceptionManager;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.store.ContentStore;
import com.welrotra.store.NetworkStore;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Commandable_MembersInjector implements MembersInjector<Commandable> {
  /**
   * Providers are stored rather than values, so nothing is obtained until injectMembers runs;
   * whether get returns a shared or a fresh object depends on the binding's scope.
   */
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<NetworkStore> networkStoreProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the ten providers as given; none of them is called here.
   */
  public Commandable_MembersInjector(Provider<ContentStore> contentStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<NetworkStore> networkStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<Bus> busProvider, Provider<ExceptionManager> exceptionManagerProvider,
      Provider<Tracking> trackingProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<Context> contextProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.networkStoreProvider = networkStoreProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.busProvider = busProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Gives the same result as the constructor and takes the providers in the same parameter order.
   */
  public static MembersInjector<Commandable> create(
      Provider<ContentStore> contentStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<NetworkStore> networkStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider, Provider<Bus> busProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<Context> contextProvider) {
    return new Commandable_MembersInjector(contentStoreProvider,
        profileCompleterStoreProvider, currentUserRepositoryProvider, networkStoreProvider,
        apiConfigurationManagerProvider, busProvider, exceptionManagerProvider, trackingProvider,
        appConfigurationStoreProvider, contextProvider);
  }

  /**
   * Each call fetches a value from all ten providers in this fixed order and overwrites every
   * field, so injecting the same instance twice replaces the earlier values.
   */
  @Override
  public void injectMembers(Commandable instance) {
    injectContentStore(instance, contentStoreProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
    injectCurrentUserRepository(instance, currentUserRepositoryProvider.get());
    injectNetworkStore(instance, networkStoreProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectBus(instance, busProvider.get());
    injectExceptionManager(instance, exceptionManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Each static helper assigns one field directly, which compiles because the fields are protected
   * and this class shares Commandable's package.
   */
  public static void injectContentStore(Commandable instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectProfileCompleterStore(Commandable instance,
      ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }

  public static void injectCurrentUserRepository(Commandable instance,
      CurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }

  public static void injectNetworkStore(Commandable instance, NetworkStore networkStore) {
    instance.networkStore = networkStore;
  }

  public static void injectApiConfigurationManager(Commandable instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  /**
   * The bus set here is the one that ApplyToBeFoundingMemberCommand and MuteUnmuteProfileCommand
   * post their results to.
   */
  public static void injectBus(Commandable instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectExceptionManager(Commandable instance,
      ExceptionManager exceptionManager) {
    instance.exceptionManager = exceptionManager;
  }

  public static void injectTracking(Commandable instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAppConfigurationStore(Commandable instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectContext(Commandable instance, Context context) {
    instance.context = context;
  }
}
