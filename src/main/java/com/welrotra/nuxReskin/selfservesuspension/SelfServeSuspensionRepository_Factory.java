/*
 * Supplies SelfServeSuspensionRepository objects for Dagger. get resolves the
 * SelfServeSuspensionApi provider and passes the result to newInstance, which calls the repository
 * constructor.
 */
package com.welrotra.nuxReskin.selfservesuspension;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SelfServeSuspensionRepository_Factory implements Factory<SelfServeSuspensionRepository> {
  private final Provider<SelfServeSuspensionApi> selfServeSuspensionApiProvider;

  public SelfServeSuspensionRepository_Factory(
      Provider<SelfServeSuspensionApi> selfServeSuspensionApiProvider) {
    this.selfServeSuspensionApiProvider = selfServeSuspensionApiProvider;
  }

  @Override
  public SelfServeSuspensionRepository get() {
    // Each call resolves the API provider again and constructs a new repository, so sharing one
    // instance can only come from code that caches this factory's output.
    return newInstance(selfServeSuspensionApiProvider.get());
  }

  public static SelfServeSuspensionRepository_Factory create(
      Provider<SelfServeSuspensionApi> selfServeSuspensionApiProvider) {
    return new SelfServeSuspensionRepository_Factory(selfServeSuspensionApiProvider);
  }

  /** Proxies {@link SelfServeSuspensionRepository#SelfServeSuspensionRepository(SelfServeSuspensionApi)}. */
  public static SelfServeSuspensionRepository newInstance(SelfServeSuspensionApi selfServeSuspensionApi) {
    return new SelfServeSuspensionRepository(selfServeSuspensionApi);
  }
}
