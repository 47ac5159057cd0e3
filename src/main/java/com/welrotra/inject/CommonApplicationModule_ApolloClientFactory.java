/*
 * Supplies an ApolloClient by fetching the OkHttpClient from its provider when get() runs and
 * passing it to CommonApplicationModule's apolloClient method. The static apolloClient method
 * makes that call and rejects a null result with a NullPointerException.
 */
package com.welrotra.inject;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_ApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommonApplicationModule_ApolloClientFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // Each call reaches the module again; this factory keeps no client between calls.
    return apolloClient(okHttpClientProvider.get());
  }

  public static CommonApplicationModule_ApolloClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommonApplicationModule_ApolloClientFactory(okHttpClientProvider);
  }

  public static ApolloClient apolloClient(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.apolloClient(okHttpClient));
  }
}
