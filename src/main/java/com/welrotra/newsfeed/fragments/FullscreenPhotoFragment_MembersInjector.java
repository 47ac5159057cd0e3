/*
 * Populates a FullscreenPhotoFragment with fourteen dependencies, each drawn from its own
 * provider. injectMembers sets the two inherited members, the Android injector and the bus,
 * through the base classes' injectors. It then walks the fragment's own fields in a fixed order,
 * using one static setter per field. The setters only assign, so they can also be used one at a
 * time. Every provider is queried on each injection, so whether fragments share instances depends
 * solely on how each binding is scoped.
 */
package com.welrotra.newsfeed.fragments;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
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
public final class FullscreenPhotoFragment_MembersInjector implements MembersInjector<FullscreenPhotoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  // Each field keeps a provider rather than a value, so nothing is resolved until injectMembers
  // runs.
  private final Provider<LaunchControlStore> launchControlStoreProvider;

  // The first of two AppConfigurationStore providers; this one fills appConfigurationStore.
  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private final Provider<AuthorDescriptionPresenter.Factory> authordescriptionpresenterFactoryProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  // The second AppConfigurationStore provider, feeding the separate appConfigStore field; the two
  // fields hold one object only if the binding hands back the same instance.
  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<Browser> browserProvider;

  // Parameters are positional and two share a type, so swapping the two AppConfigurationStore
  // providers here or in create would still compile yet cross the fields.
  public FullscreenPhotoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedRepository> feedRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<AuthorDescriptionPresenter.Factory> authordescriptionpresenterFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ProfileNavigator> profileNavigatorProvider, Provider<Browser> browserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
    this.authordescriptionpresenterFactoryProvider = authordescriptionpresenterFactoryProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.browserProvider = browserProvider;
  }

  // Static entry point that takes the providers in the constructor's exact order.
  public static MembersInjector<FullscreenPhotoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedRepository> feedRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<AuthorDescriptionPresenter.Factory> authordescriptionpresenterFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ProfileNavigator> profileNavigatorProvider, Provider<Browser> browserProvider) {
    // Arguments pass straight through in parameter order; a mismatch with the constructor would
    // silently swap same-typed providers.
    return new FullscreenPhotoFragment_MembersInjector(androidInjectorProvider, busProvider, launchControlStoreProvider, appConfigurationStoreProvider, feedRepositoryProvider, trackingProvider, feedNavigatorProvider, verificationBottomsheetProvider, authordescriptionpresenterFactoryProvider, deeplinkNavigatorProvider, appConfigStoreProvider, contentStoreProvider, profileNavigatorProvider, browserProvider);
  }

  @Override
  public void injectMembers(FullscreenPhotoFragment instance) {
    // Base-class members are filled before the fragment's own, following the class hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    // The configuration store is requested here and again for appConfigStore, so an unscoped
    // binding yields two separate objects.
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
    // Injects the factory type nested in AuthorDescriptionPresenter, not a presenter instance.
    injectAuthordescriptionpresenterFactory(instance, authordescriptionpresenterFactoryProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectAppConfigStore(instance, appConfigStoreProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    // The browser is resolved last, after every other provider has been queried for this fragment.
    injectBrowser(instance, browserProvider.get());
  }

  public static void injectLaunchControlStore(FullscreenPhotoFragment instance,
      LaunchControlStore launchControlStore) {
    // Each setter writes a non-private field directly and overwrites whatever the field held
    // before.
    instance.launchControlStore = launchControlStore;
  }

  public static void injectAppConfigurationStore(FullscreenPhotoFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectFeedRepository(FullscreenPhotoFragment instance,
      FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectTracking(FullscreenPhotoFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectFeedNavigator(FullscreenPhotoFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectVerificationBottomsheet(FullscreenPhotoFragment instance,
      VerificationBottomsheet verificationBottomsheet) {
    // Stores the bottom sheet object itself, obtained once per injection, rather than a provider
    // for it.
    instance.verificationBottomsheet = verificationBottomsheet;
  }

  public static void injectAuthordescriptionpresenterFactory(FullscreenPhotoFragment instance,
      AuthorDescriptionPresenter.Factory authordescriptionpresenterFactory) {
    instance.authordescriptionpresenterFactory = authordescriptionpresenterFactory;
  }

  public static void injectDeeplinkNavigator(FullscreenPhotoFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  public static void injectAppConfigStore(FullscreenPhotoFragment instance,
      AppConfigurationStore appConfigStore) {
    // Sets appConfigStore only; appConfigurationStore is left to its own setter.
    instance.appConfigStore = appConfigStore;
  }

  public static void injectContentStore(FullscreenPhotoFragment instance,
      ContentStore contentStore) {
    // Like every other own member, the content store is set after the bus, so the base-class
    // wiring is already in place.
    instance.contentStore = contentStore;
  }

  public static void injectProfileNavigator(FullscreenPhotoFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectBrowser(FullscreenPhotoFragment instance, Browser browser) {
    // The last setter that injectMembers calls; like the others, it accepts null without a check.
    instance.browser = browser;
  }
}
