/*
 * Supplies a ChannelsViewModelFactory to Dagger from two providers: get pulls a ChannelsRepository
 * and a FeedRepository, in that order, and hands both to newInstance, which constructs a fresh
 * factory on every call.
 */
package com.welrotra.channels.viewmodel;

import com.welrotra.channels.repository.ChannelsRepository;
import com.welrotra.newsfeed.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsViewModelFactory_Factory implements Factory<ChannelsViewModelFactory> {
  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public ChannelsViewModelFactory_Factory(Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public ChannelsViewModelFactory get() {
    return newInstance(channelsRepositoryProvider.get(), feedRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get is called.
   */
  public static ChannelsViewModelFactory_Factory create(
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new ChannelsViewModelFactory_Factory(channelsRepositoryProvider, feedRepositoryProvider);
  }

  /**
   * Direct construction path that skips the providers and takes repositories that are already
   * built.
   */
  public static ChannelsViewModelFactory newInstance(ChannelsRepository channelsRepository,
      FeedRepository feedRepository) {
    return new ChannelsViewModelFactory(channelsRepository, feedRepository);
  }
}
