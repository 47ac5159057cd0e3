/*
 * Supplies PostApi to Dagger: get takes Retrofit from its provider and passes it to the static
 * postApi method, which delegates to CompositionModule.INSTANCE.
 */
package com.welrotra.composition.dagger;

import com.welrotra.post.PostApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CompositionModule_PostApiFactory implements Factory<PostApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CompositionModule_PostApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostApi get() {
    return postApi(retrofitProvider.get());
  }

  public static CompositionModule_PostApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CompositionModule_PostApiFactory(retrofitProvider);
  }

  public static PostApi postApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never hands out a null PostApi.
    return Preconditions.checkNotNullFromProvides(CompositionModule.INSTANCE.postApi(retrofit));
  }
}
