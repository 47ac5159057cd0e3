/*
 * Builds a GroupsPerformanceTracker around a GroupsTracking, which get fetches from the stored
 * provider on every call; newInstance builds one directly from a value already in hand.
 */
package com.welrotra.groups;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsPerformanceTracker_Factory implements Factory<GroupsPerformanceTracker> {
  private final Provider<GroupsTracking> trackingProvider;

  public GroupsPerformanceTracker_Factory(Provider<GroupsTracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public GroupsPerformanceTracker get() {
    // The provider is asked on each get, so whether trackers share a single GroupsTracking depends
    // on how that provider is bound.
    return newInstance(trackingProvider.get());
  }

  public static GroupsPerformanceTracker_Factory create(Provider<GroupsTracking> trackingProvider) {
    return new GroupsPerformanceTracker_Factory(trackingProvider);
  }

  public static GroupsPerformanceTracker newInstance(GroupsTracking tracking) {
    return new GroupsPerformanceTracker(tracking);
  }
}
