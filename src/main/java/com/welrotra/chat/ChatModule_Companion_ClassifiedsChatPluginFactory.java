/*
 * Gives Dagger a ClassifiedsChatPlugin that ChatModule.Companion builds from four dependencies: a
 * classifieds repository, a navigator, the app configuration store and tracking. get resolves each
 * one from its provider and passes them to the static classifiedsChatPlugin, which calls the
 * module method and rejects a null result. create and the constructor only store the providers, so
 * no dependency is resolved before get.
 */
package com.welrotra.chat;

import com.welrotra.analytic.Tracking;
import com.welrotra.chatplugin.ClassifiedsChatPlugin;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.navigation.ClassifiedsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_Companion_ClassifiedsChatPluginFactory implements Factory<ClassifiedsChatPlugin> {
  private final Provider<ClassifiedRepository> classifiedsRepositoryProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<Tracking> trackingProvider;

  public ChatModule_Companion_ClassifiedsChatPluginFactory(
      Provider<ClassifiedRepository> classifiedsRepositoryProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<Tracking> trackingProvider) {
    this.classifiedsRepositoryProvider = classifiedsRepositoryProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public ClassifiedsChatPlugin get() {
    // The providers are queried in constructor order (repository, navigator, configuration,
    // tracking) and resolved again on every get call, so whether instances are shared depends on
    // how those providers are scoped.
    return classifiedsChatPlugin(classifiedsRepositoryProvider.get(), classifiedsNavigatorProvider.get(), appConfigurationStoreProvider.get(), trackingProvider.get());
  }

  public static ChatModule_Companion_ClassifiedsChatPluginFactory create(
      Provider<ClassifiedRepository> classifiedsRepositoryProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<Tracking> trackingProvider) {
    return new ChatModule_Companion_ClassifiedsChatPluginFactory(classifiedsRepositoryProvider, classifiedsNavigatorProvider, appConfigurationStoreProvider, trackingProvider);
  }

  public static ClassifiedsChatPlugin classifiedsChatPlugin(
      ClassifiedRepository classifiedsRepository, ClassifiedsNavigator classifiedsNavigator,
      AppConfigurationStore appConfigurationStore, Tracking tracking) {
    // Throws a NullPointerException if the module method returns null, so the plugin handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(ChatModule.Companion.classifiedsChatPlugin(classifiedsRepository, classifiedsNavigator, appConfigurationStore, tracking));
  }
}
