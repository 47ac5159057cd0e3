/*
 * Supplies CurrentUserApi by fetching the Retrofit instance in get() and handing it to
 * CommonApplicationModule's currentUserApi method. The static currentUserApi method makes that
 * call and turns a null result into a NullPointerException.
 */
package com.welrotra.inject;

import com.welrotra.api.common.CurrentUserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_CurrentUserApiFactory implements Factory<CurrentUserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_CurrentUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurrentUserApi get() {
    // Retrofit is resolved fresh on each call; the factory stores only the provider.
    return currentUserApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_CurrentUserApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_CurrentUserApiFactory(retrofitProvider);
  }

  public static CurrentUserApi currentUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.currentUserApi(retrofit));
  }
}
