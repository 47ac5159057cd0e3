/*
 * Holds the recipient_can_receive_private_message flag, which is false when the key is absent.
 */
package com.welrotra.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivateMessageCanReceiveMessageResponse(
  @Json(name = "recipient_can_receive_private_message")
  val canReceivePrivateMessage: Boolean = false
)
