/*
 * Supplies a TrackingApi to the dependency graph: get pulls a Retrofit from the held provider and
 * hands it to the static trackingApi, which delegates to the CommonApplicationModule singleton.
 */
package com.welrotra.inject;

import com.welrotra.network.api.TrackingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonApplicationModule_TrackingApiFactory implements Factory<TrackingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_TrackingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingApi get() {
    return trackingApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_TrackingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_TrackingApiFactory(retrofitProvider);
  }

  public static TrackingApi trackingApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of this factory never receives null.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.trackingApi(retrofit));
  }
}
