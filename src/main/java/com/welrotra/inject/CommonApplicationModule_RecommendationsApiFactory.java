/*
 * Creates a RecommendationsApi by resolving a Retrofit and passing it to the module's
 * recommendationsApi method. Since the Retrofit comes through a provider, which instance is used
 * is decided by whoever supplies that provider to create.
 */
package com.welrotra.inject;

import com.welrotra.recommendations.api.RecommendationsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_RecommendationsApiFactory implements Factory<RecommendationsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_RecommendationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendationsApi get() {
    // Every call resolves the Retrofit again and asks the module for a new result.
    return recommendationsApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_RecommendationsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_RecommendationsApiFactory(retrofitProvider);
  }

  public static RecommendationsApi recommendationsApi(Retrofit retrofit) {
    // A null from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.recommendationsApi(retrofit));
  }
}
