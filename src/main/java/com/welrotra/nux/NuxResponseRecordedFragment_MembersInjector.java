/*
 * Fills a NuxResponseRecordedFragment's injected members from three providers: the Android
 * injector and event bus declared higher up the fragment hierarchy, and the LobbyNavigator that
 * the Done button uses. injectMembers sets them in superclass-first order by passing the first two
 * to the parent classes' injectors and setting the navigator itself.
 */
package com.welrotra.nux;

import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.navigation.LobbyNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NuxResponseRecordedFragment_MembersInjector
    implements MembersInjector<NuxResponseRecordedFragment> {
  /**
   * One provider per injected field; each is read once per injectMembers call rather than when
   * this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  public NuxResponseRecordedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
  }

  public static MembersInjector<NuxResponseRecordedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider) {
    return new NuxResponseRecordedFragment_MembersInjector(androidInjectorProvider, busProvider,
        lobbyNavigatorProvider);
  }

  @Override
  public void injectMembers(NuxResponseRecordedFragment instance) {
    // Parent members are set before the fragment's own, matching the class hierarchy from
    // DaggerFragment down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class shares the fragment's
   * package; it can also be called on its own with any LobbyNavigator instance.
   */
  public static void injectLobbyNavigator(NuxResponseRecordedFragment instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }
}
