/*
 * Supplies a SingleChatRepository. On each get() it takes the chat API from its provider and
 * passes it to ChatNetworkingModule.INSTANCE.singleChatRepository. create builds the factory, and
 * the static method calls the module directly without one.
 */
package com.welrotra.classifieds.dagger;

import com.welrotra.chat.api.RawChatApi;
import com.welrotra.chat.socket.SingleChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatNetworkingModule_SingleChatRepositoryFactory implements Factory<SingleChatRepository> {
  private final Provider<RawChatApi> rawChatApiProvider;

  public ChatNetworkingModule_SingleChatRepositoryFactory(
      Provider<RawChatApi> rawChatApiProvider) {
    this.rawChatApiProvider = rawChatApiProvider;
  }

  @Override
  public SingleChatRepository get() {
    return singleChatRepository(rawChatApiProvider.get());
  }

  public static ChatNetworkingModule_SingleChatRepositoryFactory create(
      Provider<RawChatApi> rawChatApiProvider) {
    return new ChatNetworkingModule_SingleChatRepositoryFactory(rawChatApiProvider);
  }

  public static SingleChatRepository singleChatRepository(RawChatApi rawChatApi) {
    // A null result from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ChatNetworkingModule.INSTANCE.singleChatRepository(rawChatApi));
  }
}
