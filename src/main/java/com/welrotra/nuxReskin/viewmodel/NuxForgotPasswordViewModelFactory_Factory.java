/*
 * Supplies NuxForgotPasswordViewModelFactory objects to a Dagger graph. create() only wraps the
 * Provider of ResetPasswordRepository, so nothing is resolved until get() runs. Each get() asks
 * that Provider for a repository and passes it to newInstance, which calls the factory's
 * constructor directly.
 */
package com.welrotra.nuxReskin.viewmodel;

import com.welrotra.nuxReskin.resetpassword.ResetPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NuxForgotPasswordViewModelFactory_Factory implements Factory<NuxForgotPasswordViewModelFactory> {
  private final Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;

  public NuxForgotPasswordViewModelFactory_Factory(
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider) {
    this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
  }

  @Override
  public NuxForgotPasswordViewModelFactory get() {
    // Every get() call builds a new factory; whether the repository behind it is shared or fresh
    // depends entirely on the Provider that was injected.
    return newInstance(resetPasswordRepositoryProvider.get());
  }

  public static NuxForgotPasswordViewModelFactory_Factory create(
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider) {
    return new NuxForgotPasswordViewModelFactory_Factory(resetPasswordRepositoryProvider);
  }

  public static NuxForgotPasswordViewModelFactory newInstance(
      ResetPasswordRepository resetPasswordRepository) {
    return new NuxForgotPasswordViewModelFactory(resetPasswordRepository);
  }
}
