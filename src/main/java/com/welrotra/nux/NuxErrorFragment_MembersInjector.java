/*
 * Fills a NuxErrorFragment's three dependencies. injectMembers fetches each from its stored
 * provider and sets the android injector and the bus through the base class setters, then
 * lobbyNavigator through the static setter below.
 */
package com.welrotra.nux;

import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.navigation.LobbyNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NuxErrorFragment_MembersInjector implements MembersInjector<NuxErrorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  // Only stores the providers, and nothing is fetched here.
  public NuxErrorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
  }

  // Forwards the three providers in the same order to the constructor.
  public static MembersInjector<NuxErrorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider) {
    return new NuxErrorFragment_MembersInjector(androidInjectorProvider, busProvider, lobbyNavigatorProvider);
  }

  @Override
  public void injectMembers(NuxErrorFragment instance) {
    // Base class fields first, then the fragment's own. lobbyNavigator must be set before the
    // start-over button is clicked, because the fragment's handler calls it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
  }

  // Writes the field directly, so lobbyNavigator on NuxErrorFragment must stay visible within
  // com.welrotra.nux.
  public static void injectLobbyNavigator(NuxErrorFragment instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }
}
