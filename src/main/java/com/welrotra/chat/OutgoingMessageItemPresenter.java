/*
 * Renders one sent chat message as a list row: the factory inflates the outgoing message layout
 * with its message text view, and renderInto writes the message body into that view.
 */
package com.welrotra.chat;

import android.view.ViewGroup;
import android.widget.TextView;

import com.welrotra.chat.model.ChatMessage;
import com.welrotra.view.itempresenter.ItemPresenter;
import com.welrotra.view.itempresenter.ItemPresenterViewHolder;
import com.welrotra.view.itempresenter.ItemPresenterViewHolderFactory;

public class OutgoingMessageItemPresenter implements ItemPresenter {
  /**
   * The body is read only when renderInto runs, so if this field is replaced, the next render
   * shows the new message.
   */
  ChatMessage chatMessage;

  public OutgoingMessageItemPresenter(ChatMessage chatMessage) {
    this.chatMessage = chatMessage;
  }

  @Override
  public ItemPresenterViewHolderFactory getViewHolderFactory() {
    return new ItemPresenterViewHolderFactory() {
      @Override
      public ItemPresenterViewHolder createViewHolder(ViewGroup parent) {
        // The id registered here is the one renderInto looks up, so the two ids must stay the
        // same.
        return ItemPresenterViewHolder.forLayout(parent, R.layout.conversation_item_outgoing,
            R.id.textViewMessage);
      }
    };
  }

  @Override
  public void renderInto(ItemPresenterViewHolder holder) {
    TextView textViewMessage = (TextView) holder.getView(R.id.textViewMessage);
    // setText is given whatever getBody returns, with no formatting applied.
    textViewMessage.setText(chatMessage.getBody());
  }
}
