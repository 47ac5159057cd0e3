/*
 * Fills the nineteen injected fields of a ClassifiedDetailsFragment from nineteen providers, one
 * per field. injectMembers starts with the supertypes: the android injector through
 * DaggerFragment's injector, the bus through WelrotraMvRxFragment's, and the analytics object
 * through TrackerFragment's. It then writes the sixteen fields the fragment declares itself.
 * Construction, directly or through create, only stores the providers, so no dependency is fetched
 * until injectMembers runs. The public static inject methods each set one of the sixteen own
 * fields from a value already in hand, without calling any provider.
 */
package com.welrotra.classifieds.classifiedDetails;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdClickListener;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdTracker;
import com.welrotra.classifieds.impressionTracking.ClassifiedEbayItemTracking;
import com.welrotra.classifieds.safety.ClassifiedSafetyPresenter;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassifiedDetailsFragment_MembersInjector implements MembersInjector<ClassifiedDetailsFragment> {
  /**
   * Each field holds a provider rather than a value. Every injectMembers call asks each provider
   * again, so reinjecting a fragment may give it new objects or the same ones, as the provider
   * decides.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<ClassifiedDetailsEpoxyController> classifiedDetailsEpoxyControllerProvider;

  private final Provider<ClassifiedDetailsRootListener> classifiedDetailsRootListenerProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ClassifiedSafetyPresenter> classifiedSafetyPresenterProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<ClassifiedAdTracker> classifiedAdTrackerProvider;

  private final Provider<Browser> browserProvider;

  /**
   * The provider and the fragment field use the name ebayItemTracker for the
   * ClassifiedEbayItemTracking type; both injectMembers and injectEbayItemTracker write that
   * field.
   */
  private final Provider<ClassifiedEbayItemTracking> ebayItemTrackerProvider;

  private final Provider<ClassifiedAdClickListener> classifiedAdClickListenerProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Parameters are positional and follow the field order, and create passes them through in the
   * same order. Adding a dependency therefore means changing the fields, the constructor, create
   * and injectMembers together.
   */
  public ClassifiedDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<ClassifiedDetailsEpoxyController> classifiedDetailsEpoxyControllerProvider,
      Provider<ClassifiedDetailsRootListener> classifiedDetailsRootListenerProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ClassifiedSafetyPresenter> classifiedSafetyPresenterProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ClassifiedAdTracker> classifiedAdTrackerProvider, Provider<Browser> browserProvider,
      Provider<ClassifiedEbayItemTracking> ebayItemTrackerProvider,
      Provider<ClassifiedAdClickListener> classifiedAdClickListenerProvider,
      Provider<ProfileNavigator> profileNavigatorProvider, Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.classifiedDetailsEpoxyControllerProvider = classifiedDetailsEpoxyControllerProvider;
    this.classifiedDetailsRootListenerProvider = classifiedDetailsRootListenerProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.classifiedSafetyPresenterProvider = classifiedSafetyPresenterProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.classifiedAdTrackerProvider = classifiedAdTrackerProvider;
    this.browserProvider = browserProvider;
    this.ebayItemTrackerProvider = ebayItemTrackerProvider;
    this.classifiedAdClickListenerProvider = classifiedAdClickListenerProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  /**
   * Gives the same result as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ClassifiedDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<ClassifiedDetailsEpoxyController> classifiedDetailsEpoxyControllerProvider,
      Provider<ClassifiedDetailsRootListener> classifiedDetailsRootListenerProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ClassifiedSafetyPresenter> classifiedSafetyPresenterProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ClassifiedAdTracker> classifiedAdTrackerProvider, Provider<Browser> browserProvider,
      Provider<ClassifiedEbayItemTracking> ebayItemTrackerProvider,
      Provider<ClassifiedAdClickListener> classifiedAdClickListenerProvider,
      Provider<ProfileNavigator> profileNavigatorProvider, Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new ClassifiedDetailsFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, classifiedDetailsEpoxyControllerProvider, classifiedDetailsRootListenerProvider, apiConfigurationManagerProvider, appConfigurationStoreProvider, classifiedSafetyPresenterProvider, classifiedsNavigatorProvider, classifiedAdTrackerProvider, browserProvider, ebayItemTrackerProvider, classifiedAdClickListenerProvider, profileNavigatorProvider, feedNavigatorProvider, chatNavigatorProvider, verificationBottomsheetProvider, contentStoreProvider, launchControlStoreProvider);
  }

  /**
   * Supertype fields are set before the fragment's own, starting with the most distant class, so
   * the inherited fields are in place before the sixteen own fields are written. A provider that
   * throws stops the method at that line: fields written before it keep their new values and later
   * fields keep their old ones.
   */
  @Override
  public void injectMembers(ClassifiedDetailsFragment instance) {
    // The android injector is written first, so if this provider throws, no field is changed.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Analytics is set through TrackerFragment's injector rather than by a direct write. In
    // SellForGoodIntroFragment, the same type is instead a field of the fragment itself.
    TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    // The controller is fetched before appConfigurationStore and verificationBottomsheet. Its own
    // factory also takes those two types, so whether the fragment and the controller hold the same
    // store or bottom sheet depends on what those providers return.
    instance.classifiedDetailsEpoxyController = classifiedDetailsEpoxyControllerProvider.get();
    instance.classifiedDetailsRootListener = classifiedDetailsRootListenerProvider.get();
    instance.apiConfigurationManager = apiConfigurationManagerProvider.get();
    instance.appConfigurationStore = appConfigurationStoreProvider.get();
    instance.classifiedSafetyPresenter = classifiedSafetyPresenterProvider.get();
    instance.classifiedsNavigator = classifiedsNavigatorProvider.get();
    instance.classifiedAdTracker = classifiedAdTrackerProvider.get();
    instance.browser = browserProvider.get();
    instance.ebayItemTracker = ebayItemTrackerProvider.get();
    instance.classifiedAdClickListener = classifiedAdClickListenerProvider.get();
    instance.profileNavigator = profileNavigatorProvider.get();
    instance.feedNavigator = feedNavigatorProvider.get();
    instance.chatNavigator = chatNavigatorProvider.get();
    instance.verificationBottomsheet = verificationBottomsheetProvider.get();
    instance.contentStore = contentStoreProvider.get();
    // This is the last write; once it returns, all nineteen fields have been assigned from their
    // providers.
    instance.launchControlStore = launchControlStoreProvider.get();
  }

  /**
   * Each static inject method below assigns exactly one field and calls no provider, so a caller
   * can set a single dependency without touching the other eighteen.
   */
  public static void injectClassifiedDetailsEpoxyController(ClassifiedDetailsFragment instance,
      ClassifiedDetailsEpoxyController classifiedDetailsEpoxyController) {
    instance.classifiedDetailsEpoxyController = classifiedDetailsEpoxyController;
  }

  public static void injectClassifiedDetailsRootListener(ClassifiedDetailsFragment instance,
      ClassifiedDetailsRootListener classifiedDetailsRootListener) {
    instance.classifiedDetailsRootListener = classifiedDetailsRootListener;
  }

  public static void injectApiConfigurationManager(ClassifiedDetailsFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectAppConfigurationStore(ClassifiedDetailsFragment instance,
      AppConfigurationStore appConfigurationStore) {
    // Replaces only the fragment's store. An epoxy controller built earlier received its own
    // AppConfigurationStore argument, and this method does not reach it.
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectClassifiedSafetyPresenter(ClassifiedDetailsFragment instance,
      ClassifiedSafetyPresenter classifiedSafetyPresenter) {
    instance.classifiedSafetyPresenter = classifiedSafetyPresenter;
  }

  public static void injectClassifiedsNavigator(ClassifiedDetailsFragment instance,
      ClassifiedsNavigator classifiedsNavigator) {
    instance.classifiedsNavigator = classifiedsNavigator;
  }

  public static void injectClassifiedAdTracker(ClassifiedDetailsFragment instance,
      ClassifiedAdTracker classifiedAdTracker) {
    instance.classifiedAdTracker = classifiedAdTracker;
  }

  /**
   * Like the other setters, this stores the given Browser as is, with no null check.
   */
  public static void injectBrowser(ClassifiedDetailsFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectEbayItemTracker(ClassifiedDetailsFragment instance,
      ClassifiedEbayItemTracking ebayItemTracker) {
    instance.ebayItemTracker = ebayItemTracker;
  }

  public static void injectClassifiedAdClickListener(ClassifiedDetailsFragment instance,
      ClassifiedAdClickListener classifiedAdClickListener) {
    instance.classifiedAdClickListener = classifiedAdClickListener;
  }

  public static void injectProfileNavigator(ClassifiedDetailsFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectFeedNavigator(ClassifiedDetailsFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectChatNavigator(ClassifiedDetailsFragment instance,
      ChatNavigator chatNavigator) {
    instance.chatNavigator = chatNavigator;
  }

  public static void injectVerificationBottomsheet(ClassifiedDetailsFragment instance,
      VerificationBottomsheet verificationBottomsheet) {
    instance.verificationBottomsheet = verificationBottomsheet;
  }

  public static void injectContentStore(ClassifiedDetailsFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  /**
   * Sets the last of the own fields; injectMembers also writes this field last, after every other
   * provider has been called.
   */
  public static void injectLaunchControlStore(ClassifiedDetailsFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
