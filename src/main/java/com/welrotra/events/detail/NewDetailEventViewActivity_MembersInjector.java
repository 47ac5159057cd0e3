/*
 * Fills the injected fields of a NewDetailEventViewActivity from fourteen Dagger providers, which
 * are passed once through create or the constructor and held in final fields. Each injectMembers
 * call reads those providers and writes into the given activity. The five inherited fields go
 * through the injectors of DaggerAppCompatActivity and BaseWelrotraActivity, and the nine fields
 * of the activity itself go through the static inject methods here. Three inherited fields receive
 * Lazy wrappers instead of instances, so their dependencies are built on first use. The own fields
 * are assigned directly, so they must stay visible to this package.
 */
package com.welrotra.events.detail;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.events.viewmodel.EventViewModel;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NewDetailEventViewActivity_MembersInjector implements MembersInjector<NewDetailEventViewActivity> {
  /**
   * There is one provider per injected field. Each is asked for a value in injectMembers, except
   * the three that are wrapped in a Lazy for the base class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * featureNavigatorProvider and feedNavigatorProvider share the type FeedNavigator but are
   * separate providers. This one feeds the base class's Lazy field, and feedNavigatorProvider
   * feeds the activity's own field, so whether the two fields get the same object depends on the
   * providers supplied.
   */
  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<EventsNavigator> eventsNavigatorProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<EventViewModel> eventViewModelProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  /**
   * The argument order must match the order create passes. Swapping the two FeedNavigator
   * providers still compiles but injects each into the other's field.
   */
  public NewDetailEventViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider, Provider<ContentStore> contentStoreProvider,
      Provider<Tracking> trackingProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<ProfileNavigator> profileNavigatorProvider, Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider, Provider<EventViewModel> eventViewModelProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.eventsNavigatorProvider = eventsNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.eventViewModelProvider = eventViewModelProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
  }

  /**
   * Only forwards the providers to a new injector. No provider is called until injectMembers runs.
   */
  public static MembersInjector<NewDetailEventViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider, Provider<ContentStore> contentStoreProvider,
      Provider<Tracking> trackingProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<ProfileNavigator> profileNavigatorProvider, Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider, Provider<EventViewModel> eventViewModelProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    return new NewDetailEventViewActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, contentStoreProvider, trackingProvider, appConfigurationStoreProvider, apiConfigurationManagerProvider, profileNavigatorProvider, eventsNavigatorProvider, feedNavigatorProvider, eventViewModelProvider, verificationBottomsheetProvider);
  }

  /**
   * Base class members are set first, DaggerAppCompatActivity and then BaseWelrotraActivity,
   * followed by this activity's own fields. Each get() resolves at this point. A provider that
   * throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(NewDetailEventViewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The bus is fetched eagerly, unlike the three base fields after it, so its provider runs even
    // if the activity never uses it.
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on first access and returns
    // the same instance afterwards. Creating these three dependencies is therefore deferred past
    // injection and happens at most once per injection.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // The own fields are written through the static inject methods below, so the same assignment
    // code also serves callers that hold values rather than providers.
    injectContentStore(instance, contentStoreProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectEventsNavigator(instance, eventsNavigatorProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectEventViewModel(instance, eventViewModelProvider.get());
    injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a provider returning null leaves the field
   * null.
   */
  public static void injectContentStore(NewDetailEventViewActivity instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectTracking(NewDetailEventViewActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAppConfigurationStore(NewDetailEventViewActivity instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectApiConfigurationManager(NewDetailEventViewActivity instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectProfileNavigator(NewDetailEventViewActivity instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectEventsNavigator(NewDetailEventViewActivity instance,
      EventsNavigator eventsNavigator) {
    instance.eventsNavigator = eventsNavigator;
  }

  /**
   * Holds the eager FeedNavigator instance, which is distinct from the Lazy one set on the base
   * class.
   */
  public static void injectFeedNavigator(NewDetailEventViewActivity instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectEventViewModel(NewDetailEventViewActivity instance,
      EventViewModel eventViewModel) {
    instance.eventViewModel = eventViewModel;
  }

  public static void injectVerificationBottomsheet(NewDetailEventViewActivity instance,
      VerificationBottomsheet verificationBottomsheet) {
    instance.verificationBottomsheet = verificationBottomsheet;
  }
}
