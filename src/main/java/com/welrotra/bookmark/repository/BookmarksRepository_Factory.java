/*
 * Supplies a BookmarksRepository to Dagger from a FeedRepository provider and a BookmarksClient
 * provider. create stores the providers without reading them. Each get call asks both for a value,
 * the feed repository first, and passes them to newInstance, which runs the constructor, so every
 * get yields a new repository.
 */
package com.welrotra.bookmark.repository;

import com.welrotra.newsfeed.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksRepository_Factory implements Factory<BookmarksRepository> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<BookmarksClient> clientProvider;

  public BookmarksRepository_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<BookmarksClient> clientProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public BookmarksRepository get() {
    return newInstance(feedRepositoryProvider.get(), clientProvider.get());
  }

  public static BookmarksRepository_Factory create(
      Provider<FeedRepository> feedRepositoryProvider, Provider<BookmarksClient> clientProvider) {
    return new BookmarksRepository_Factory(feedRepositoryProvider, clientProvider);
  }

  public static BookmarksRepository newInstance(FeedRepository feedRepository,
      BookmarksClient client) {
    return new BookmarksRepository(feedRepository, client);
  }
}
