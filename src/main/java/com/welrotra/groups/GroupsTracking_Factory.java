/*
 * Builds a GroupsTracking around a Tracking, which get fetches from the stored provider on every
 * call; newInstance takes a ready Tracking instead of a provider.
 */
package com.welrotra.groups;

import com.welrotra.analytic.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsTracking_Factory implements Factory<GroupsTracking> {
  private final Provider<Tracking> trackingProvider;

  public GroupsTracking_Factory(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public GroupsTracking get() {
    // Each get asks the provider afresh, so repeated calls share one Tracking only if the provider
    // returns the same object.
    return newInstance(trackingProvider.get());
  }

  public static GroupsTracking_Factory create(Provider<Tracking> trackingProvider) {
    return new GroupsTracking_Factory(trackingProvider);
  }

  public static GroupsTracking newInstance(Tracking tracking) {
    return new GroupsTracking(tracking);
  }
}
