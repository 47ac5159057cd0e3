/*
 * Creates the ChatCollectionRepository from an RxJava Scheduler, a ChatApi and a RawChatApi. All
 * three are fetched eagerly in get() and passed in that order to CommonApplicationModule's
 * chatCollectionRepository method. The static method makes the module call plus a null check, and
 * create mirrors the constructor.
 */
package com.welrotra.inject;

import com.welrotra.chat.api.ChatApi;
import com.welrotra.chat.api.RawChatApi;
import com.welrotra.chat.repository.ChatCollectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_ChatCollectionRepositoryFactory implements Factory<ChatCollectionRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ChatApi> chatApiProvider;

  private final Provider<RawChatApi> rawChatApiProvider;

  public CommonApplicationModule_ChatCollectionRepositoryFactory(
      Provider<Scheduler> schedulerProvider, Provider<ChatApi> chatApiProvider,
      Provider<RawChatApi> rawChatApiProvider) {
    this.schedulerProvider = schedulerProvider;
    this.chatApiProvider = chatApiProvider;
    this.rawChatApiProvider = rawChatApiProvider;
  }

  @Override
  public ChatCollectionRepository get() {
    // Providers are called left to right; if one throws, the later ones are not called and no
    // repository is created.
    return chatCollectionRepository(schedulerProvider.get(), chatApiProvider.get(), rawChatApiProvider.get());
  }

  public static CommonApplicationModule_ChatCollectionRepositoryFactory create(
      Provider<Scheduler> schedulerProvider, Provider<ChatApi> chatApiProvider,
      Provider<RawChatApi> rawChatApiProvider) {
    return new CommonApplicationModule_ChatCollectionRepositoryFactory(schedulerProvider, chatApiProvider, rawChatApiProvider);
  }

  public static ChatCollectionRepository chatCollectionRepository(Scheduler scheduler,
      ChatApi chatApi, RawChatApi rawChatApi) {
    // A null from the module becomes a NullPointerException here, not later in a caller.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.chatCollectionRepository(scheduler, chatApi, rawChatApi));
  }
}
