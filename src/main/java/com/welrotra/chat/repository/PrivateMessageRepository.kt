package com.welrotra.chat.repository

import com.welrotra.chat.api.PrivateMessageApi
import com.welrotra.chat.model.PrivateMessageCanReceiveMessageResponse
import io.reactivex.Single
import javax.inject.Inject

class PrivateMessageRepository @Inject constructor(private val api: PrivateMessageApi) {

  /**
   * Whether the recipient (a user id or a page owner) can receive a private message.
   */
  fun canReceivePrivateMessage(recipientId: String): Single<PrivateMessageCanReceiveMessageResponse> =
      api.canReceivePrivateMessage(recipientId)
}
