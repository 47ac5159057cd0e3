/*
 * Populates a VeritaeTerminalFragment with six dependencies through Dagger's MembersInjector
 * contract. The constructor and create only capture the providers, so building this object
 * resolves nothing. injectMembers then calls each provider once and assigns the results in a fixed
 * order. The android injector and Bus go through the shared base-fragment injectors, and the
 * configuration store, both navigators and the JavaScript interface registry go through the static
 * setters in this class.
 */
package com.welrotra.verification.challenge.terminal;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.ViralityNavigator;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VeritaeTerminalFragment_MembersInjector implements MembersInjector<VeritaeTerminalFragment> {
  /**
   * Six providers, one per injected field; all are read only inside injectMembers, never on
   * construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AppConfigurationStore> configurationStoreProvider;

  private final Provider<ViralityNavigator> viralityNavigatorProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  public VeritaeTerminalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<AppConfigurationStore> configurationStoreProvider,
      Provider<ViralityNavigator> viralityNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.configurationStoreProvider = configurationStoreProvider;
    this.viralityNavigatorProvider = viralityNavigatorProvider;
    this.webviewJavascriptInterfaceRegistryProvider = webviewJavascriptInterfaceRegistryProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
  }

  /**
   * Same as the constructor; it exists so callers can obtain the injector through a static method.
   */
  public static MembersInjector<VeritaeTerminalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<AppConfigurationStore> configurationStoreProvider,
      Provider<ViralityNavigator> viralityNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    return new VeritaeTerminalFragment_MembersInjector(androidInjectorProvider, busProvider, configurationStoreProvider, viralityNavigatorProvider, webviewJavascriptInterfaceRegistryProvider, feedNavigatorProvider);
  }

  @Override
  public void injectMembers(VeritaeTerminalFragment instance) {
    // Inherited fields first: the DaggerFragment android injector, then the WelrotraMvRxFragment
    // Bus.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The four fragment-specific fields follow in the same order as the constructor parameters. A
    // provider that throws stops the sequence, leaving later fields unset.
    injectConfigurationStore(instance, configurationStoreProvider.get());
    injectViralityNavigator(instance, viralityNavigatorProvider.get());
    injectWebviewJavascriptInterfaceRegistry(instance, webviewJavascriptInterfaceRegistryProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
  }

  /**
   * Each static setter assigns one field directly on the instance, so these four fields must stay
   * non-private and non-final. Because they are static, any code in the package can set a single
   * field without building the whole injector.
   */
  public static void injectConfigurationStore(VeritaeTerminalFragment instance,
      AppConfigurationStore configurationStore) {
    instance.configurationStore = configurationStore;
  }

  public static void injectViralityNavigator(VeritaeTerminalFragment instance,
      ViralityNavigator viralityNavigator) {
    instance.viralityNavigator = viralityNavigator;
  }

  /**
   * The registry is assigned like the other fields, with no check on its value, so a null from its
   * provider is stored as null.
   */
  public static void injectWebviewJavascriptInterfaceRegistry(VeritaeTerminalFragment instance,
      WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry) {
    instance.webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistry;
  }

  public static void injectFeedNavigator(VeritaeTerminalFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }
}
