/*
 * Renders one inbox tab. bind picks the tab's paginated chat state, switches between the
 * swipe-refresh list and the empty or failure message, and then rebuilds the Epoxy models. A
 * configuration flag chooses the row type, and a shimmer row follows while more pages may load.
 * When the last row becomes visible, the holder asks ChatsListener for the next page, and
 * pull-to-refresh asks it to refresh the same collection.
 */
package com.welrotra.chat.v2.chatInbox.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.VisibilityState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.welrotra.blocks.rows.MessageRow
import com.welrotra.blocks.rows.MessageRowModel_
import com.welrotra.chat.ChatSummary
import com.welrotra.chat.R
import com.welrotra.chat.databinding.ChatInboxSectionBinding
import com.welrotra.chat.v2.chatInbox.epoxy.ChatInboxItemEpoxyModel_
import com.welrotra.chat.v2.chatInbox.viewModel.ChatState
import com.welrotra.config.AppConfigurationStore
import com.welrotra.directory.epoxy.ItemShimmerEpoxyModel_
import com.welrotra.network.pagination.PaginatedState

/**
 *  Every ViewHolder corresponds to a single tab section and therefore an inflated ChatInboxSectionBinding
 */
class ChatInboxAdapterViewHolder(
    private val binding: ChatInboxSectionBinding,
    internal val chatCollectionType: ChatCollectionType,
    internal val chatsListener: ChatsListener,
    private val appConfigurationStore: AppConfigurationStore
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Implemented by the adapter's owner. refresh is true only from pull-to-refresh and false when
     * the last row becomes visible.
     */
    interface ChatsListener {
        fun onChatSummarySelected(chatSummary: ChatSummary)
        fun loadNextPage(chatCollectionType: ChatCollectionType, refresh: Boolean)
    }

    init {
        // The visibility callbacks on the models below fire only while a tracker is attached, so
        // paging depends on this.
        EpoxyVisibilityTracker().attach(binding.chatlistEpoxyRecyclerview)
    }

    private fun addLoadingIndicator(epoxyController: EpoxyController, size: Int) {
        // The id follows the row count, so it changes as the list grows; for example, 20 chats
        // give the shimmer the id 21.
        ItemShimmerEpoxyModel_().id(size + 1).addTo(epoxyController)
    }

    private fun populateWithChatInboxItem(epoxyController: EpoxyController, chatCollectionType: ChatCollectionType, chats: List<ChatSummary>) {
        // The flag is read for each row. Both branches key rows by chatId and share the same
        // last-row paging hook.
        chats.forEachIndexed { index, chatSummary ->
            if (appConfigurationStore.isChatInboxBlockifyEnabled(false)) {
                // An unknown unread state is shown as unread
                val hasUnreadMessages = chatSummary.hasUnreadMessages != false
                // Unread rows get the title style and the fg1 color, and read rows get the detail
                // style and fg2, for the subject, the last message and the time.
                val textStyle = when (hasUnreadMessages) {
                    true -> R.style.TextAppearance_Welrotra_Blocks_Text_DetailTitle
                    false -> R.style.TextAppearance_Welrotra_Blocks_Text_Detail
                }
                MessageRowModel_()
                    .id(chatSummary.chatId)
                    .start(MessageRow.Profile(chatSummary.participantPhotoUrl))
                    .content(
                        listOf(
                            MessageRow.Text(chatSummary.participantDetail, R.style.TextAppearance_Welrotra_Blocks_Text_DetailTitle),
                            MessageRow.Text(chatSummary.subject, textStyle, when (hasUnreadMessages) { true -> R.color.blocks_fg1 false -> R.color.blocks_fg2 }),
                            MessageRow.Text(chatSummary.lastMessageDetail, textStyle, when (hasUnreadMessages) { true -> R.color.blocks_fg1 false -> R.color.blocks_fg2 })
                        )
                    )
                    .end(MessageRow.Text(chatSummary.lastMessageRelativeTime, R.style.TextAppearance_Welrotra_Blocks_Text_Mini, when (hasUnreadMessages) { true -> R.color.blocks_fg1 false -> R.color.blocks_fg2 }))
                    .clickListener { chatsListener.onChatSummarySelected(chatSummary) }
                    .onVisibilityStateChanged { _, _, visibilityState ->
                        if (index == chats.size - 1) {
                            // Only the last row, for example index 19 of 20, requests a page, on
                            // each visibility change except INVISIBLE, so the listener can receive
                            // several calls for one page.
                            when (visibilityState) {
                                VisibilityState.INVISIBLE -> {} // do nothing
                                else -> chatsListener.loadNextPage(chatCollectionType, false)
                            }
                        }
                    }
                    .addTo(epoxyController)
            } else {
                ChatInboxItemEpoxyModel_()
                    .id(chatSummary.chatId)
                    .chatSummary(chatSummary)
                    .listener(chatsListener)
                    .onVisibilityStateChanged { _, _, visibilityState ->
                        if (index == chats.size - 1) {
                            when (visibilityState) {
                                VisibilityState.INVISIBLE -> {} // do nothing
                                else -> chatsListener.loadNextPage(chatCollectionType, false)
                            }
                        }
                    }
                    .addTo(epoxyController)
            }
        }
    }

    /** Binds the ViewHolder to a certain set of data */
    fun bind(chatState: ChatState) {
        // Any type other than ARCHIVE reads the inbox state.
        val chatPaginatedState = if (chatCollectionType == ChatCollectionType.ARCHIVE) chatState.archiveChat else chatState.inboxChat
        val isEmpty = chatPaginatedState.values.isEmpty()
        // The message replaces the list only after the request has finished with no values. An
        // empty list while Loading stays visible so the shimmer shows.
        val isEmptyAndLoaded = isEmpty && chatPaginatedState.request is Success
        val isEmptyAndFailed = chatPaginatedState.values.isEmpty() && chatPaginatedState.request is Fail
        val isLoading = chatPaginatedState.request is Loading

        binding.swipeRefreshLayout.apply {
            // This only turns an active spinner off once loading ends. It never starts one; that
            // is left to the swipe.
            if (isRefreshing) isRefreshing = isLoading
            visibility = if (isEmptyAndFailed || isEmptyAndLoaded) View.GONE else View.VISIBLE
        }
        binding.chatEmptyView.emptyMessageContainer.visibility = if (isEmptyAndFailed || isEmptyAndLoaded) View.VISIBLE else View.GONE
        // The text is set even when the container is hidden. Failure text is used only for an
        // empty list with a failed request.
        binding.chatEmptyView.emptyMessage.setText(if (isEmptyAndFailed) chatCollectionType.failureTextResId else chatCollectionType.emptyTextResId)
        binding.swipeRefreshLayout.setOnRefreshListener { chatsListener.loadNextPage(chatCollectionType, true) }

        buildModels(binding.chatlistEpoxyRecyclerview, chatPaginatedState)
    }

    private fun buildModels(
        epoxyRecyclerView: EpoxyRecyclerView,
        chatPaginatedState: PaginatedState<ChatSummary>
    ) {
        epoxyRecyclerView.withModels {
            val requestFailed = chatPaginatedState.request is Fail
            // A refresh over existing rows hides the shimmer, while a refresh with no rows yet
            // still shows it.
            val refreshing = chatPaginatedState.refreshing && chatPaginatedState.values.isNotEmpty()
            val isLastPage = chatPaginatedState.hasNoMoreResult()
            val chatList = chatPaginatedState.values
            if (chatList.isNotEmpty()) {
                populateWithChatInboxItem(this, chatCollectionType, chatList)
            }
            // A failed request, a refresh of rows already shown, or the last page each leave the
            // list without a trailing shimmer.
            if (!requestFailed && !refreshing && !isLastPage) {
                addLoadingIndicator(this, chatList.size)
            }
        }
    }
}
