/*
 * Fills a UserListingFragment's dependency fields as a Dagger members injector: it keeps one
 * Provider per dependency, and each injectMembers call asks every provider for a value and writes
 * it onto the given fragment. Fields declared in the fragment's base classes are set through those
 * classes' own injectors, before the fragment's own fields. The fragment's own fields are set by
 * the public static helpers at the end, which can also be called alone to set a single field.
 */
package com.welrotra.classifieds.userListing;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Each field holds a Provider rather than a value, so nothing is resolved when the injector is
 * built; a value is requested at every injectMembers call, and whether it is a fresh or shared
 * instance depends on the provider.
 */
public final class UserListingFragment_MembersInjector implements MembersInjector<UserListingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<ClassifiedsNavigator> classifiedNavigatorProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private final Provider<Browser> browserProvider;

  /**
   * The constructor only stores the ten providers and never calls them, so building an injector
   * cannot fail on an unavailable dependency; such a failure would surface later in injectMembers.
   */
  public UserListingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<ClassifiedsNavigator> classifiedNavigatorProvider,
      Provider<ChatNavigator> chatNavigatorProvider, Provider<ContentStore> contentStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<Browser> browserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.classifiedNavigatorProvider = classifiedNavigatorProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
    this.browserProvider = browserProvider;
  }

  /**
   * Static factory that forwards its providers to the constructor in the same order; all ten have
   * distinct types, so a swapped argument fails to compile.
   */
  public static MembersInjector<UserListingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<ClassifiedsNavigator> classifiedNavigatorProvider,
      Provider<ChatNavigator> chatNavigatorProvider, Provider<ContentStore> contentStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<Browser> browserProvider) {
    return new UserListingFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, classifiedNavigatorProvider, chatNavigatorProvider, contentStoreProvider, apiConfigurationManagerProvider, appConfigurationStoreProvider, verificationBottomsheetProvider, browserProvider);
  }

  /**
   * Calls get() once on each provider per call and overwrites fields already set, so injecting the
   * same fragment twice replaces every value; the fragment must already exist, and only its fields
   * change.
   */
  @Override
  public void injectMembers(UserListingFragment instance) {
    // The three base-class fields are written through the injectors of DaggerFragment,
    // WelrotraMvRxFragment and TrackerFragment, so this class supplies the values while those
    // classes keep the field assignment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    // The remaining seven values go to fields declared on UserListingFragment itself, each through
    // the matching static helper below.
    injectClassifiedNavigator(instance, classifiedNavigatorProvider.get());
    injectChatNavigator(instance, chatNavigatorProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  /**
   * Each helper assigns its argument straight to the fragment's field with no check, so a null
   * passed in is stored as null; the field must be visible from this package for the assignment to
   * compile.
   */
  public static void injectClassifiedNavigator(UserListingFragment instance,
      ClassifiedsNavigator classifiedNavigator) {
    instance.classifiedNavigator = classifiedNavigator;
  }

  public static void injectChatNavigator(UserListingFragment instance,
      ChatNavigator chatNavigator) {
    instance.chatNavigator = chatNavigator;
  }

  public static void injectContentStore(UserListingFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectApiConfigurationManager(UserListingFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectAppConfigurationStore(UserListingFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectVerificationBottomsheet(UserListingFragment instance,
      VerificationBottomsheet verificationBottomsheet) {
    instance.verificationBottomsheet = verificationBottomsheet;
  }

  public static void injectBrowser(UserListingFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
