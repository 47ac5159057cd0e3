/*
 * Fills the injectable fields of a NeighborhoodFirstLookFragment after the fragment has been
 * created. injectMembers takes one object from each of its four providers and assigns them in a
 * fixed order. The Android injector and the event bus go through the parent classes' injector
 * helpers, then the epoxy controller and tracking go into this fragment's own fields. The two
 * static helpers let other injection code set those two fields one at a time.
 */
package com.welrotra.virality.neighborhoodFirstLook;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NeighborhoodFirstLookFragment_MembersInjector implements MembersInjector<NeighborhoodFirstLookFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<NeighborhoodFirstLookEpoxyController> neighborhoodFirstLookEpoxyControllerProvider;

  private final Provider<Tracking> trackingProvider;

  public NeighborhoodFirstLookFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<NeighborhoodFirstLookEpoxyController> neighborhoodFirstLookEpoxyControllerProvider,
      Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.neighborhoodFirstLookEpoxyControllerProvider = neighborhoodFirstLookEpoxyControllerProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<NeighborhoodFirstLookFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<NeighborhoodFirstLookEpoxyController> neighborhoodFirstLookEpoxyControllerProvider,
      Provider<Tracking> trackingProvider) {
    return new NeighborhoodFirstLookFragment_MembersInjector(androidInjectorProvider, busProvider, neighborhoodFirstLookEpoxyControllerProvider, trackingProvider);
  }

  @Override
  public void injectMembers(NeighborhoodFirstLookFragment instance) {
    // Every get() asks its provider again, so whether the fragment shares an object with other
    // classes depends on how that provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // If this provider is the controller factory, the controller gets its own Tracking from that
    // factory's provider, fetched separately from the Tracking assigned to the fragment on the
    // next line.
    injectNeighborhoodFirstLookEpoxyController(instance, neighborhoodFirstLookEpoxyControllerProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectNeighborhoodFirstLookEpoxyController(
      NeighborhoodFirstLookFragment instance,
      NeighborhoodFirstLookEpoxyController neighborhoodFirstLookEpoxyController) {
    // Overwrites any controller already held, so a second injection replaces the first one rather
    // than keeping it.
    instance.neighborhoodFirstLookEpoxyController = neighborhoodFirstLookEpoxyController;
  }

  public static void injectTracking(NeighborhoodFirstLookFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
