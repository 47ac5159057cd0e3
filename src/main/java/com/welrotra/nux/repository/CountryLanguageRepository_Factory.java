/*
 * Supplies CountryLanguageRepository for injection: create() returns one shared factory, whose
 * get() delegates to newInstance(), so no repository is cached.
 */
package com.welrotra.nux.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryLanguageRepository_Factory implements Factory<CountryLanguageRepository> {
  @Override
  public CountryLanguageRepository get() {
    return newInstance();
  }

  public static CountryLanguageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryLanguageRepository newInstance() {
    // Each call returns a new repository.
    return new CountryLanguageRepository();
  }

  // The holder builds the shared factory lazily, on first use by create(), through JVM class
  // initialization.
  private static final class InstanceHolder {
    private static final CountryLanguageRepository_Factory INSTANCE = new CountryLanguageRepository_Factory();
  }
}
