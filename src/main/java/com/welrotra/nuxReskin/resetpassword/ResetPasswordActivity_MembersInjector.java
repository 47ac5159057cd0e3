/*
 * Fills the injectable members of a ResetPasswordActivity from seven providers. injectMembers
 * first sets five members through DaggerAppCompatActivity_MembersInjector and
 * BaseWelrotraActivity_MembersInjector. It then sets the view model factory and the lobby
 * navigator through this class's own static methods. Three of the members handled by those helpers
 * receive Dagger Lazy wrappers instead of objects, so their providers are not called during
 * injection.
 */
package com.welrotra.nuxReskin.resetpassword;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<ResetPasswordViewModelFactory> viewModelFactoryProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  /**
   * Only stores the seven providers; none of them is queried until injectMembers runs.
   */
  public ResetPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ResetPasswordViewModelFactory> viewModelFactoryProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ResetPasswordViewModelFactory> viewModelFactoryProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider) {
    return new ResetPasswordActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, viewModelFactoryProvider, lobbyNavigatorProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // The Android injector and the bus are resolved eagerly with get(), so their providers run
    // during injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() only on first use and returns
    // that same object on every later call. The preference store is therefore not created until
    // the activity asks for it, and at most once per wrapper.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    // The same deferral applies to both navigators. Each line builds its own Lazy, so the three
    // wrappers share nothing but the providers passed in.
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // These two values are fetched eagerly like the first two, and they are set after the members
    // handled by the other injector classes.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
  }

  /**
   * A plain field assignment, so viewModelFactory and lobbyNavigator on the activity must stay
   * visible from this package. Callers can also use these methods to set one field directly.
   */
  public static void injectViewModelFactory(ResetPasswordActivity instance,
      ResetPasswordViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLobbyNavigator(ResetPasswordActivity instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }
}
