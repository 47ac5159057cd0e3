/*
 * Shows one chat summary as an inbox row through view binding on the inbox_item layout. Epoxy sets
 * chatSummary and listener before bind runs. bind fills the subject, timestamp, byline, header and
 * profile photo from the summary, gives the four text views one shared color, and sends a tap on
 * the row to the listener with that summary.
 */
package com.welrotra.chat.v2.chatInbox.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.chat.ChatSummary
import com.welrotra.chat.R
import com.welrotra.chat.databinding.InboxItemBinding
import com.welrotra.chat.v2.chatInbox.adapter.ChatInboxAdapterViewHolder

@EpoxyModelClass
public abstract class ChatInboxItemEpoxyModel :
  ViewBindingEpoxyModelWithHolder<InboxItemBinding>() {

  override fun getDefaultLayout(): Int = R.layout.inbox_item

  @EpoxyAttribute public lateinit var chatSummary: ChatSummary

  /**
   * DoNotHash keeps the listener out of the model's equality and hash, so a new listener alone
   * does not mark the row as changed when diffing.
   */
  @EpoxyAttribute(DoNotHash) public lateinit var listener: ChatInboxAdapterViewHolder.ChatsListener

  override fun InboxItemBinding.bind() {
    root.setOnClickListener {
      listener.onChatSummarySelected(chatSummary)
    }

    // A null hasUnreadMessages fails the == true check and is styled like a read chat.
    val context = root.context
    // Unread chats get the darker text color
    val textColor =
      context.resources.getColor(
        if (chatSummary.hasUnreadMessages == true) R.color.gray_80 else R.color.gray_60
      )

    textViewMessageSubject.text = chatSummary.subject
    textViewMessageSubject.setTextColor(textColor)
    textViewMessageTimestamp.text = chatSummary.lastMessageRelativeTime
    textViewMessageTimestamp.setTextColor(textColor)
    textViewByline.text = chatSummary.lastMessageDetail
    textViewByline.setTextColor(textColor)
    textViewMessageHeader.text = chatSummary.participantDetail
    imageViewDisplayPicture.setProfilePhoto(chatSummary.participantPhotoUrl)
    textViewMessageHeader.setTextColor(textColor)
  }
}
