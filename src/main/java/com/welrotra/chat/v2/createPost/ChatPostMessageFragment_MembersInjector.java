/*
 * Injects a ChatPostMessageFragment from five providers held for the injector's lifetime. Each
 * injectMembers call sets the two superclass fields first, the Android injector and then the bus.
 * After those it sets the fragment's own chat analytics, plugin registry and connectivity utility,
 * fetching each value with get() at that moment. The three static inject methods write one
 * package-visible field each and can be used without an injector instance.
 */
package com.welrotra.chat.v2.createPost;

import com.welrotra.chat.analytics.ChatAnalytics;
import com.welrotra.chatplugin.ChatPluginRegistry;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatPostMessageFragment_MembersInjector
    implements
        MembersInjector<ChatPostMessageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  private final Provider<ChatPluginRegistry> pluginRegistryProvider;

  private final Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  public ChatPostMessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<ChatPluginRegistry> pluginRegistryProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.pluginRegistryProvider = pluginRegistryProvider;
    this.connectivityManagerUtilProvider = connectivityManagerUtilProvider;
  }

  public static MembersInjector<ChatPostMessageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider,
      Provider<ChatPluginRegistry> pluginRegistryProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider) {
    return new ChatPostMessageFragment_MembersInjector(
        androidInjectorProvider,
        busProvider,
        chatAnalyticsProvider,
        pluginRegistryProvider,
        connectivityManagerUtilProvider);
  }

  /**
   * The fields are filled strictly in this order. If one provider throws, the fields after it stay
   * unset on the instance.
   */
  @Override
  public void injectMembers(ChatPostMessageFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectChatAnalytics(instance, chatAnalyticsProvider.get());
    // Nothing here limits the registry to one object per app. Whether fragments share the same
    // ChatPluginRegistry depends on how its provider is scoped.
    injectPluginRegistry(instance, pluginRegistryProvider.get());
    injectConnectivityManagerUtil(instance, connectivityManagerUtilProvider.get());
  }

  public static void injectChatAnalytics(ChatPostMessageFragment instance,
      ChatAnalytics chatAnalytics) {
    instance.chatAnalytics = chatAnalytics;
  }

  public static void injectPluginRegistry(ChatPostMessageFragment instance,
      ChatPluginRegistry pluginRegistry) {
    instance.pluginRegistry = pluginRegistry;
  }

  /**
   * Assigns the field directly with no null check, so a null value is stored as is.
   */
  public static void injectConnectivityManagerUtil(ChatPostMessageFragment instance,
      ConnectivityManagerUtil connectivityManagerUtil) {
    instance.connectivityManagerUtil = connectivityManagerUtil;
  }
}
