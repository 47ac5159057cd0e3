/*
 * Fills the dependency fields of an InviteRedesignActivity from twelve providers held since
 * construction. injectMembers first hands five shared base-activity dependencies to the injectors
 * of the activity's parent types. Three of those are wrapped with DoubleCheck.lazy and resolve
 * only on first use. It then calls this class's static setters for the seven fields the activity
 * declares itself, taking each value from its provider once per injection call.
 */
package com.welrotra.activity;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.command.Commander;
import com.welrotra.config.AppConfigurationStore;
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

public final class InviteRedesignActivity_MembersInjector implements MembersInjector<InviteRedesignActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Supplies an AppConfigurationStore, which ends up in the activity's field named appConfig
   * rather than one named after its type.
   */
  private final Provider<AppConfigurationStore> appConfigProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<Commander> commanderProvider;

  /**
   * Providers must arrive in this order, and each is matched to its field by type and position.
   * The constructor only stores them and calls none, so nothing is resolved until injectMembers.
   */
  public InviteRedesignActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<Commander> commanderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigProvider = appConfigProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.commanderProvider = commanderProvider;
  }

  /**
   * Same as the constructor, with the same argument order; each call returns a new injector.
   */
  public static MembersInjector<InviteRedesignActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<Commander> commanderProvider) {
    return new InviteRedesignActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, currentUserRepositoryProvider, contentStoreProvider, invitationRepositoryProvider, trackingProvider, appConfigProvider, launchControlStoreProvider, commanderProvider);
  }

  @Override
  public void injectMembers(InviteRedesignActivity instance) {
    // Fields of the parent types come first, starting with the android injector, then the base
    // activity's fields, then this activity's own seven fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy gives a Lazy that calls the provider on its first get() and returns that
    // same object afterwards, so the preference store and the two navigators below are not built
    // during injection.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // From here each value is taken from its provider now, once per injectMembers call. If a get()
    // throws, the fields before it stay set and the ones after it stay unassigned.
    injectCurrentUserRepository(instance, currentUserRepositoryProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectInvitationRepository(instance, invitationRepositoryProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    // The commander is assigned last, so it is the final field set when injectMembers returns
    // normally.
    injectCommander(instance, commanderProvider.get());
  }

  /**
   * Public static setters like this one let other code set a single field without building a whole
   * injector. Each assigns the field directly, so the field must be reachable from this package,
   * and a null argument is stored unchanged.
   */
  public static void injectCurrentUserRepository(InviteRedesignActivity instance,
      CurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }

  public static void injectContentStore(InviteRedesignActivity instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectInvitationRepository(InviteRedesignActivity instance,
      InvitationRepository invitationRepository) {
    instance.invitationRepository = invitationRepository;
  }

  public static void injectTracking(InviteRedesignActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Writes to the activity's appConfig field, whose name differs from the AppConfigurationStore
   * type it holds.
   */
  public static void injectAppConfig(InviteRedesignActivity instance,
      AppConfigurationStore appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectLaunchControlStore(InviteRedesignActivity instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectCommander(InviteRedesignActivity instance, Commander commander) {
    instance.commander = commander;
  }
}
