/*
 * Sets all dependency fields of a SearchActivity from eighteen providers captured at construction.
 * injectMembers first fills base-class fields through the DaggerAppCompatActivity and
 * BaseWelrotraActivity injectors, then the activity's own fields through the static setters below.
 * Three base-class fields receive Lazy wrappers instead of objects, so their providers are not
 * called during injection; every other provider is called once per injectMembers call. Two
 * FeedNavigator providers and two AppConfigurationStore providers are kept apart, and each one
 * feeds its own field.
 */
package com.welrotra.search.view.activity;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.base.Clock;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.CompositionNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.search.api.SearchApi;
import com.welrotra.search.tracking.SearchTracking;
import com.welrotra.search.viewmodel.SearchViewModelFactory;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * featureNavigatorProvider and feedNavigatorProvider share a type but are separate fields. The
   * first goes into the base class as a Lazy and the second into the activity's feedNavigator, so
   * whether both fields end up with the same object depends only on what the two providers return.
   */
  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<SearchTracking> trackingProvider;

  private final Provider<Clock> clockProvider;

  /**
   * viewModelFactoryProvider is read eagerly, so the SearchViewModelFactory is obtained during
   * injection rather than on first use.
   */
  private final Provider<SearchViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppConfigurationStore> configurationStoreProvider;

  /**
   * Like the FeedNavigator pair, configurationStoreProvider and appConfigurationStoreProvider each
   * fill their own AppConfigurationStore field, with one get per injection.
   */
  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<EventsNavigator> eventsNavigatorProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<CompositionNavigator> compositionNavigatorProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Stores the eighteen providers unchanged. Because several share a type, the compiler cannot
   * catch two of them passed in swapped positions, so callers must keep this parameter order.
   */
  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<SearchTracking> trackingProvider,
      Provider<Clock> clockProvider,
      Provider<SearchViewModelFactory> viewModelFactoryProvider,
      Provider<AppConfigurationStore> configurationStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<Browser> browserProvider,
      Provider<SearchApi> searchApiProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.trackingProvider = trackingProvider;
    this.clockProvider = clockProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationStoreProvider = configurationStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.eventsNavigatorProvider = eventsNavigatorProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.compositionNavigatorProvider = compositionNavigatorProvider;
    this.browserProvider = browserProvider;
    this.searchApiProvider = searchApiProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  /**
   * Builds a new injector on every call and forwards all arguments in the same order as the
   * constructor.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<SearchTracking> trackingProvider,
      Provider<Clock> clockProvider,
      Provider<SearchViewModelFactory> viewModelFactoryProvider,
      Provider<AppConfigurationStore> configurationStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<Browser> browserProvider,
      Provider<SearchApi> searchApiProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new SearchActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, trackingProvider, clockProvider, viewModelFactoryProvider, configurationStoreProvider, appConfigurationStoreProvider, feedNavigatorProvider, classifiedsNavigatorProvider, eventsNavigatorProvider, profileNavigatorProvider, compositionNavigatorProvider, browserProvider, searchApiProvider, launchControlStoreProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Base class members first: DaggerAppCompatActivity's android injector, then
    // BaseWelrotraActivity's bus.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The bus is fetched eagerly, unlike the next three base-class fields, so its provider runs
    // every time an activity is injected.
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy turns the provider into a Lazy that calls it on the first get and returns
    // that same result afterwards, so the preference store is only obtained if the activity asks
    // for it.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    // This base-class field takes the first FeedNavigator provider, wrapped lazily. The eager one
    // for the activity's own feedNavigator comes later.
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // From here on each provider's get runs immediately, one after another. A provider that throws
    // stops injection and leaves every later field, through launchControlStore, unset.
    injectTracking(instance, trackingProvider.get());
    injectClock(instance, clockProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each of these two AppConfigurationStore fields gets its own get call, so the activity holds
    // two references even when they point to the same object.
    injectConfigurationStore(instance, configurationStoreProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectClassifiedsNavigator(instance, classifiedsNavigatorProvider.get());
    injectEventsNavigator(instance, eventsNavigatorProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectCompositionNavigator(instance, compositionNavigatorProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectSearchApi(instance, searchApiProvider.get());
    // LaunchControlStore is the last write, so once injectMembers returns without throwing, every
    // listed field has been assigned.
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  /**
   * Like every setter below, a plain field write with no checks that can be used on its own to set
   * one field. The field must be reachable from this package for the assignment to compile.
   */
  public static void injectTracking(SearchActivity instance, SearchTracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectClock(SearchActivity instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectViewModelFactory(SearchActivity instance,
      SearchViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfigurationStore(SearchActivity instance,
      AppConfigurationStore configurationStore) {
    instance.configurationStore = configurationStore;
  }

  public static void injectAppConfigurationStore(SearchActivity instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectFeedNavigator(SearchActivity instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectClassifiedsNavigator(SearchActivity instance,
      ClassifiedsNavigator classifiedsNavigator) {
    instance.classifiedsNavigator = classifiedsNavigator;
  }

  public static void injectEventsNavigator(SearchActivity instance,
      EventsNavigator eventsNavigator) {
    instance.eventsNavigator = eventsNavigator;
  }

  public static void injectProfileNavigator(SearchActivity instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectCompositionNavigator(SearchActivity instance,
      CompositionNavigator compositionNavigator) {
    instance.compositionNavigator = compositionNavigator;
  }

  public static void injectBrowser(SearchActivity instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectSearchApi(SearchActivity instance, SearchApi searchApi) {
    instance.searchApi = searchApi;
  }

  public static void injectLaunchControlStore(SearchActivity instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
