/*
 * Fills every injected member of CreateEventActivity from nine providers in one injectMembers
 * pass. The constructor and create only store the providers. The preference store and the two
 * navigators are passed as DoubleCheck.lazy wrappers, so each is built on first use and the
 * wrapper then keeps returning that instance. The other six values are taken from their providers
 * at the moment of injection.
 */
package com.welrotra.events.create;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.event.repository.EventRepository;
import com.welrotra.events.viewmodel.EventViewModel;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the injected members of CreateEventActivity. The first five belong to BaseWelrotraActivity
 * and its parent, so those injectors' static helpers set them. The last four are this class's own
 * fields.
 */
public final class CreateEventActivity_MembersInjector implements MembersInjector<CreateEventActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<EventViewModel> eventViewModelProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  /**
   * Each parameter has a distinct Provider type, so passing arguments in the wrong order fails to
   * compile rather than injecting the wrong object.
   */
  public CreateEventActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider, Provider<EventViewModel> eventViewModelProvider,
      Provider<Tracking> trackingProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.eventViewModelProvider = eventViewModelProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  /**
   * A static factory that forwards its arguments in the same order to the constructor.
   */
  public static MembersInjector<CreateEventActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider, Provider<EventViewModel> eventViewModelProvider,
      Provider<Tracking> trackingProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    return new CreateEventActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, eventViewModelProvider, trackingProvider, appConfigurationStoreProvider, eventRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateEventActivity instance) {
    // The android injector field is declared on DaggerAppCompatActivity, so that type's injector
    // helper sets it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // The Lazy calls the provider's get() once on first access and caches the result with
    // double-checked locking, so starting the activity does not build a preference store until one
    // is needed.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // These four values are fetched right away, so any failure while building them happens during
    // injection, not later when the activity uses them.
    injectEventViewModel(instance, eventViewModelProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectEventRepository(instance, eventRepositoryProvider.get());
  }

  /**
   * Each helper assigns the field directly, so the field on CreateEventActivity must stay visible
   * to this package. The helpers are static so that they can be called without an injector
   * instance.
   */
  public static void injectEventViewModel(CreateEventActivity instance, EventViewModel eventViewModel) {
    instance.eventViewModel = eventViewModel;
  }

  public static void injectTracking(CreateEventActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAppConfigurationStore(CreateEventActivity instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectEventRepository(CreateEventActivity instance, EventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }
}
