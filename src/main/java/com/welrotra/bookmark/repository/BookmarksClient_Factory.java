/*
 * Builds a BookmarksClient for Dagger from two providers, one for an ApolloClient and one for a
 * BookmarksApi. create only stores the providers, so nothing is resolved until get is called. get
 * then pulls one value from each provider and hands both to newInstance, which calls the
 * constructor.
 */
package com.welrotra.bookmark.repository;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksClient_Factory implements Factory<BookmarksClient> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<BookmarksApi> apiProvider;

  public BookmarksClient_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<BookmarksApi> apiProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BookmarksClient get() {
    return newInstance(apolloClientProvider.get(), apiProvider.get());
  }

  public static BookmarksClient_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<BookmarksApi> apiProvider) {
    return new BookmarksClient_Factory(apolloClientProvider, apiProvider);
  }

  public static BookmarksClient newInstance(ApolloClient apolloClient, BookmarksApi api) {
    return new BookmarksClient(apolloClient, api);
  }
}
