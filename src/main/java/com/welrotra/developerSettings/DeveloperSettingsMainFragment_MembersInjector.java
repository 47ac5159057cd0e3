/*
 * Fills the dependencies of a DeveloperSettingsMainFragment from seven providers that are supplied
 * once, at construction, and read on every injectMembers call. injectMembers calls get() on each
 * provider and hands each result to a setter. Two of those setters belong to the base-class
 * injectors; the other five are static setters in this class that write straight into
 * package-visible fields of the fragment. Any static setter can also be called alone to set a
 * single field without building the injector.
 */
package com.welrotra.developersettings;

import com.welrotra.apiconfiguration.BuildLabelUtil;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.libraries.preferencestore.PreferenceStore;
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
public final class DeveloperSettingsMainFragment_MembersInjector implements MembersInjector<DeveloperSettingsMainFragment> {
  // Held for the DaggerFragment base class; its value goes through DaggerFragment_MembersInjector
  // rather than a setter in this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Held for the WelrotraMvRxFragment base class and passed to that class's injectBus.
  private final Provider<Bus> busProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<BuildLabelUtil> buildLabelUtilProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  public DeveloperSettingsMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Browser> browserProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<BuildLabelUtil> buildLabelUtilProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.browserProvider = browserProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.buildLabelUtilProvider = buildLabelUtilProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  // Static factory taking the same arguments in the same order as the constructor; it only calls
  // the constructor, so either can be used.
  public static MembersInjector<DeveloperSettingsMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Browser> browserProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<BuildLabelUtil> buildLabelUtilProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new DeveloperSettingsMainFragment_MembersInjector(androidInjectorProvider, busProvider, browserProvider, lobbyNavigatorProvider, apiConfigurationManagerProvider, buildLabelUtilProvider, preferenceStoreProvider);
  }

  // Each call asks every provider for a value again, so whether the fragment gets a shared or a
  // new object depends on how each provider was bound. A provider that throws stops the sequence
  // and leaves the later fields unset.
  @Override
  public void injectMembers(DeveloperSettingsMainFragment instance) {
    // Base-class fields are filled first, DaggerFragment then WelrotraMvRxFragment, then this
    // fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectBuildLabelUtil(instance, buildLabelUtilProvider.get());
    injectPreferenceStore(instance, preferenceStoreProvider.get());
  }

  // Assigns the field directly, so the fragment's field must stay visible within this package;
  // making it private breaks this setter and the ones below.
  public static void injectBrowser(DeveloperSettingsMainFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectLobbyNavigator(DeveloperSettingsMainFragment instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }

  public static void injectApiConfigurationManager(DeveloperSettingsMainFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectBuildLabelUtil(DeveloperSettingsMainFragment instance,
      BuildLabelUtil buildLabelUtil) {
    instance.buildLabelUtil = buildLabelUtil;
  }

  public static void injectPreferenceStore(DeveloperSettingsMainFragment instance,
      PreferenceStore preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }
}
