package com.welrotra.media.dagger;

import com.welrotra.media.MediaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a new MediaApi on each get(). Reuse comes only from the DoubleCheck wrapper in the
 * component.
 */
public final class MediaModule_MediaApiFactory implements Factory<MediaApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MediaModule_MediaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaApi get() {
    return mediaApi(retrofitProvider.get());
  }

  public static MediaModule_MediaApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MediaModule_MediaApiFactory(retrofitProvider);
  }

  public static MediaApi mediaApi(Retrofit retrofit) {
    // If MediaModule.mediaApi returns null, the failure happens here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.mediaApi(retrofit));
  }
}
