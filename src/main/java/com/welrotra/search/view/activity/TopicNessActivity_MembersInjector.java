/*
 * Sets the dependency fields of a TopicNessActivity from fourteen providers kept since
 * construction. injectMembers fills base-class fields first, the android injector and bus eagerly
 * and three more as Lazy wrappers, then the activity's own nine fields through the static setters.
 * Two FeedNavigator providers are kept: featureNavigatorProvider feeds the base-class Lazy field
 * and feedNavigatorProvider feeds the activity's own feedNavigator.
 */
package com.welrotra.search.view.activity;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.recommendations.api.RecommendationsApi;
import com.welrotra.search.viewmodel.TopicViewModelFactory;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TopicNessActivity_MembersInjector implements MembersInjector<TopicNessActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  /**
   * viewModelFactoryProvider is read eagerly, so its TopicViewModelFactory is obtained during
   * injection rather than on first use.
   */
  private final Provider<TopicViewModelFactory> viewModelFactoryProvider;

  /**
   * The RecommendationsApi goes to the activity directly; this injector never wraps it lazily.
   */
  private final Provider<RecommendationsApi> recommendationsApiProvider;

  private final Provider<AppConfigurationStore> configurationStoreProvider;

  /**
   * Tracking here is the general type from com.welrotra.analytic, not the search-specific
   * SearchTracking that SearchActivity's injector uses.
   */
  private final Provider<Tracking> trackingProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<EventsNavigator> eventsNavigatorProvider;

  private final Provider<ContentStore> contentStoreProvider;

  /**
   * Keeps the providers as passed. featureNavigatorProvider and feedNavigatorProvider share a
   * type, so passing them in swapped positions still compiles and silently exchanges which field
   * gets which provider.
   */
  public TopicNessActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<TopicViewModelFactory> viewModelFactoryProvider,
      Provider<RecommendationsApi> recommendationsApiProvider,
      Provider<AppConfigurationStore> configurationStoreProvider,
      Provider<Tracking> trackingProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<Browser> browserProvider,
      Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<ContentStore> contentStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.recommendationsApiProvider = recommendationsApiProvider;
    this.configurationStoreProvider = configurationStoreProvider;
    this.trackingProvider = trackingProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.browserProvider = browserProvider;
    this.eventsNavigatorProvider = eventsNavigatorProvider;
    this.contentStoreProvider = contentStoreProvider;
  }

  /**
   * Static entry point that builds a fresh injector on every call, with the same argument order as
   * the constructor.
   */
  public static MembersInjector<TopicNessActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<TopicViewModelFactory> viewModelFactoryProvider,
      Provider<RecommendationsApi> recommendationsApiProvider,
      Provider<AppConfigurationStore> configurationStoreProvider,
      Provider<Tracking> trackingProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<Browser> browserProvider,
      Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<ContentStore> contentStoreProvider) {
    return new TopicNessActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, viewModelFactoryProvider, recommendationsApiProvider, configurationStoreProvider, trackingProvider, classifiedsNavigatorProvider, feedNavigatorProvider, browserProvider, eventsNavigatorProvider, contentStoreProvider);
  }

  @Override
  public void injectMembers(TopicNessActivity instance) {
    // Base class members go first, as in the other injectors: the android injector from
    // DaggerAppCompatActivity, then the bus and the three lazy fields from BaseWelrotraActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy delays each of these three providers until the activity first calls get on
    // the field, then reuses that first result.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // Each remaining provider is asked once, in this order, on every injectMembers call. An
    // exception from one leaves the fields after it unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRecommendationsApi(instance, recommendationsApiProvider.get());
    injectConfigurationStore(instance, configurationStoreProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectClassifiedsNavigator(instance, classifiedsNavigatorProvider.get());
    // The eager FeedNavigator comes from feedNavigatorProvider; the lazy one injected above came
    // from featureNavigatorProvider.
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectEventsNavigator(instance, eventsNavigatorProvider.get());
    // contentStore is written last, so a normal return means all fourteen injections ran.
    injectContentStore(instance, contentStoreProvider.get());
  }

  /**
   * Every setter below writes the field directly with no checks and overwrites any earlier value.
   * The field must be visible from this package for the assignment to compile.
   */
  public static void injectViewModelFactory(TopicNessActivity instance,
      TopicViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRecommendationsApi(TopicNessActivity instance,
      RecommendationsApi recommendationsApi) {
    instance.recommendationsApi = recommendationsApi;
  }

  public static void injectConfigurationStore(TopicNessActivity instance,
      AppConfigurationStore configurationStore) {
    instance.configurationStore = configurationStore;
  }

  public static void injectTracking(TopicNessActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectClassifiedsNavigator(TopicNessActivity instance,
      ClassifiedsNavigator classifiedsNavigator) {
    instance.classifiedsNavigator = classifiedsNavigator;
  }

  public static void injectFeedNavigator(TopicNessActivity instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectBrowser(TopicNessActivity instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectEventsNavigator(TopicNessActivity instance,
      EventsNavigator eventsNavigator) {
    instance.eventsNavigator = eventsNavigator;
  }

  public static void injectContentStore(TopicNessActivity instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }
}
