/*
 * Fills a ViewProfileFragment's dependency fields from a fixed set of javax.inject Providers, as
 * Dagger's MembersInjector for that fragment. The providers are captured once, through the
 * constructor or the static create method, and nothing is resolved until injectMembers runs. That
 * call first hands two values to the setters of the fragment's base classes, then fills the
 * fragment's own fields through the public static setters below. All but one dependency are
 * fetched eagerly; the preference store is handed over as a Lazy that resolves on first use.
 */
package com.welrotra.profile.neighbor.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.SettingsNavigator;
import com.welrotra.navigation.ViralityNavigator;
import com.welrotra.profile.recommendations.view.RecommendationListEpoxyController;
import com.welrotra.profile.recommendations.viewmodel.RecommendationsViewModelFactory;
import com.welrotra.profile.repository.EmergencyContactsRepository;
import com.welrotra.profile.repository.UserProfileRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.web.Browser;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds only Providers and no per-fragment state, so one injector can fill any number of
 * ViewProfileFragment instances, one injectMembers call each.
 */
@SuppressWarnings("unchecked")
public final class ViewProfileFragment_MembersInjector implements MembersInjector<ViewProfileFragment> {
  /**
   * Not written by a setter in this class; its value goes to DaggerFragment_MembersInjector, which
   * sets the field declared by the DaggerFragment base.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Also a base-class dependency; its value is passed to
   * WelrotraMvRxFragment_MembersInjector.injectBus rather than to a setter here.
   */
  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Unlike the other providers, get() is never called on this one during injection; injectMembers
   * wraps it in a Lazy instead.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<EmergencyContactsRepository> emergencyContactsRepositoryProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<ViralityNavigator> viralityNavigatorProvider;

  /**
   * Supplies a factory type for BottomNavigationPresenter rather than a presenter, so the fragment
   * receives the factory itself.
   */
  private final Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider;

  private final Provider<RecommendationsViewModelFactory> recommendationsViewModelFactoryProvider;

  /**
   * get() runs once per injectMembers call, so whether two fragments share one controller depends
   * on how this binding is scoped in the component, not on this class.
   */
  private final Provider<RecommendationListEpoxyController> recommendationListEpoxyControllerProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  /**
   * Kept apart from currentUserRepositoryProvider: the two have different types, and the fragment
   * receives both, each in its own field.
   */
  private final Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  /**
   * Only stores the 23 providers and resolves none of them, so building the injector cannot fail
   * on a missing dependency; such a failure shows up only when injectMembers calls get().
   */
  public ViewProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<EmergencyContactsRepository> emergencyContactsRepositoryProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<ViralityNavigator> viralityNavigatorProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<RecommendationsViewModelFactory> recommendationsViewModelFactoryProvider,
      Provider<RecommendationListEpoxyController> recommendationListEpoxyControllerProvider,
      Provider<Browser> browserProvider, Provider<FeedNavigator> feedNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    // No null check is made; a null provider is accepted here and raises a NullPointerException
    // later, at its get() or, for the preference store, when the Lazy is first read.
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.emergencyContactsRepositoryProvider = emergencyContactsRepositoryProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.viralityNavigatorProvider = viralityNavigatorProvider;
    this.navigationPresenterFactoryProvider = navigationPresenterFactoryProvider;
    this.recommendationsViewModelFactoryProvider = recommendationsViewModelFactoryProvider;
    this.recommendationListEpoxyControllerProvider = recommendationListEpoxyControllerProvider;
    this.browserProvider = browserProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.webviewJavascriptInterfaceRegistryProvider = webviewJavascriptInterfaceRegistryProvider;
    this.gqlCurrentUserRepositoryProvider = gqlCurrentUserRepositoryProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Every parameter has a
   * distinct Provider type, so passing two arguments in swapped positions fails to compile instead
   * of wiring the wrong dependency.
   */
  public static MembersInjector<ViewProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<EmergencyContactsRepository> emergencyContactsRepositoryProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<ViralityNavigator> viralityNavigatorProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<RecommendationsViewModelFactory> recommendationsViewModelFactoryProvider,
      Provider<RecommendationListEpoxyController> recommendationListEpoxyControllerProvider,
      Provider<Browser> browserProvider, Provider<FeedNavigator> feedNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    // Creates a new injector on every call; no instance is cached here.
    return new ViewProfileFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, preferenceStoreProvider, contentStoreProvider, appConfigurationStoreProvider, launchControlStoreProvider, emergencyContactsRepositoryProvider, classifiedsNavigatorProvider, userProfileRepositoryProvider, currentUserRepositoryProvider, profileCompleterStoreProvider, resourceFetcherProvider, viralityNavigatorProvider, navigationPresenterFactoryProvider, recommendationsViewModelFactoryProvider, recommendationListEpoxyControllerProvider, browserProvider, feedNavigatorProvider, settingsNavigatorProvider, webviewJavascriptInterfaceRegistryProvider, gqlCurrentUserRepositoryProvider, verificationBottomsheetProvider);
  }

  /**
   * Fills base-class members first, then this fragment's own fields, in declaration order. Calling
   * it again on the same fragment fetches fresh values and overwrites every field, including the
   * Lazy, which then starts out unresolved again.
   */
  @Override
  public void injectMembers(ViewProfileFragment instance) {
    // Both base-class injections come before the fragment's own fields; each base's injector
    // writes only the field declared by that base.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each eager get() happens during this call, so a provider that throws stops injection
    // partway, leaving the base fields and earlier fields set and the later ones still unset.
    injectTracking(instance, trackingProvider.get());
    // DoubleCheck.lazy calls the provider on the first Lazy.get() only and caches that result
    // under a lock. For example, two reads of preferenceStore.get() in the fragment make one
    // provider call, and both return the same instance.
    injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    // From here on each dependency is fetched with get() and set immediately; none is held in this
    // injector after the call returns.
    injectContentStore(instance, contentStoreProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectEmergencyContactsRepository(instance, emergencyContactsRepositoryProvider.get());
    injectClassifiedsNavigator(instance, classifiedsNavigatorProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    injectCurrentUserRepository(instance, currentUserRepositoryProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
    injectResourceFetcher(instance, resourceFetcherProvider.get());
    injectViralityNavigator(instance, viralityNavigatorProvider.get());
    injectNavigationPresenterFactory(instance, navigationPresenterFactoryProvider.get());
    injectRecommendationsViewModelFactory(instance, recommendationsViewModelFactoryProvider.get());
    injectRecommendationListEpoxyController(instance, recommendationListEpoxyControllerProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectSettingsNavigator(instance, settingsNavigatorProvider.get());
    injectWebviewJavascriptInterfaceRegistry(instance, webviewJavascriptInterfaceRegistryProvider.get());
    injectGqlCurrentUserRepository(instance, gqlCurrentUserRepositoryProvider.get());
    injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
  }

  /**
   * The setters are public and static, so they can be called without an injector instance. Each
   * writes the fragment's field directly, so those fields must be visible from this package and
   * cannot be private.
   */
  public static void injectTracking(ViewProfileFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Takes and stores the Lazy wrapper, not a PreferenceStore, so fragment code must call get() on
   * the field to reach the store.
   */
  public static void injectPreferenceStore(ViewProfileFragment instance,
      Lazy<PreferenceStore> preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  /**
   * Like every setter here, it overwrites the field with no check, so a null argument simply
   * leaves the field null.
   */
  public static void injectContentStore(ViewProfileFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectAppConfigurationStore(ViewProfileFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectLaunchControlStore(ViewProfileFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  /**
   * Sets the emergency contacts repository exactly as given; this setter does no fetching or
   * wrapping of its own.
   */
  public static void injectEmergencyContactsRepository(ViewProfileFragment instance,
      EmergencyContactsRepository emergencyContactsRepository) {
    instance.emergencyContactsRepository = emergencyContactsRepository;
  }

  public static void injectClassifiedsNavigator(ViewProfileFragment instance,
      ClassifiedsNavigator classifiedsNavigator) {
    instance.classifiedsNavigator = classifiedsNavigator;
  }

  public static void injectUserProfileRepository(ViewProfileFragment instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  /**
   * Fills the CurrentUserRepository field; the GQLCurrentUserRepository field is set separately by
   * injectGqlCurrentUserRepository, so the fragment holds both references.
   */
  public static void injectCurrentUserRepository(ViewProfileFragment instance,
      CurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }

  public static void injectProfileCompleterStore(ViewProfileFragment instance,
      ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }

  public static void injectResourceFetcher(ViewProfileFragment instance,
      ResourceFetcher resourceFetcher) {
    instance.resourceFetcher = resourceFetcher;
  }

  public static void injectViralityNavigator(ViewProfileFragment instance,
      ViralityNavigator viralityNavigator) {
    instance.viralityNavigator = viralityNavigator;
  }

  /**
   * Stores the factory; this class never asks it to build a presenter.
   */
  public static void injectNavigationPresenterFactory(ViewProfileFragment instance,
      BottomNavigationPresenter.Factory navigationPresenterFactory) {
    instance.navigationPresenterFactory = navigationPresenterFactory;
  }

  public static void injectRecommendationsViewModelFactory(ViewProfileFragment instance,
      RecommendationsViewModelFactory recommendationsViewModelFactory) {
    instance.recommendationsViewModelFactory = recommendationsViewModelFactory;
  }

  /**
   * Assigns whatever instance the provider returned; the controller is not configured here before
   * the fragment receives it.
   */
  public static void injectRecommendationListEpoxyController(ViewProfileFragment instance,
      RecommendationListEpoxyController recommendationListEpoxyController) {
    instance.recommendationListEpoxyController = recommendationListEpoxyController;
  }

  /**
   * Plain field assignment; when injectMembers is used, the browser arrives after the feed-related
   * and recommendation fields listed before it.
   */
  public static void injectBrowser(ViewProfileFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectFeedNavigator(ViewProfileFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectSettingsNavigator(ViewProfileFragment instance,
      SettingsNavigator settingsNavigator) {
    instance.settingsNavigator = settingsNavigator;
  }

  /**
   * Stores the registry object itself; registering any interface with a web view is left to code
   * outside this class.
   */
  public static void injectWebviewJavascriptInterfaceRegistry(ViewProfileFragment instance,
      WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry) {
    instance.webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistry;
  }

  /**
   * Its value comes from a provider separate from currentUserRepositoryProvider; whether the two
   * refer to one underlying object depends on the component's bindings.
   */
  public static void injectGqlCurrentUserRepository(ViewProfileFragment instance,
      GQLCurrentUserRepository gqlCurrentUserRepository) {
    instance.gqlCurrentUserRepository = gqlCurrentUserRepository;
  }

  /**
   * Last setter that injectMembers calls, so once it has run, every dependency field of the
   * fragment has been assigned.
   */
  public static void injectVerificationBottomsheet(ViewProfileFragment instance,
      VerificationBottomsheet verificationBottomsheet) {
    instance.verificationBottomsheet = verificationBottomsheet;
  }
}
