/*
 * Supplies a MessageRepository for injection. On each get() it pulls one value from each of the
 * four providers, in the order chat API, socket factory, socket API, scheduler, and passes them to
 * ChatNetworkingModule.INSTANCE.messagesRepository. The class keeps no repository of its own, so
 * each get() reaches the module method again. create is the static way to build the factory, and
 * the static messagesRepository reaches the module method without one.
 */
package com.welrotra.classifieds.dagger;

import com.welrotra.chat.api.RawChatApi;
import com.welrotra.chat.repository.MessageRepository;
import com.welrotra.notifications.SocketApi;
import com.welrotra.websocket.SocketFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ChatNetworkingModule_MessagesRepositoryFactory implements Factory<MessageRepository> {
  private final Provider<RawChatApi> rawChatApiProvider;

  private final Provider<SocketFactory> socketFactoryProvider;

  private final Provider<SocketApi> socketApiProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ChatNetworkingModule_MessagesRepositoryFactory(
      Provider<RawChatApi> rawChatApiProvider, Provider<SocketFactory> socketFactoryProvider,
      Provider<SocketApi> socketApiProvider, Provider<Scheduler> schedulerProvider) {
    this.rawChatApiProvider = rawChatApiProvider;
    this.socketFactoryProvider = socketFactoryProvider;
    this.socketApiProvider = socketApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MessageRepository get() {
    return messagesRepository(rawChatApiProvider.get(), socketFactoryProvider.get(), socketApiProvider.get(), schedulerProvider.get());
  }

  public static ChatNetworkingModule_MessagesRepositoryFactory create(
      Provider<RawChatApi> rawChatApiProvider, Provider<SocketFactory> socketFactoryProvider,
      Provider<SocketApi> socketApiProvider, Provider<Scheduler> schedulerProvider) {
    return new ChatNetworkingModule_MessagesRepositoryFactory(rawChatApiProvider, socketFactoryProvider, socketApiProvider, schedulerProvider);
  }

  public static MessageRepository messagesRepository(RawChatApi rawChatApi,
      SocketFactory socketFactory, SocketApi socketApi, Scheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository is never handed on.
    return Preconditions.checkNotNullFromProvides(ChatNetworkingModule.INSTANCE.messagesRepository(rawChatApi, socketFactory, socketApi, scheduler));
  }
}
