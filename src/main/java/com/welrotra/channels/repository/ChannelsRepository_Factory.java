/*
 * Builds a ChannelsRepository for Dagger: get asks the stored provider for a ChannelsApi and
 * passes it to newInstance, which calls the constructor, so each get call yields a new repository.
 */
package com.welrotra.channels.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsRepository_Factory implements Factory<ChannelsRepository> {
  private final Provider<ChannelsApi> channelsApiProvider;

  public ChannelsRepository_Factory(Provider<ChannelsApi> channelsApiProvider) {
    this.channelsApiProvider = channelsApiProvider;
  }

  @Override
  public ChannelsRepository get() {
    return newInstance(channelsApiProvider.get());
  }

  public static ChannelsRepository_Factory create(Provider<ChannelsApi> channelsApiProvider) {
    return new ChannelsRepository_Factory(channelsApiProvider);
  }

  /**
   * Plain constructor call, usable without any provider.
   */
  public static ChannelsRepository newInstance(ChannelsApi channelsApi) {
    return new ChannelsRepository(channelsApi);
  }
}
