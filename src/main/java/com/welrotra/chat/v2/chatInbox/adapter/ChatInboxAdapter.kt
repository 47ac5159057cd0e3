/*
 * Shows the inbox tabs as pages of a RecyclerView, one per TAB_ORDER entry, and uses each position
 * as its view type so every tab inflates its own holder. Binding registers the holder under its
 * collection type, so updateAdapterData can rebind that holder directly instead of notifying the
 * adapter.
 */
package com.welrotra.chat.v2.chatInbox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.chat.databinding.ChatInboxSectionBinding
import com.welrotra.chat.v2.chatInbox.viewModel.ChatState
import com.welrotra.config.AppConfigurationStore
import java.util.HashMap

/** Adapter for displaying chats. */
internal class ChatInboxAdapter(
    private var chatState: ChatState,
    private val chatsListener: ChatInboxAdapterViewHolder.ChatsListener,
    private val appConfigurationStore: AppConfigurationStore
) : RecyclerView.Adapter<ChatInboxAdapterViewHolder>() {

    /**
     * Holds the last holder bound for each type. A type not yet bound has no entry, so an update
     * for it is only stored and used at the next bind.
     */
    private var viewHolderMap: HashMap<ChatCollectionType, ChatInboxAdapterViewHolder> = hashMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatInboxAdapterViewHolder(
        ChatInboxSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        TAB_ORDER[viewType],
        chatsListener,
        appConfigurationStore
    )

    override fun getItemCount() = TAB_ORDER.size

    override fun onBindViewHolder(holder: ChatInboxAdapterViewHolder, position: Int) {
        viewHolderMap[TAB_ORDER[position]] = holder
        holder.bind(chatState)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /** Stores the new state and rebinds the bound ViewHolder of the given section, if there is one. */
    fun updateAdapterData(chatState: ChatState, chatCollectionType: ChatCollectionType) {
        this.chatState = chatState
        viewHolderMap[chatCollectionType]?.bind(chatState)
    }

    @StringRes
    fun getPageTitle(position: Int): Int = TAB_ORDER[position].titleResId

    /**
     * Maps a page position back to its collection, for example 1 to ARCHIVE.
     */
    fun getChatTypeName(position: Int): ChatCollectionType = TAB_ORDER[position]
}
