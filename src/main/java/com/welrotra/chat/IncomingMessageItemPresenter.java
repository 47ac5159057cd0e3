/*
 * Renders one message received from another participant: the body is always shown, and the
 * sender's name row and avatar depend on two flags given by the caller. Tapping the avatar routes
 * the participant's entity URL through UrlRouter and starts the resulting Intent with a new-task
 * flag.
 */
package com.welrotra.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.chat.model.ChatMessage;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.view.itempresenter.ItemPresenter;
import com.welrotra.view.itempresenter.ItemPresenterViewHolder;
import com.welrotra.view.itempresenter.ItemPresenterViewHolderFactory;

public class IncomingMessageItemPresenter implements ItemPresenter {

  private boolean showName;
  private boolean showPhotoAndTriangle;
  private Context context;
  ChatMessage chatMessage;
  private UrlRouter urlRouter;

  public IncomingMessageItemPresenter(Context context, ChatMessage chatMessage,
      boolean showName, boolean showPhotoAndTriangle, UrlRouter urlRouter) {
    this.context = context;
    this.chatMessage = chatMessage;
    this.showName = showName;
    this.showPhotoAndTriangle = showPhotoAndTriangle;
    this.urlRouter = urlRouter;
  }

  @Override
  public ItemPresenterViewHolderFactory getViewHolderFactory() {
    return parent -> ItemPresenterViewHolder.forLayout(parent,
        R.layout.chat_message_item_incoming,
        R.id.textViewMessage,
        R.id.profilePhoto,
        R.id.chatParticipantName,
        R.id.nameRow
    );
  }

  @Override
  public void renderInto(ItemPresenterViewHolder holder) {

    final Participant participant = chatMessage.getParticipant();
    TextView textView = (TextView) holder.getView(R.id.textViewMessage);

    textView.setText(chatMessage.getBody());
    final TextView name = (TextView) holder.getView(R.id.chatParticipantName);
    final Avatar profilePhoto = (Avatar) holder.getView(R.id.profilePhoto);
    profilePhoto.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String entityUrl = participant.getEntityUrl();
        Intent intent = urlRouter.route(context, Uri.parse(entityUrl), null);
        // Needed because the stored Context may not be an Activity, and Android requires a new
        // task to start an activity from any other kind of context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      }
    });
    final View nameRow = holder.getView(R.id.nameRow);

    // Each branch sets visibility explicitly, so the result does not depend on the views' earlier
    // state.
    if (showName) {
      nameRow.setVisibility(View.VISIBLE);
      name.setText(participant.getName());
    } else {
      // GONE collapses the name row, so it takes no height in the item.
      nameRow.setVisibility(View.GONE);
    }
    if (showPhotoAndTriangle) {
      profilePhoto.setVisibility(View.VISIBLE);
      profilePhoto.setProfilePhoto(participant.getPhoto().getProfilePhotoAttachmentSizedUrl());
    } else {
      // Unlike GONE, INVISIBLE keeps the avatar's space in the layout while hiding the photo.
      profilePhoto.setVisibility(View.INVISIBLE);
    }
  }
}
