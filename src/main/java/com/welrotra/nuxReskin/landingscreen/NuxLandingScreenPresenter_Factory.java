/*
 * Builds NuxLandingScreenPresenter objects for Dagger, taking a LobbyNavigator from the stored
 * provider each time get() is called.
 */
package com.welrotra.nuxReskin.landingscreen;

import com.welrotra.navigation.LobbyNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NuxLandingScreenPresenter_Factory implements Factory<NuxLandingScreenPresenter> {
  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  public NuxLandingScreenPresenter_Factory(Provider<LobbyNavigator> lobbyNavigatorProvider) {
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
  }

  @Override
  public NuxLandingScreenPresenter get() {
    // Creates a new presenter on every call and caches nothing, so any reuse of one presenter
    // depends on how this factory is bound.
    return newInstance(lobbyNavigatorProvider.get());
  }

  public static NuxLandingScreenPresenter_Factory create(
      Provider<LobbyNavigator> lobbyNavigatorProvider) {
    return new NuxLandingScreenPresenter_Factory(lobbyNavigatorProvider);
  }

  public static NuxLandingScreenPresenter newInstance(LobbyNavigator lobbyNavigator) {
    return new NuxLandingScreenPresenter(lobbyNavigator);
  }
}
