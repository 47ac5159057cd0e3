/*
 * Supplies Dagger with a SignOutViewModelFactory by resolving its single SignOutRepository
 * provider in get() and passing the result to newInstance(), which calls the constructor.
 */
package com.welrotra.nuxReskin.signout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutViewModelFactory_Factory implements Factory<SignOutViewModelFactory> {
  private final Provider<SignOutRepository> signOutRepositoryProvider;

  public SignOutViewModelFactory_Factory(Provider<SignOutRepository> signOutRepositoryProvider) {
    this.signOutRepositoryProvider = signOutRepositoryProvider;
  }

  @Override
  public SignOutViewModelFactory get() {
    // Each call builds a new view-model factory and asks the provider again, so whether the
    // repository is shared is decided by that provider's scope.
    return newInstance(signOutRepositoryProvider.get());
  }

  public static SignOutViewModelFactory_Factory create(
      Provider<SignOutRepository> signOutRepositoryProvider) {
    return new SignOutViewModelFactory_Factory(signOutRepositoryProvider);
  }

  public static SignOutViewModelFactory newInstance(SignOutRepository signOutRepository) {
    return new SignOutViewModelFactory(signOutRepository);
  }
}
