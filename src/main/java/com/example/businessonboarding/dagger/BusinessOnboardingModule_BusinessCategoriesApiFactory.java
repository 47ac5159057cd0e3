/*
 * Supplies BusinessCategoriesApi instances to Dagger. It hands a Retrofit taken from the stored
 * provider to the module singleton's businessCategoriesApi method.
 */
package com.example.businessonboarding.dagger;

import com.example.businessonboarding.repository.BusinessCategoriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BusinessOnboardingModule_BusinessCategoriesApiFactory implements Factory<BusinessCategoriesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BusinessOnboardingModule_BusinessCategoriesApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BusinessCategoriesApi get() {
    // Asks the provider for a Retrofit on every call, and this factory caches neither the Retrofit
    // nor the API built from it.
    return businessCategoriesApi(retrofitProvider.get());
  }

  public static BusinessOnboardingModule_BusinessCategoriesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BusinessOnboardingModule_BusinessCategoriesApiFactory(retrofitProvider);
  }

  public static BusinessCategoriesApi businessCategoriesApi(Retrofit retrofit) {
    // Dagger's null check throws NullPointerException if the module method returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(BusinessOnboardingModule.INSTANCE.businessCategoriesApi(retrofit));
  }
}
