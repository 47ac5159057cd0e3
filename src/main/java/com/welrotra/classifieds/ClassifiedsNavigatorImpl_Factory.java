/*
 * A Dagger factory that builds a new ClassifiedsNavigatorImpl on every get(). It passes in
 * whatever LaunchControlStore the stored provider returns at that moment.
 */
package com.welrotra.classifieds;

import com.welrotra.config.LaunchControlStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifiedsNavigatorImpl_Factory
    implements
        Factory<ClassifiedsNavigatorImpl> {
  private final Provider<LaunchControlStore> launchControlStoreProvider;

  public ClassifiedsNavigatorImpl_Factory(Provider<LaunchControlStore> launchControlStoreProvider) {
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  @Override
  public ClassifiedsNavigatorImpl get() {
    return newInstance(launchControlStoreProvider.get());
  }

  public static ClassifiedsNavigatorImpl_Factory create(
      Provider<LaunchControlStore> launchControlStoreProvider) {
    return new ClassifiedsNavigatorImpl_Factory(launchControlStoreProvider);
  }

  /**
   * Static constructor path that takes a ready LaunchControlStore rather than a provider. get()
   * delegates here after resolving the provider.
   */
  public static ClassifiedsNavigatorImpl newInstance(LaunchControlStore launchControlStore) {
    return new ClassifiedsNavigatorImpl(launchControlStore);
  }
}
