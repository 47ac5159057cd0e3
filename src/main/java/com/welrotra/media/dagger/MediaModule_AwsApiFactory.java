/*
 * Turns the Retrofit instance from retrofitProvider into an AwsApi by delegating to the
 * MediaModule singleton's awsApi method. The static awsApi helper turns a null result into a
 * NullPointerException, so callers never receive null, and get asks the provider again on every
 * call.
 */
package com.welrotra.media.dagger;

import com.welrotra.media.AwsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MediaModule_AwsApiFactory implements Factory<AwsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MediaModule_AwsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AwsApi get() {
    return awsApi(retrofitProvider.get());
  }

  public static MediaModule_AwsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MediaModule_AwsApiFactory(retrofitProvider);
  }

  public static AwsApi awsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.awsApi(retrofit));
  }
}
