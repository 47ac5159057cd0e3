/*
 * Dagger members injector that fills the injectable fields of NuxFurtherAssistanceNeededFragment
 * from four providers. The constructor, or the static create, stores the providers. Each
 * injectMembers call then pulls one value from every provider and passes it to a static per-field
 * setter: two setters belong to the DaggerFragment and BaseFragment injectors, and two are
 * declared in this class.
 */
package com.welrotra.nux;

import com.welrotra.analytic.Tracking;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.navigation.LobbyNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NuxFurtherAssistanceNeededFragment_MembersInjector implements MembersInjector<NuxFurtherAssistanceNeededFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  public NuxFurtherAssistanceNeededFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
  }

  public static MembersInjector<NuxFurtherAssistanceNeededFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider) {
    return new NuxFurtherAssistanceNeededFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, lobbyNavigatorProvider);
  }

  @Override
  public void injectMembers(NuxFurtherAssistanceNeededFragment instance) {
    // Inherited members are set first, then the fragment's own tracking and lobby navigator
    // fields. Each get() runs once per injectMembers call, so whether a value is shared is up to
    // the provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
  }

  /**
   * The fragment reads tracking in onCreateView to log the view, and reads lobbyNavigator in the
   * start-over click handler, so injection has to finish before the view is created.
   */
  @InjectedFieldSignature("com.welrotra.nux.NuxFurtherAssistanceNeededFragment.tracking")
  public static void injectTracking(NuxFurtherAssistanceNeededFragment instance,
      Tracking tracking) {
    // Direct assignment compiles because the field is protected and this class is in the same
    // package as the fragment.
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.welrotra.nux.NuxFurtherAssistanceNeededFragment.lobbyNavigator")
  public static void injectLobbyNavigator(NuxFurtherAssistanceNeededFragment instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }
}
