/*
 * Fills the injected fields of a CreatePollActivity from eleven providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. injectMembers
 * first hands values to the base-class injectors (the Android injector, the bus, and three lazily
 * resolved helpers), then writes the activity's own six fields through the static setters at the
 * bottom. The static setters can also be called on their own to set a single field.
 */
package com.welrotra.polls.activity;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.analytic.Tracking;
import com.welrotra.command.Commander;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.newsfeed.FeedGraphQLClient;
import com.welrotra.reminderpresenter.ReminderPresenter;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CreatePollActivity_MembersInjector implements MembersInjector<CreatePollActivity> {
  /**
   * Resolved on each injectMembers call and passed to the DaggerAppCompatActivity injector, not
   * stored on the activity by this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  /**
   * This provider and the next two are not called directly; injectMembers wraps each in
   * DoubleCheck.lazy.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<FeedGraphQLClient> graphQLClientProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ReminderPresenter> reminderPresenterProvider;

  /**
   * Keeps the providers without calling them, so building the injector creates none of the
   * dependencies.
   */
  public CreatePollActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<Commander> commanderProvider,
      Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<FeedGraphQLClient> graphQLClientProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ReminderPresenter> reminderPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.commanderProvider = commanderProvider;
    this.trackingProvider = trackingProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.graphQLClientProvider = graphQLClientProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.reminderPresenterProvider = reminderPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor; arguments follow the same order as the
   * fields.
   */
  public static MembersInjector<CreatePollActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<Commander> commanderProvider,
      Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<FeedGraphQLClient> graphQLClientProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ReminderPresenter> reminderPresenterProvider) {
    return new CreatePollActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, commanderProvider, trackingProvider, contentStoreProvider, graphQLClientProvider, appConfigurationStoreProvider, reminderPresenterProvider);
  }

  @Override
  public void injectMembers(CreatePollActivity instance) {
    // Superclass members are set before this class's own fields. Each plain get() is made per
    // injected activity, so an unscoped provider gives each activity its own object.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and caches that
    // result, so the preference store is only created if the activity asks for it.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // The activity's own fields are resolved eagerly here, unlike the three lazy base-class
    // members above.
    injectCommander(instance, commanderProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectGraphQLClient(instance, graphQLClientProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectReminderPresenter(instance, reminderPresenterProvider.get());
  }

  /**
   * Writes the field directly, so commander and the other target fields must stay non-private and
   * in this package.
   */
  public static void injectCommander(CreatePollActivity instance, Commander commander) {
    instance.commander = commander;
  }

  public static void injectTracking(CreatePollActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectContentStore(CreatePollActivity instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectGraphQLClient(CreatePollActivity instance,
      FeedGraphQLClient graphQLClient) {
    instance.graphQLClient = graphQLClient;
  }

  public static void injectAppConfigurationStore(CreatePollActivity instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  /**
   * The last of the six own-field setters that injectMembers calls in order.
   */
  public static void injectReminderPresenter(CreatePollActivity instance,
      ReminderPresenter reminderPresenter) {
    instance.reminderPresenter = reminderPresenter;
  }
}
