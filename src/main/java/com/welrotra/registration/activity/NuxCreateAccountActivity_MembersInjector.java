/*
 * Fills the injected fields of a NuxCreateAccountActivity from one Provider per dependency. The
 * constructor and the static create factory take the same eleven providers in the same order and
 * only store them; nothing is resolved until injectMembers runs. injectMembers first sets the
 * base-class fields, three of them as lazy wrappers, and then calls the six static inject methods
 * that assign the activity's own fields. Those setters sit in the activity's package because they
 * write its protected fields directly.
 */
package com.welrotra.registration.activity;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.navigation.ViralityNavigator;
import com.welrotra.registration.viewmodel.CreateAccountViewModelFactory;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the generic Provider types.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class NuxCreateAccountActivity_MembersInjector implements MembersInjector<NuxCreateAccountActivity> {
  // Supplies the dispatching injector that the DaggerAppCompatActivity base receives.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  // There are two FeedNavigator providers: this one feeds the base class's feature navigator as a
  // lazy value, and feedNavigatorProvider below feeds this activity's feedNavigator eagerly.
  // Because both share a type, swapping them in an argument list still compiles but wires the
  // wrong binding.
  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<CreateAccountViewModelFactory> createAccountViewModelFactoryProvider;

  private final Provider<ViralityNavigator> viralityNavigatorProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  // Arguments are stored as given; their order must match create's, because the two FeedNavigator
  // providers cannot be told apart by type.
  public NuxCreateAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<CreateAccountViewModelFactory> createAccountViewModelFactoryProvider,
      Provider<ViralityNavigator> viralityNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.createAccountViewModelFactoryProvider = createAccountViewModelFactoryProvider;
    this.viralityNavigatorProvider = viralityNavigatorProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
  }

  // Static factory that forwards to the constructor and returns the injector typed as the
  // MembersInjector interface.
  public static MembersInjector<NuxCreateAccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<CreateAccountViewModelFactory> createAccountViewModelFactoryProvider,
      Provider<ViralityNavigator> viralityNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider) {
    return new NuxCreateAccountActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, appConfigurationStoreProvider, createAccountViewModelFactoryProvider, viralityNavigatorProvider, verificationNavigatorProvider, lobbyNavigatorProvider, feedNavigatorProvider);
  }

  // Every call resolves values again: get() runs once per eager field on each injection, so
  // whether instances are shared depends on each provider's scope.
  @Override
  public void injectMembers(NuxCreateAccountActivity instance) {
    // The base-class fields are filled before the fields this class declares.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
    // and then returns the cached value, so these three dependencies are not built until the
    // activity asks for them.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // The six fields the activity declares are resolved right away rather than lazily.
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectCreateAccountViewModelFactory(instance, createAccountViewModelFactoryProvider.get());
    injectViralityNavigator(instance, viralityNavigatorProvider.get());
    injectVerificationNavigator(instance, verificationNavigatorProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
  }

  // Each static setter assigns one field directly, so a caller can set a single dependency without
  // running the full injector.
  public static void injectAppConfigurationStore(NuxCreateAccountActivity instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectCreateAccountViewModelFactory(NuxCreateAccountActivity instance,
      CreateAccountViewModelFactory createAccountViewModelFactory) {
    instance.createAccountViewModelFactory = createAccountViewModelFactory;
  }

  public static void injectViralityNavigator(NuxCreateAccountActivity instance,
      ViralityNavigator viralityNavigator) {
    instance.viralityNavigator = viralityNavigator;
  }

  public static void injectVerificationNavigator(NuxCreateAccountActivity instance,
      VerificationNavigator verificationNavigator) {
    instance.verificationNavigator = verificationNavigator;
  }

  public static void injectLobbyNavigator(NuxCreateAccountActivity instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }

  public static void injectFeedNavigator(NuxCreateAccountActivity instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }
}
