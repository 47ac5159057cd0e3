/*
 * Produces the RealEstateApi binding. get pulls a Retrofit from its provider and hands it, through
 * the static realEstateApi, to RealEstateSectionModule.INSTANCE.realEstateApi.
 */
package com.welrotra.realestate.inject;

import com.welrotra.realestate.api.RealEstateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealEstateSectionModule_RealEstateApiFactory implements Factory<RealEstateApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RealEstateSectionModule_RealEstateApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RealEstateApi get() {
    return realEstateApi(retrofitProvider.get());
  }

  public static RealEstateSectionModule_RealEstateApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RealEstateSectionModule_RealEstateApiFactory(retrofitProvider);
  }

  public static RealEstateApi realEstateApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is declared non-nullable.
    return Preconditions.checkNotNullFromProvides(RealEstateSectionModule.INSTANCE.realEstateApi(retrofit));
  }
}
