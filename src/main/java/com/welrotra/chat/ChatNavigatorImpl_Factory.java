/*
 * Supplies a ChatNavigatorImpl to Dagger: get pulls a ChatCollectionRepository from the stored
 * provider and newInstance wraps it in a new navigator, so each call builds a separate instance.
 */
package com.welrotra.chat;

import com.welrotra.chat.repository.ChatCollectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatNavigatorImpl_Factory implements Factory<ChatNavigatorImpl> {
  private final Provider<ChatCollectionRepository> repositoryProvider;

  public ChatNavigatorImpl_Factory(Provider<ChatCollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatNavigatorImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChatNavigatorImpl_Factory create(
      Provider<ChatCollectionRepository> repositoryProvider) {
    return new ChatNavigatorImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository, bypassing the provider.
   */
  public static ChatNavigatorImpl newInstance(ChatCollectionRepository repository) {
    return new ChatNavigatorImpl(repository);
  }
}
