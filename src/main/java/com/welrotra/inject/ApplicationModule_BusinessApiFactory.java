/*
 * Supplies a BusinessApi by taking a Retrofit from its provider on each get() and passing it to
 * ApplicationModule's businessApi method. No result is kept between calls.
 */
package com.welrotra.inject;

import com.welrotra.recommendations.api.BusinessApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ApplicationModule_BusinessApiFactory implements Factory<BusinessApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_BusinessApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BusinessApi get() {
    return businessApi(retrofitProvider.get());
  }

  public static ApplicationModule_BusinessApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_BusinessApiFactory(retrofitProvider);
  }

  public static BusinessApi businessApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing API fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.businessApi(retrofit));
  }
}
