/*
 * Dagger members injector for NuxStartNeighborhoodFragment: it keeps one provider per dependency
 * and, in injectMembers, takes a value from each and writes it into the fragment. The Android
 * injector and the bus go through the parent classes' injectors first. Then tracking, commander
 * and lobbyNavigator are assigned through the static helpers here, which write the fragment's
 * protected fields directly from within the same package.
 */
package com.welrotra.nux;

import com.welrotra.analytic.Tracking;
import com.welrotra.command.Commander;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.navigation.LobbyNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NuxStartNeighborhoodFragment_MembersInjector implements MembersInjector<NuxStartNeighborhoodFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  public NuxStartNeighborhoodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider,
      Provider<Commander> commanderProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.commanderProvider = commanderProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
  }

  /**
   * Static factory that only forwards its five providers to the constructor, in the same order.
   */
  public static MembersInjector<NuxStartNeighborhoodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider,
      Provider<Commander> commanderProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider) {
    return new NuxStartNeighborhoodFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, commanderProvider, lobbyNavigatorProvider);
  }

  /**
   * Fills inherited fields before this class's own, so all five are set once the method returns;
   * each provider's get() is called once per injection.
   */
  @Override
  public void injectMembers(NuxStartNeighborhoodFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
  }

  /**
   * Writes one field; being static, it can be called without an injector instance.
   */
  public static void injectTracking(NuxStartNeighborhoodFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectCommander(NuxStartNeighborhoodFragment instance, Commander commander) {
    instance.commander = commander;
  }

  public static void injectLobbyNavigator(NuxStartNeighborhoodFragment instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }
}
