/*
 * Builds a new DynamicLoggersConfigRepository on every get(), taking the PreferenceStore from the
 * injected provider at that moment rather than when the factory is built. The create method and
 * the public constructor give the same factory, and newInstance lets callers build the repository
 * directly from a PreferenceStore they already hold.
 */
package com.welrotra.libraries.logger;

import com.welrotra.libraries.preferencestore.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link DynamicLoggersConfigRepository} instances.
 */
public final class DynamicLoggersConfigRepository_Factory
    implements Factory<DynamicLoggersConfigRepository> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public DynamicLoggersConfigRepository_Factory(
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public DynamicLoggersConfigRepository get() {
    // The provider is resolved here and not in the constructor, so each call receives whatever
    // PreferenceStore the provider yields at that time.
    return newInstance(preferenceStoreProvider.get());
  }

  public static DynamicLoggersConfigRepository_Factory create(
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new DynamicLoggersConfigRepository_Factory(preferenceStoreProvider);
  }

  /** Proxies {@link DynamicLoggersConfigRepository#DynamicLoggersConfigRepository(PreferenceStore)}. */
  public static DynamicLoggersConfigRepository newInstance(
      PreferenceStore preferenceStore) {
    return new DynamicLoggersConfigRepository(preferenceStore);
  }
}
