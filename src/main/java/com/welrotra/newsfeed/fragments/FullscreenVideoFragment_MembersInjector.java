/*
 * Sets the dependency fields of a FullscreenVideoFragment from fifteen providers held since
 * construction. The constructor, or create, only stores the providers. Later, injectMembers pulls
 * one value from each, hands the first two to the injectors of the superclasses and assigns the
 * rest through this class's static inject methods. Those static methods write straight into the
 * fragment's fields, so the fields must be reachable from this package. Other code can call any of
 * them alone to set one field without a full injection, as injectMembers does here with the
 * superclass injectors.
 */
package com.welrotra.newsfeed.fragments;

import android.media.AudioManager;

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

public final class FullscreenVideoFragment_MembersInjector implements MembersInjector<FullscreenVideoFragment> {
  /**
   * Its value goes to the androidInjector field that DaggerFragment declares, through
   * DaggerFragment_MembersInjector, not through a method of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Its value goes to the bus field of WelrotraMvRxFragment, through that class's own injector.
   */
  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AudioManager> audioManagerProvider;

  /**
   * One of two providers of AppConfigurationStore; this one feeds the appConfigurationStore field
   * only.
   */
  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private final Provider<AuthorDescriptionPresenter.Factory> authorDescriptionPresenterFactoryProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  /**
   * The second AppConfigurationStore provider, feeding the separate appConfigStore field.
   */
  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<ContentStore> contentStoreProvider;

  /**
   * Stores the providers without calling any of them, so a binding that fails to resolve only
   * shows up when injectMembers runs, not here.
   */
  public FullscreenVideoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<FeedRepository> feedRepositoryProvider, Provider<Browser> browserProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<AuthorDescriptionPresenter.Factory> authorDescriptionPresenterFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<FeedNavigator> feedNavigatorProvider, Provider<ContentStore> contentStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.browserProvider = browserProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
    this.authorDescriptionPresenterFactoryProvider = authorDescriptionPresenterFactoryProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.contentStoreProvider = contentStoreProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. appConfigurationStoreProvider
   * and appConfigStoreProvider share a type, so swapping them at a call site still compiles but
   * sends each store to the other field.
   */
  public static MembersInjector<FullscreenVideoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<FeedRepository> feedRepositoryProvider, Provider<Browser> browserProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<AuthorDescriptionPresenter.Factory> authorDescriptionPresenterFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<FeedNavigator> feedNavigatorProvider, Provider<ContentStore> contentStoreProvider) {
    return new FullscreenVideoFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, audioManagerProvider, appConfigurationStoreProvider, launchControlStoreProvider, profileNavigatorProvider, feedRepositoryProvider, browserProvider, verificationBottomsheetProvider, authorDescriptionPresenterFactoryProvider, deeplinkNavigatorProvider, appConfigStoreProvider, feedNavigatorProvider, contentStoreProvider);
  }

  /**
   * Follows the class hierarchy: the androidInjector field of DaggerFragment first, then the bus
   * of WelrotraMvRxFragment, each set through its own injector, and then this class's fields. Each
   * get() is called once per injection.
   */
  @Override
  public void injectMembers(FullscreenVideoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // From here on the fields belong to FullscreenVideoFragment itself and are set in the order
    // the providers are declared.
    injectTracking(instance, trackingProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    // appConfigurationStore and appConfigStore each get their own get() call, so whether they end
    // up holding one instance or two depends on how the AppConfigurationStore binding is scoped.
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
    injectAuthorDescriptionPresenterFactory(instance, authorDescriptionPresenterFactoryProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    // Second AppConfigurationStore lookup, independent of the one for appConfigurationStore above.
    injectAppConfigStore(instance, appConfigStoreProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    // Last assignment; after this every field listed in this class has been set once for this
    // injection.
    injectContentStore(instance, contentStoreProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument simply leaves tracking null;
   * the other inject methods below behave the same way.
   */
  public static void injectTracking(FullscreenVideoFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * The AudioManager comes from the provider as a plain Android service object; this method adds
   * no setup around it.
   */
  public static void injectAudioManager(FullscreenVideoFragment instance,
      AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  public static void injectAppConfigurationStore(FullscreenVideoFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectLaunchControlStore(FullscreenVideoFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectProfileNavigator(FullscreenVideoFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectFeedRepository(FullscreenVideoFragment instance,
      FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectBrowser(FullscreenVideoFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectVerificationBottomsheet(FullscreenVideoFragment instance,
      VerificationBottomsheet verificationBottomsheet) {
    instance.verificationBottomsheet = verificationBottomsheet;
  }

  public static void injectAuthorDescriptionPresenterFactory(FullscreenVideoFragment instance,
      AuthorDescriptionPresenter.Factory authorDescriptionPresenterFactory) {
    instance.authorDescriptionPresenterFactory = authorDescriptionPresenterFactory;
  }

  public static void injectDeeplinkNavigator(FullscreenVideoFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  /**
   * Fills appConfigStore, not appConfigurationStore, even though both take the same type; callers
   * must pick the method that matches the field they mean.
   */
  public static void injectAppConfigStore(FullscreenVideoFragment instance,
      AppConfigurationStore appConfigStore) {
    instance.appConfigStore = appConfigStore;
  }

  public static void injectFeedNavigator(FullscreenVideoFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  /**
   * Like every static setter here, this method is public so code outside this injector can set the
   * single field without running injectMembers.
   */
  public static void injectContentStore(FullscreenVideoFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }
}
