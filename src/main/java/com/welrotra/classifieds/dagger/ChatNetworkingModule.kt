/*
 * Dagger module that builds the chat repositories from injected dependencies. Neither provider has
 * a scope annotation, so each injection creates a new instance.
 */
package com.welrotra.classifieds.dagger

import com.welrotra.chat.api.RawChatApi
import com.welrotra.chat.repository.MessageRepository
import com.welrotra.chat.socket.SingleChatRepository
import com.welrotra.notifications.SocketApi
import com.welrotra.websocket.SocketFactory
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
object ChatNetworkingModule {
  @Provides
  fun singleChatRepository(rawChatApi: RawChatApi): SingleChatRepository = SingleChatRepository(rawChatApi)

  /**
   * The message repository also takes the socket factory, socket API and an Rx scheduler, passed
   * in the same order they are received.
   */
  @Provides
  fun messagesRepository(
    rawChatApi: RawChatApi,
    socketFactory: SocketFactory,
    socketApi: SocketApi,
    scheduler: Scheduler,
  ) = MessageRepository(
    rawChatApi,
    socketFactory,
    socketApi,
    scheduler,
  )
}
