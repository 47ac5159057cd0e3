/*
 * Draws one inbox row for a ChatSummary: the subject, the relative time of the last message, its
 * detail line, the participant detail as a header and the participant photo. Unread chats get one
 * text color and read chats another, and that color is applied to all four text views. Tapping the
 * row opens the chat through MessagesActivity.Starter with the summary's resource URL, after first
 * dropping the cached unread message count when the chat had unread messages.
 */
package com.welrotra.chat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.chat.repository.ChatCollectionRepository;
import com.welrotra.view.itempresenter.ItemPresenter;
import com.welrotra.view.itempresenter.ItemPresenterViewHolder;
import com.welrotra.view.itempresenter.ItemPresenterViewHolderFactory;

class ChatSummaryItemPresenter implements ItemPresenter {

  private final ChatSummary chatSummary;
  private final Context context;
  private final MessagesActivity.Starter starter;
  private final ChatCollectionRepository chatCollectionRepository;

  ChatSummaryItemPresenter(ChatSummary chatSummary, Context context,
                           MessagesActivity.Starter starter,
                           ChatCollectionRepository chatCollectionRepository) {
    this.chatSummary = chatSummary;
    this.context = context;
    this.starter = starter;
    this.chatCollectionRepository = chatCollectionRepository;
  }

  @Override
  public ItemPresenterViewHolderFactory getViewHolderFactory() {
    return parent -> ItemPresenterViewHolder.forLayout(parent,
        R.layout.inbox_item,
        R.id.textViewMessageSubject,
        R.id.textViewMessageTimestamp,
        R.id.textViewByline,
        R.id.textViewMessageHeader,
        R.id.imageViewDisplayPicture
    );
  }

  @Override
  public void renderInto(ItemPresenterViewHolder holder) {
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Boolean.TRUE.equals makes a null flag count as read and avoids an unboxing exception;
        // only unread chats drop the cached count before the chat opens.
        if (Boolean.TRUE.equals(chatSummary.getHasUnreadMessages())) {
          chatCollectionRepository.invalidateCachedUnreadMessageCount();
        }
        starter.start(chatSummary.getResourceUrl());
      }
    });

    TextView subject = (TextView) holder.getView(R.id.textViewMessageSubject);
    subject.setText(chatSummary.getSubject());

    TextView timestamp = (TextView) holder.getView(R.id.textViewMessageTimestamp);
    timestamp.setText(chatSummary.getLastMessageRelativeTime());

    TextView byline = (TextView) holder.getView(R.id.textViewByline);
    byline.setText(chatSummary.getLastMessageDetail());

    TextView header = (TextView) holder.getView(R.id.textViewMessageHeader);
    header.setText(chatSummary.getParticipantDetail());

    Avatar profilePhoto = (Avatar) holder.getView(R.id.imageViewDisplayPicture);
    profilePhoto.setProfilePhoto(chatSummary.getParticipantPhotoUrl());

    // Example: getHasUnreadMessages returning TRUE picks gray_80, while FALSE or null picks
    // gray_60.
    int colorResId = Boolean.TRUE.equals(chatSummary.getHasUnreadMessages())
        ? R.color.gray_80 : R.color.gray_60;

    // The resource id is resolved to a color int once and reused for all four views, so the
    // subject, timestamp, byline and header always share one color.
    int color = context.getResources().getColor(colorResId);
    subject.setTextColor(color);
    timestamp.setTextColor(color);
    byline.setTextColor(color);
    header.setTextColor(color);
  }
}
