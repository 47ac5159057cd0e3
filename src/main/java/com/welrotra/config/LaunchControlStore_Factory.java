/*
 * Gives Dagger LaunchControlStore instances, each built from the GQLAppConfigRepository its
 * provider supplies. get() resolves the provider and delegates to newInstance, and create wraps a
 * provider without resolving it.
 */
package com.welrotra.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchControlStore_Factory implements Factory<LaunchControlStore> {
  private final Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider;

  public LaunchControlStore_Factory(
      Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider) {
    this.gqlAppConfigRepositoryProvider = gqlAppConfigRepositoryProvider;
  }

  @Override
  public LaunchControlStore get() {
    // Resolves the repository and builds a new LaunchControlStore on each call.
    return newInstance(gqlAppConfigRepositoryProvider.get());
  }

  public static LaunchControlStore_Factory create(
      Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider) {
    return new LaunchControlStore_Factory(gqlAppConfigRepositoryProvider);
  }

  public static LaunchControlStore newInstance(GQLAppConfigRepository gqlAppConfigRepository) {
    return new LaunchControlStore(gqlAppConfigRepository);
  }
}
