/*
 * Gives Dagger a BusinessVerificationApi on request. A Retrofit from the held provider goes into
 * the module singleton's businessVerificationApi method, and the result is null-checked.
 */
package com.example.businessonboarding.dagger;

import com.example.businessonboarding.repository.BusinessVerificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BusinessOnboardingModule_BusinessVerificationApiFactory implements Factory<BusinessVerificationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BusinessOnboardingModule_BusinessVerificationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BusinessVerificationApi get() {
    // Each call fetches Retrofit again and builds through the module again, because nothing is
    // cached here.
    return businessVerificationApi(retrofitProvider.get());
  }

  public static BusinessOnboardingModule_BusinessVerificationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BusinessOnboardingModule_BusinessVerificationApiFactory(retrofitProvider);
  }

  public static BusinessVerificationApi businessVerificationApi(Retrofit retrofit) {
    // This static entry can be used without a factory instance, and it throws NullPointerException
    // if the module method yields null.
    return Preconditions.checkNotNullFromProvides(BusinessOnboardingModule.INSTANCE.businessVerificationApi(retrofit));
  }
}
