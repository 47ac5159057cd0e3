/*
 * Pairs an error id with an Int message, defaulting to "" and 0.
 */
package com.welrotra.chat.v2.createPost.viewModel

data class RequestError(
  val errorId: String = "",
  val message: Int = 0
)
