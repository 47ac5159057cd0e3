/*
 * Provides ClassifiedsApi through Dagger by passing a Retrofit instance from its provider to the
 * classifiedsApi method of the ClassifiedsNetworkingModule singleton.
 */
package com.welrotra.dagger;

import com.welrotra.classifieds.api.ClassifiedsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClassifiedsNetworkingModule_ClassifiedsApiFactory implements Factory<ClassifiedsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ClassifiedsNetworkingModule_ClassifiedsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClassifiedsApi get() {
    return classifiedsApi(retrofitProvider.get());
  }

  public static ClassifiedsNetworkingModule_ClassifiedsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClassifiedsNetworkingModule_ClassifiedsApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a missing API fails at
   * injection time instead of later at first use.
   */
  public static ClassifiedsApi classifiedsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ClassifiedsNetworkingModule.INSTANCE.classifiedsApi(retrofit));
  }
}
