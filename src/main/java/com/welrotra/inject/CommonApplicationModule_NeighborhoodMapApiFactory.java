/*
 * Turns a Retrofit into a NeighborhoodMapApi: get() resolves the Retrofit provider and passes it
 * to the module's neighborhoodMapApi method, whose result must be non-null.
 */
package com.welrotra.inject;

import com.welrotra.map.repository.NeighborhoodMapApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_NeighborhoodMapApiFactory implements Factory<NeighborhoodMapApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_NeighborhoodMapApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NeighborhoodMapApi get() {
    // The Retrofit is fetched on each call, so it is only as shared as its provider makes it.
    return neighborhoodMapApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_NeighborhoodMapApiFactory create(Provider<Retrofit> retrofitProvider) {
    // A new factory per call, bound to the given provider.
    return new CommonApplicationModule_NeighborhoodMapApiFactory(retrofitProvider);
  }

  public static NeighborhoodMapApi neighborhoodMapApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.neighborhoodMapApi(retrofit));
  }
}
