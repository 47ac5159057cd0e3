/*
 * Supplies an UnauthedConfigurationApi: each get call asks the Retrofit provider for an instance
 * and passes it through the static unauthedConfigurationApi, which a caller can also use directly
 * when it already holds a Retrofit.
 */
package com.welrotra.inject;

import com.welrotra.config.repository.UnauthedConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonApplicationModule_UnauthedConfigurationApiFactory implements Factory<UnauthedConfigurationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_UnauthedConfigurationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnauthedConfigurationApi get() {
    return unauthedConfigurationApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_UnauthedConfigurationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_UnauthedConfigurationApiFactory(retrofitProvider);
  }

  public static UnauthedConfigurationApi unauthedConfigurationApi(Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException here rather than being
    // handed on.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.unauthedConfigurationApi(retrofit));
  }
}
