/*
 * Fills the nine injectable fields of a SettingsFragment from Providers stored at construction.
 * injectMembers fetches one value per provider in a fixed order: the android injector and the bus
 * are set through the DaggerFragment and WelrotraMvRxFragment injectors, and the seven
 * fragment-specific fields are set through this class's static setters. Each setter is a bare
 * assignment, so any field can also be set alone without building an injector. The fragment
 * receives its dependencies only when injectMembers runs, so its fields stay unset until then.
 */
package com.welrotra.settings.main;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.web.Browser;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  /**
   * Holds a provider of a presenter factory, not of a presenter, so the fragment gets a Factory
   * and builds the presenter itself.
   */
  private final Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * The nine providers are kept unchanged, and get() is not called here, so no dependency is
   * created until injectMembers runs.
   */
  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<Browser> browserProvider, Provider<Tracking> trackingProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.navigationPresenterFactoryProvider = navigationPresenterFactoryProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.webviewJavascriptInterfaceRegistryProvider = webviewJavascriptInterfaceRegistryProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.browserProvider = browserProvider;
    this.trackingProvider = trackingProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  /**
   * Static entry point taking the same nine providers in the same order as the constructor; every
   * parameter has a distinct generic type, so a misordered call fails to compile.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<Browser> browserProvider, Provider<Tracking> trackingProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new SettingsFragment_MembersInjector(androidInjectorProvider, busProvider, navigationPresenterFactoryProvider, lobbyNavigatorProvider, webviewJavascriptInterfaceRegistryProvider, developerSettingsNavigatorProvider, browserProvider, trackingProvider, launchControlStoreProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Supertype fields come first: the android injector, then the bus shared through the
    // WelrotraMvRxFragment injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // From here on the fragment's own fields are set one per provider, each provider queried
    // exactly once per injectMembers call.
    injectNavigationPresenterFactory(instance, navigationPresenterFactoryProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
    injectWebviewJavascriptInterfaceRegistry(instance, webviewJavascriptInterfaceRegistryProvider.get());
    injectDeveloperSettingsNavigator(instance, developerSettingsNavigatorProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  /**
   * Direct field write, so SettingsFragment.navigationPresenterFactory cannot be private; a null
   * value is stored without complaint.
   */
  public static void injectNavigationPresenterFactory(SettingsFragment instance,
      BottomNavigationPresenter.Factory navigationPresenterFactory) {
    instance.navigationPresenterFactory = navigationPresenterFactory;
  }

  public static void injectLobbyNavigator(SettingsFragment instance, LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }

  /**
   * Stores the registry on the fragment as is.
   */
  public static void injectWebviewJavascriptInterfaceRegistry(SettingsFragment instance,
      WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry) {
    instance.webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistry;
  }

  public static void injectDeveloperSettingsNavigator(SettingsFragment instance,
      DeveloperSettingsNavigator developerSettingsNavigator) {
    instance.developerSettingsNavigator = developerSettingsNavigator;
  }

  /**
   * Same bare assignment pattern as the other setters, with no validation.
   */
  public static void injectBrowser(SettingsFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectTracking(SettingsFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Last field set in injectMembers, so by the time the fragment reads launchControlStore every
   * other injected field is already in place.
   */
  public static void injectLaunchControlStore(SettingsFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
