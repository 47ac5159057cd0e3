/*
 * Supplies LocalMediaStorageRepository instances through Dagger's Factory interface, built from a
 * stored Context provider; newInstance builds one directly when a Context is already in hand.
 */
package com.welrotra.classifieds.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalMediaStorageRepository_Factory implements Factory<LocalMediaStorageRepository> {
  private final Provider<Context> contextProvider;

  public LocalMediaStorageRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalMediaStorageRepository get() {
    // Nothing is cached, so every get call builds a separate repository.
    return newInstance(contextProvider.get());
  }

  public static LocalMediaStorageRepository_Factory create(Provider<Context> contextProvider) {
    return new LocalMediaStorageRepository_Factory(contextProvider);
  }

  public static LocalMediaStorageRepository newInstance(Context context) {
    return new LocalMediaStorageRepository(context);
  }
}
