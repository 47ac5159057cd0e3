/*
 * Sets the tracking field of a NeighborhoodFirstLookEpoxyController that already exists.
 * injectMembers reads one Tracking from the stored provider and passes it to the static
 * injectTracking. The controller factory calls that same helper right after construction, so both
 * routes assign the field the same way.
 */
package com.welrotra.virality.neighborhoodFirstLook;

import com.welrotra.analytic.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeighborhoodFirstLookEpoxyController_MembersInjector implements MembersInjector<NeighborhoodFirstLookEpoxyController> {
  private final Provider<Tracking> trackingProvider;

  public NeighborhoodFirstLookEpoxyController_MembersInjector(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<NeighborhoodFirstLookEpoxyController> create(
      Provider<Tracking> trackingProvider) {
    return new NeighborhoodFirstLookEpoxyController_MembersInjector(trackingProvider);
  }

  @Override
  public void injectMembers(NeighborhoodFirstLookEpoxyController instance) {
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectTracking(NeighborhoodFirstLookEpoxyController instance,
      Tracking tracking) {
    // A plain field write, so the controller's tracking field must be visible from this package.
    instance.tracking = tracking;
  }
}
