/*
 * Produces ChannelsApi from a Retrofit instance: get resolves the Retrofit provider and calls
 * FeedModule.INSTANCE.channelsApi, and Preconditions.checkNotNullFromProvides turns a null return
 * into a NullPointerException.
 */
package com.welrotra.inject;

import com.welrotra.channels.repository.ChannelsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedModule_ChannelsApiFactory implements Factory<ChannelsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedModule_ChannelsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Nothing is cached here: every call fetches Retrofit again and asks the module once more.
  @Override
  public ChannelsApi get() {
    return channelsApi(retrofitProvider.get());
  }

  public static FeedModule_ChannelsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FeedModule_ChannelsApiFactory(retrofitProvider);
  }

  public static ChannelsApi channelsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.channelsApi(retrofit));
  }
}
