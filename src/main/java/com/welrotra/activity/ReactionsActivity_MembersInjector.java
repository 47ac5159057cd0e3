/*
 * Fills the injectable fields of a ReactionsActivity from eight providers. injectMembers passes
 * the first five to the DaggerAppCompatActivity and BaseWelrotraActivity injectors, three of them
 * wrapped as Lazy so their objects are built on first use. It then sets the activity's feed
 * repository, profile navigator and tracking fields from providers called right away. The injector
 * holds nothing but its providers.
 */
package com.welrotra.activity;

import com.welrotra.analytic.Tracking;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.newsfeed.FeedRepository;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReactionsActivity_MembersInjector implements MembersInjector<ReactionsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  /**
   * These three providers serve the activity's own fields. The five above them are passed on to
   * the superclass injectors.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Stores the providers by position without validation. A null provider fails only when
   * injectMembers calls it.
   */
  public ReactionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<ReactionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<Tracking> trackingProvider) {
    return new ReactionsActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, feedRepositoryProvider, profileNavigatorProvider, trackingProvider);
  }

  @Override
  public void injectMembers(ReactionsActivity instance) {
    // The DaggerAppCompatActivity and BaseWelrotraActivity members are set before feedRepository,
    // profileNavigator and tracking.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // Wrapping with DoubleCheck.lazy means the PreferenceStore provider is not called during
    // injection. The first get() on the Lazy calls it once and caches the result. The same holds
    // for the two lines after this one.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // The activity's own fields are resolved eagerly. If the repository provider throws,
    // profileNavigator and tracking stay unassigned.
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Assigns the field directly, so the field in ReactionsActivity must be reachable from this
   * package. Public and static, so other code can set just this one member.
   */
  public static void injectFeedRepository(ReactionsActivity instance,
      FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectProfileNavigator(ReactionsActivity instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectTracking(ReactionsActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
