/*
 * Builds IntroPostRepository objects from an IntroPostApi provider. get fetches an api from the
 * provider each time and hands it to newInstance, so every call returns a new repository; whether
 * the api inside is shared depends on the provider's scope.
 */
package com.welrotra.intropostnetworking.repository;

import com.welrotra.intropostnetworking.api.IntroPostApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroPostRepository_Factory implements Factory<IntroPostRepository> {
  private final Provider<IntroPostApi> apiProvider;

  public IntroPostRepository_Factory(Provider<IntroPostApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IntroPostRepository get() {
    return newInstance(apiProvider.get());
  }

  public static IntroPostRepository_Factory create(Provider<IntroPostApi> apiProvider) {
    return new IntroPostRepository_Factory(apiProvider);
  }

  public static IntroPostRepository newInstance(IntroPostApi api) {
    return new IntroPostRepository(api);
  }
}
