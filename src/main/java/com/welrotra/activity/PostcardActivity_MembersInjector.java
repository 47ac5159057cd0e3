/*
 * Fills the injectable fields of a PostcardActivity from eleven providers. injectMembers sets the
 * inherited members first: the android injector, then the bus, then three Lazy-wrapped base-class
 * members. It then assigns the activity's six own fields in a fixed order through public static
 * setters. Two of the providers have the same PreferenceStore type. They feed different fields and
 * are kept apart only by their position in the constructor.
 */
package com.welrotra.activity;

import com.welrotra.analytic.Tracking;
import com.welrotra.command.Commander;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.invitation.InvitationRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PostcardActivity_MembersInjector implements MembersInjector<PostcardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * A second PreferenceStore provider, separate from preferenceStoreProvider. It feeds the
   * activity's own sharedPreference field, not the base class's preferenceStore, and it is
   * resolved eagerly rather than lazily.
   */
  private final Provider<PreferenceStore> sharedPreferenceProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  /**
   * Parameter order matters beyond type checking. Positions 3 and 9 are both
   * Provider<PreferenceStore>, so swapping them compiles but exchanges which store reaches which
   * field. No argument is checked for null here.
   */
  public PostcardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<Tracking> trackingProvider,
      Provider<PreferenceStore> sharedPreferenceProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<InvitationRepository> invitationRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.commanderProvider = commanderProvider;
    this.trackingProvider = trackingProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
  }

  public static MembersInjector<PostcardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<Tracking> trackingProvider,
      Provider<PreferenceStore> sharedPreferenceProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<InvitationRepository> invitationRepositoryProvider) {
    // Delegates to the constructor with the arguments in the same order. A new injector is made
    // each time.
    return new PostcardActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, contentStoreProvider, commanderProvider, trackingProvider, sharedPreferenceProvider, launchControlStoreProvider, invitationRepositoryProvider);
  }

  @Override
  public void injectMembers(PostcardActivity instance) {
    // Inherited members are set before the activity's own fields, starting with the android
    // injector from the DaggerAppCompatActivity injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // The Lazy from DoubleCheck.lazy defers the provider call until the first get() and then keeps
    // returning that first result. The following two lines defer the developer settings navigator
    // and feed navigator the same way.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // From here on each provider is called during injection. An exception from one leaves the
    // later fields unassigned.
    injectContentStore(instance, contentStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectInvitationRepository(instance, invitationRepositoryProvider.get());
  }

  /**
   * Direct field writes like this require the PostcardActivity field to be non-private and
   * reachable from this package. These public static setters can also be called on their own to
   * set a single field.
   */
  public static void injectContentStore(PostcardActivity instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectCommander(PostcardActivity instance, Commander commander) {
    instance.commander = commander;
  }

  public static void injectTracking(PostcardActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectSharedPreference(PostcardActivity instance,
      PreferenceStore sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  public static void injectLaunchControlStore(PostcardActivity instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectInvitationRepository(PostcardActivity instance,
      InvitationRepository invitationRepository) {
    instance.invitationRepository = invitationRepository;
  }
}
