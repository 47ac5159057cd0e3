/*
 * Sets the dependency fields of an already existing FoundingMemberFragment rather than
 * constructing one. injectMembers reads each of the seven providers once and writes the results.
 * The first two go through the parent classes' injectors, and the last five go through the static
 * inject methods here. Those methods assign the fragment's fields directly and can also be called
 * on their own. create() hands back the injector typed only as the MembersInjector interface.
 */
package com.welrotra.nux;

import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FoundingMemberFragment_MembersInjector implements MembersInjector<FoundingMemberFragment> {
  /**
   * Feeds the Android injector field handled by DaggerFragment's injector, not by a setter in this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the bus for the field handled by WelrotraMvRxFragment's injector.
   */
  private final Provider<Bus> busProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  /**
   * Typed as FoundingMemberTracking, the object built by FoundingMemberTracking_Factory around a
   * Tracking, not Tracking itself.
   */
  private final Provider<FoundingMemberTracking> trackingProvider;

  public FoundingMemberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<FoundingMemberTracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers; each call makes a new
   * injector holding the given providers.
   */
  public static MembersInjector<FoundingMemberFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<FoundingMemberTracking> trackingProvider) {
    return new FoundingMemberFragment_MembersInjector(androidInjectorProvider, busProvider, appConfigurationStoreProvider, currentUserRepositoryProvider, verificationNavigatorProvider, lobbyNavigatorProvider, trackingProvider);
  }

  @Override
  public void injectMembers(FoundingMemberFragment instance) {
    // Fields are set in class-hierarchy order: first DaggerFragment's Android injector, then
    // WelrotraMvRxFragment's bus, then this fragment's own fields. New fields belong after these.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each provider is read once per injectMembers call, so two fragments injected in turn get
    // whatever each provider returns on its own call, shared or not.
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectCurrentUserRepository(instance, currentUserRepositoryProvider.get());
    injectVerificationNavigator(instance, verificationNavigatorProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * These setters write the fragment's fields directly from this package, so those fields must not
   * be private or this code stops compiling.
   */
  public static void injectAppConfigurationStore(FoundingMemberFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectCurrentUserRepository(FoundingMemberFragment instance,
      CurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }

  public static void injectVerificationNavigator(FoundingMemberFragment instance,
      VerificationNavigator verificationNavigator) {
    instance.verificationNavigator = verificationNavigator;
  }

  public static void injectLobbyNavigator(FoundingMemberFragment instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }

  /**
   * Being static, it can be called without an injector instance and sets only this one field.
   */
  public static void injectTracking(FoundingMemberFragment instance, FoundingMemberTracking tracking) {
    instance.tracking = tracking;
  }
}
