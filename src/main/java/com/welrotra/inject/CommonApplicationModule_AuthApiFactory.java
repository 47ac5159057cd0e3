/*
 * Supplies AuthApi by passing the provided Retrofit to CommonApplicationModule.authApi on each
 * get().
 */
package com.welrotra.inject;

import com.welrotra.network.api.AuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_AuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_AuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return authApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_AuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_AuthApiFactory(retrofitProvider);
  }

  public static AuthApi authApi(Retrofit retrofit) {
    // A null from the module throws NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.authApi(retrofit));
  }
}
