/*
 * Supplies GetModerationNodeApi instances by taking a ModerationNodeApi from the held provider and
 * passing it to the constructor. create wraps a provider for later use, while newInstance builds
 * directly from an api the caller already has.
 */
package com.welrotra.moderation.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetModerationNodeApi_Factory implements Factory<GetModerationNodeApi> {
  private final Provider<ModerationNodeApi> moderationNodeApiProvider;

  public GetModerationNodeApi_Factory(Provider<ModerationNodeApi> moderationNodeApiProvider) {
    this.moderationNodeApiProvider = moderationNodeApiProvider;
  }

  @Override
  public GetModerationNodeApi get() {
    // The provider is queried on every call, so each get builds a new GetModerationNodeApi around
    // whatever api the provider returns at that moment.
    return newInstance(moderationNodeApiProvider.get());
  }

  public static GetModerationNodeApi_Factory create(
      Provider<ModerationNodeApi> moderationNodeApiProvider) {
    return new GetModerationNodeApi_Factory(moderationNodeApiProvider);
  }

  public static GetModerationNodeApi newInstance(ModerationNodeApi moderationNodeApi) {
    return new GetModerationNodeApi(moderationNodeApi);
  }
}
