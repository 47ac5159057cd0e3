/*
 * Screen state that holds separately paginated inbox and archive chat lists, each with its own
 * stored cursor, and whether the session has limited access.
 */
package com.welrotra.chat.v2.chatInbox.viewModel

import com.airbnb.mvrx.MvRxState
import com.welrotra.chat.ChatSummary
import com.welrotra.network.pagination.PaginatedState

data class ChatState(
  val lastInboxChatTimestamp: String? = null,
  val lastArchiveChatTimestamp: String? = null,
  val hasLimitedAccess: Boolean = false,
  val inboxChat: PaginatedState<ChatSummary> = PaginatedState(),
  val archiveChat: PaginatedState<ChatSummary> = PaginatedState()
) : MvRxState
