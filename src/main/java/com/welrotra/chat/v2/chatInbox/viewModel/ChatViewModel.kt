/*
 * Loads paged inbox and archived chat summaries into ChatState and records whether the user has
 * limited access. Each public loader passes getChat its own list, cursor and a lambda that writes
 * the new cursor and page back into the state. The factory gets the repository and content store
 * from the core injector.
 */
package com.welrotra.chat.v2.chatInbox.viewModel

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.chat.ChatSummary
import com.welrotra.chat.repository.ChatCollectionRepository
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.network.pagination.PaginatedState
import com.welrotra.network.pagination.toPaginatedState
import com.welrotra.store.ContentStore

class ChatViewModel(
  initialState: ChatState,
  private val chatCollectionApi: ChatCollectionRepository,
  private val contentStore: ContentStore
) : MvRxViewModel<ChatState>(initialState) {

  fun getUserStatus() = setState {
    val userSession = contentStore.getCurrentUserSession()
    // A missing session counts as full access.
    copy(hasLimitedAccess = userSession?.isLimitedAccess ?: false)
  }

  fun getInboxChat(refresh: Boolean) = withState {
    getChat(ChatCollectionRepository.NamedChatCollection.Inbox, it.inboxChat,
      refresh, it.lastInboxChatTimestamp) { s, state, pageState ->
        state.copy(lastInboxChatTimestamp = s, inboxChat = pageState)
      }
  }

  fun getArchiveChat(refresh: Boolean) = withState {
    getChat(ChatCollectionRepository.NamedChatCollection.Archived,
      it.archiveChat, refresh, it.lastArchiveChatTimestamp) { s, state, pageState ->
      state.copy(lastArchiveChatTimestamp = s, archiveChat = pageState)
    }
  }

  private fun getChat(
    collectionName: ChatCollectionRepository.NamedChatCollection,
    currentState: PaginatedState<ChatSummary>,
    refresh: Boolean,
    before: String?,
    onResponse: (before: String?, state: ChatState, PaginatedState<ChatSummary>) -> ChatState) {

    // Refresh skips the no-more-results check but never an in-flight load, so a refresh requested
    // during loading is dropped.
    if (currentState.request is Loading || (currentState.hasNoMoreResult() && !refresh)) return
    // Refresh starts from the first page by sending no cursor.
    val cursor = if (refresh) null else before
    chatCollectionApi.getChatSummary(collectionName, cursor).execute {
      // On failure or while loading, the old cursor is kept, so the next call asks for the same
      // page again.
      val startCursor = if (it is Success) it().pageInfo.startCursor else before
      onResponse(startCursor, this, it.toPaginatedState(20, refresh, currentState))
    }
  }

  fun invalidateCachedUnreadMessageCount() {
    chatCollectionApi.invalidateCachedUnreadMessageCount()
  }

  companion object : MvRxViewModelFactory<ChatViewModel, ChatState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: ChatState
    ): ChatViewModel {
      return ChatViewModel(
        state,
        CoreInjectorProvider.injector().chatCollectionRepository(),
        CoreInjectorProvider.injector().contentStore()
      )
    }
  }
}
