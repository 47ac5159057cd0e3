/*
 * Supplies NeighborhoodFirstLookEpoxyController instances for injection: get() builds a bare
 * controller with the no-argument constructor, then sets its tracking field through the members
 * injector's static helper. Each get() call takes one Tracking from the stored provider.
 */
package com.welrotra.virality.neighborhoodFirstLook;

import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeighborhoodFirstLookEpoxyController_Factory implements Factory<NeighborhoodFirstLookEpoxyController> {
  private final Provider<Tracking> trackingProvider;

  public NeighborhoodFirstLookEpoxyController_Factory(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public NeighborhoodFirstLookEpoxyController get() {
    NeighborhoodFirstLookEpoxyController instance = newInstance();
    // The constructor takes no Tracking, so the field can only be filled after the object exists.
    NeighborhoodFirstLookEpoxyController_MembersInjector.injectTracking(instance, trackingProvider.get());
    return instance;
  }

  public static NeighborhoodFirstLookEpoxyController_Factory create(
      Provider<Tracking> trackingProvider) {
    return new NeighborhoodFirstLookEpoxyController_Factory(trackingProvider);
  }

  public static NeighborhoodFirstLookEpoxyController newInstance() {
    return new NeighborhoodFirstLookEpoxyController();
  }
}
