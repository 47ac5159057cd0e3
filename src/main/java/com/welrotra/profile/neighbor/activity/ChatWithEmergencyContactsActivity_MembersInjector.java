/*
 * Fills the injected fields of ChatWithEmergencyContactsActivity from Dagger Providers, one
 * Provider per dependency, held from construction onward. injectMembers sets the fields declared
 * by the base activity classes first: the Android injector, the bus, and three Lazy wrappers. It
 * then sets this activity's four fields through static helpers that assign the protected fields
 * directly, which the shared package permits. The field userProfileRepositoryMock is not touched
 * here.
 */
package com.welrotra.profile.neighbor.activity;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.analytic.Tracking;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.profile.repository.EmergencyContactsRepository;
import com.welrotra.profile.repository.UserProfileRepository;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChatWithEmergencyContactsActivity_MembersInjector implements MembersInjector<ChatWithEmergencyContactsActivity> {
  // Providers are only stored here; none is queried until injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<EmergencyContactsRepository> emergencyContactsRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  public ChatWithEmergencyContactsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<EmergencyContactsRepository> emergencyContactsRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ResourceFetcher> resourceFetcherProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.emergencyContactsRepositoryProvider = emergencyContactsRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
  }

  // Static factory with the same parameter order as the constructor; arguments are passed through
  // positionally, so swapping two of the same shape would mis-wire fields.
  public static MembersInjector<ChatWithEmergencyContactsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<EmergencyContactsRepository> emergencyContactsRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ResourceFetcher> resourceFetcherProvider) {
    return new ChatWithEmergencyContactsActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, emergencyContactsRepositoryProvider, trackingProvider, userProfileRepositoryProvider, resourceFetcherProvider);
  }

  // Each call asks every eager Provider for a value, so whether two injected activities share an
  // object depends on the Provider's scope.
  @Override
  public void injectMembers(ChatWithEmergencyContactsActivity instance) {
    // Base-class members are set before the activity's own fields, matching the class hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy defers the Provider call until the first get() on the Lazy, then caches
    // that value for later calls.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // These four helpers are static so the same assignments can also be applied one at a time
    // outside injectMembers.
    injectEmergencyContactsRepository(instance, emergencyContactsRepositoryProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    injectResourceFetcher(instance, resourceFetcherProvider.get());
  }

  public static void injectEmergencyContactsRepository(
      ChatWithEmergencyContactsActivity instance,
      EmergencyContactsRepository emergencyContactsRepository) {
    // Plain field assignment: no null check, so a null from the Provider is stored as is.
    instance.emergencyContactsRepository = emergencyContactsRepository;
  }

  public static void injectTracking(ChatWithEmergencyContactsActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectUserProfileRepository(
      ChatWithEmergencyContactsActivity instance, UserProfileRepository userProfileRepository) {
    // Sets only the injected repository; onCreate may later replace it with
    // userProfileRepositoryMock.
    instance.userProfileRepository = userProfileRepository;
  }

  public static void injectResourceFetcher(ChatWithEmergencyContactsActivity instance,
      ResourceFetcher resourceFetcher) {
    instance.resourceFetcher = resourceFetcher;
  }
}
