/*
 * Fills a NuxAuthorizationErrorFragment's five dependencies from stored providers. The android
 * injector and the bus go through the DaggerFragment and BaseFragment setters. The fragment's own
 * three fields go through this class's static setters, which assign the fields directly.
 */
package com.welrotra.nux;

import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NuxAuthorizationErrorFragment_MembersInjector implements MembersInjector<NuxAuthorizationErrorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<Browser> browserProvider;

  // Only stores the providers, so no dependency is created until injectMembers runs.
  public NuxAuthorizationErrorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider, Provider<Browser> browserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<NuxAuthorizationErrorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider, Provider<Browser> browserProvider) {
    return new NuxAuthorizationErrorFragment_MembersInjector(androidInjectorProvider, busProvider, apiConfigurationManagerProvider, lobbyNavigatorProvider, browserProvider);
  }

  @Override
  public void injectMembers(NuxAuthorizationErrorFragment instance) {
    // All five values are fetched eagerly and set base class first. The three fields set below are
    // used only by the fragment's click handlers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  // Each setter assigns the field directly, so these fragment fields must stay visible within
  // com.welrotra.nux. Making one private breaks this class.
  public static void injectApiConfigurationManager(
      NuxAuthorizationErrorFragment instance, ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectLobbyNavigator(NuxAuthorizationErrorFragment instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }

  public static void injectBrowser(NuxAuthorizationErrorFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
