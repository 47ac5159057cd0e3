/*
 * Fills the injectable fields of a ChatInboxFragment from five providers. `create` and the
 * constructor only store the providers. Each `injectMembers` call reads one value from every
 * provider and passes it on. The first two values go to the superclasses' own injectors; the last
 * three go to this class's static setters, which write fields on the fragment directly.
 */
package com.welrotra.chat.v2.chatInbox;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatInboxFragment_MembersInjector implements MembersInjector<ChatInboxFragment> {
  /**
   * Its value goes to DaggerFragment_MembersInjector, not to a field of this class. `busProvider`
   * is likewise handed to WelrotraMvRxFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  public ChatInboxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<Browser> browserProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.browserProvider = browserProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  /**
   * Static factory that only calls the constructor; nothing is cached, so each call returns a new
   * injector.
   */
  public static MembersInjector<ChatInboxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<Browser> browserProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new ChatInboxFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, browserProvider, appConfigurationStoreProvider);
  }

  @Override
  public void injectMembers(ChatInboxFragment instance) {
    // Superclass members are set before this class's own fields. Each provider is read once per
    // call, so injecting twice may yield different instances if a provider is unscoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
  }

  /**
   * Assigns the field directly, so `tracking`, `browser` and `appConfigurationStore` must stay
   * visible to this package; a null argument is stored as is.
   */
  public static void injectTracking(ChatInboxFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectBrowser(ChatInboxFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectAppConfigurationStore(ChatInboxFragment instance, AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }
}
