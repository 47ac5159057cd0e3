/*
 * Sets the injected fields of a MessagesFragment from twelve providers. The constructor or create
 * only stores the providers. Each injectMembers call then asks every provider for one value and
 * passes it to a static helper that assigns a single field. The helpers are public, so one field
 * can also be set directly without any provider.
 */
package com.welrotra.chat;

import com.welrotra.analytic.Tracking;
import com.welrotra.chat.repository.ChatCollectionRepository;
import com.welrotra.chat.repository.MessageRepository;
import com.welrotra.chat.socket.SingleChatRepository;
import com.welrotra.chatplugin.ChatPluginRegistry;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so whether two fragments share an instance depends on each
 * binding's scope, not on this class.
 */
@SuppressWarnings("unused")
public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  /**
   * Feeds the DaggerFragment base class rather than a field declared in MessagesFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the bus field of the WelrotraMvRxFragment base class.
   */
  private final Provider<Bus> busProvider;

  /**
   * The fields from here down belong to MessagesFragment itself, and each has a matching inject
   * helper below.
   */
  private final Provider<ChatCollectionRepository> chatCollectionRepositoryProvider;

  private final Provider<SingleChatRepository> singleChatRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ChatPluginRegistry> pluginRegistryProvider;

  private final Provider<UrlRouter> urlRouterProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public MessagesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ChatCollectionRepository> chatCollectionRepositoryProvider,
      Provider<SingleChatRepository> singleChatRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ChatPluginRegistry> pluginRegistryProvider,
      Provider<UrlRouter> urlRouterProvider,
      Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<Browser> browserProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.chatCollectionRepositoryProvider = chatCollectionRepositoryProvider;
    this.singleChatRepositoryProvider = singleChatRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.pluginRegistryProvider = pluginRegistryProvider;
    this.urlRouterProvider = urlRouterProvider;
    this.trackingProvider = trackingProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.browserProvider = browserProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  /**
   * Builds a new injector with the same providers in the same positional order as the constructor,
   * and returns it typed as the MembersInjector interface.
   */
  public static MembersInjector<MessagesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ChatCollectionRepository> chatCollectionRepositoryProvider,
      Provider<SingleChatRepository> singleChatRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ChatPluginRegistry> pluginRegistryProvider,
      Provider<UrlRouter> urlRouterProvider,
      Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<Browser> browserProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new MessagesFragment_MembersInjector(androidInjectorProvider, busProvider,
        chatCollectionRepositoryProvider, singleChatRepositoryProvider, messageRepositoryProvider,
        pluginRegistryProvider, urlRouterProvider, trackingProvider, contentStoreProvider,
        browserProvider, appConfigurationStoreProvider, preferenceStoreProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // Base-class fields are set first: the android injector for DaggerFragment, then the bus for
    // WelrotraMvRxFragment. Only then are MessagesFragment's own fields set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get() may build a new object; if one throws, every field after it in this sequence
    // stays unset.
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each helper writes the field directly, so these fields must stay non-private and in package
    // com.welrotra.chat.
    injectChatCollectionRepository(instance, chatCollectionRepositoryProvider.get());
    // The fragment's own fields do not depend on one another, so this order only fixes the order
    // in which the providers are called.
    injectSingleChatRepository(instance, singleChatRepositoryProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectPluginRegistry(instance, pluginRegistryProvider.get());
    injectUrlRouter(instance, urlRouterProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    // Once this returns, all twelve fields of the fragment and its base classes have been
    // assigned.
    injectPreferenceStore(instance, preferenceStoreProvider.get());
  }

  /**
   * Assigns the value exactly as given, null included, and checks nothing; the other helpers below
   * work the same way.
   */
  public static void injectChatCollectionRepository(MessagesFragment instance,
      ChatCollectionRepository chatCollectionRepository) {
    instance.chatCollectionRepository = chatCollectionRepository;
  }

  /**
   * Also called from injectMembers with the value from singleChatRepositoryProvider.
   */
  public static void injectSingleChatRepository(MessagesFragment instance,
      SingleChatRepository singleChatRepository) {
    instance.singleChatRepository = singleChatRepository;
  }

  public static void injectMessageRepository(MessagesFragment instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  /**
   * The field is named pluginRegistry, and its type is ChatPluginRegistry.
   */
  public static void injectPluginRegistry(MessagesFragment instance,
      ChatPluginRegistry pluginRegistry) {
    instance.pluginRegistry = pluginRegistry;
  }

  public static void injectUrlRouter(MessagesFragment instance, UrlRouter urlRouter) {
    instance.urlRouter = urlRouter;
  }

  /**
   * A call outside injectMembers replaces whatever value injection set earlier.
   */
  public static void injectTracking(MessagesFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectContentStore(MessagesFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectBrowser(MessagesFragment instance, Browser browser) {
    instance.browser = browser;
  }

  /**
   * Takes the value straight from the caller, so no provider is consulted.
   */
  public static void injectAppConfigurationStore(MessagesFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  /**
   * The last of the own-field helpers; it is called after all the others in injectMembers.
   */
  public static void injectPreferenceStore(MessagesFragment instance,
      PreferenceStore preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }
}
