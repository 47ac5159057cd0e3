/*
 * Builds SettingsNavigatorImpl objects from a LaunchControlStore provider. get() pulls a store
 * from the provider and passes it to newInstance, which calls the constructor, so every get()
 * returns a new navigator. create() is the static way to obtain this factory.
 */
package com.welrotra.settings.navigation;

import com.welrotra.config.LaunchControlStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNavigatorImpl_Factory implements Factory<SettingsNavigatorImpl> {
  private final Provider<LaunchControlStore> launchControlStoreProvider;

  public SettingsNavigatorImpl_Factory(Provider<LaunchControlStore> launchControlStoreProvider) {
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  @Override
  public SettingsNavigatorImpl get() {
    // A new SettingsNavigatorImpl is constructed on each call, with whatever store the provider
    // returns at that moment.
    return newInstance(launchControlStoreProvider.get());
  }

  public static SettingsNavigatorImpl_Factory create(
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new SettingsNavigatorImpl_Factory(launchControlStoreProvider);
  }

  public static SettingsNavigatorImpl newInstance(LaunchControlStore launchControlStore) {
    return new SettingsNavigatorImpl(launchControlStore);
  }
}
