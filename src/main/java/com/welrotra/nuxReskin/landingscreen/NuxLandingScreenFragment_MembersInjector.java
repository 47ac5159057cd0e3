/*
 * Fills the injectable fields of a NuxLandingScreenFragment from ten javax.inject providers that
 * are stored at construction. Dagger calls injectMembers with a fragment instance, and that method
 * asks each provider for a value once and hands it to a setter. The first two members go through
 * DaggerFragment_MembersInjector and BaseFragment_MembersInjector, and the other eight go through
 * this class's own static methods. Each public static inject method is a plain field assignment,
 * so code that already holds a dependency can set one field without building the injector.
 */
package com.welrotra.nuxReskin.landingscreen;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.nuxReskin.signout.SignOutViewModelFactory;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so one injector can serve many fragment instances,
 * and each injectMembers call fetches its values at the moment it runs.
 */
public final class NuxLandingScreenFragment_MembersInjector implements MembersInjector<NuxLandingScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<SignOutViewModelFactory> signOutViewModelFactoryProvider;

  private final Provider<AppConfigRepository> configurationRepositoryProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<NuxLandingScreenPresenter> presenterProvider;

  /**
   * The constructor only stores the providers and calls no get(), so nothing is created or looked
   * up until injectMembers runs.
   */
  public NuxLandingScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<AuthStore> authStoreProvider,
      Provider<Tracking> trackingProvider, Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<SignOutViewModelFactory> signOutViewModelFactoryProvider,
      Provider<AppConfigRepository> configurationRepositoryProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<NuxLandingScreenPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.authStoreProvider = authStoreProvider;
    this.trackingProvider = trackingProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.signOutViewModelFactoryProvider = signOutViewModelFactoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on that type; it
   * does nothing beyond calling the constructor with the same ten providers in the same order.
   */
  public static MembersInjector<NuxLandingScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<AuthStore> authStoreProvider,
      Provider<Tracking> trackingProvider, Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<SignOutViewModelFactory> signOutViewModelFactoryProvider,
      Provider<AppConfigRepository> configurationRepositoryProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<NuxLandingScreenPresenter> presenterProvider) {
    return new NuxLandingScreenFragment_MembersInjector(androidInjectorProvider, busProvider, authStoreProvider, trackingProvider, lobbyNavigatorProvider, appConfigurationStoreProvider, signOutViewModelFactoryProvider, configurationRepositoryProvider, apiConfigurationManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NuxLandingScreenFragment instance) {
    // The first two members are set through static helpers of DaggerFragment_MembersInjector and
    // BaseFragment_MembersInjector instead of methods here, so any change to how those two members
    // are stored belongs in those classes.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each get() is called once per injectMembers call, and whether it yields a shared or a new
    // object depends on how that provider was bound, not on this code. A null from a provider is
    // assigned as is.
    injectAuthStore(instance, authStoreProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectSignOutViewModelFactory(instance, signOutViewModelFactoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    // Nothing in this method reads the fields it has just set, so the order of these assignments
    // does not change which value ends up in which field.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so authStore on the fragment must be visible from this package, and
   * making it private would stop this from compiling. Each inject method below follows the same
   * rule for its own field.
   */
  public static void injectAuthStore(NuxLandingScreenFragment instance, AuthStore authStore) {
    instance.authStore = authStore;
  }

  public static void injectTracking(NuxLandingScreenFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectLobbyNavigator(NuxLandingScreenFragment instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }

  public static void injectAppConfigurationStore(NuxLandingScreenFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectSignOutViewModelFactory(NuxLandingScreenFragment instance,
      SignOutViewModelFactory signOutViewModelFactory) {
    instance.signOutViewModelFactory = signOutViewModelFactory;
  }

  public static void injectConfigurationRepository(NuxLandingScreenFragment instance,
      AppConfigRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectApiConfigurationManager(NuxLandingScreenFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectPresenter(NuxLandingScreenFragment instance,
      NuxLandingScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
