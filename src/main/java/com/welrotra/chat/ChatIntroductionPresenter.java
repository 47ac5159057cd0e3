/*
 * Renders the conversation-introduction row of a chat: the summary text goes in the name field and
 * the first other participant's photo goes in the avatar. Tapping the avatar turns that
 * participant's entity URL into an Intent through UrlRouter and starts it from the stored Context.
 * getViewHolderFactory names the layout and the two view ids that renderInto later fetches from
 * the holder.
 */
package com.welrotra.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.chat.model.Participants;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.view.itempresenter.ItemPresenter;
import com.welrotra.view.itempresenter.ItemPresenterViewHolder;
import com.welrotra.view.itempresenter.ItemPresenterViewHolderFactory;

public class ChatIntroductionPresenter implements ItemPresenter {

  private final Participants chatParticipants;
  private final String conversationSummary;
  private final Context context;
  private final UrlRouter urlRouter;

  public ChatIntroductionPresenter(String conversationSummary, Participants chatParticipants,
                                   Context context, UrlRouter urlRouter) {
    this.chatParticipants = chatParticipants;
    this.context = context;
    this.conversationSummary = conversationSummary;
    this.urlRouter = urlRouter;
  }

  @Override
  public ItemPresenterViewHolderFactory getViewHolderFactory() {
    return parent -> ItemPresenterViewHolder.forLayout(parent,
        R.layout.conversation_introduction_annotation,
        R.id.profilePhoto,
        R.id.nameAndNeighborhood
    );
  }

  @Override
  public void renderInto(ItemPresenterViewHolder holder) {

    // Captured by the click listener below, so a tap opens the participant found at render time.
    Participant participant = chatParticipants.firstOtherParticipant();
    Avatar profilePhotoView = (Avatar) holder.getView(R.id.profilePhoto);
    TextView nameAndNeighborhoodView = (TextView) holder.getView(R.id.nameAndNeighborhood);

    nameAndNeighborhoodView.setText(conversationSummary);
    profilePhotoView.setProfilePhoto(participant.getPhoto().getProfilePhotoAttachmentSizedUrl());
    profilePhotoView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String entityUrl = participant.getEntityUrl();

        Intent intent = urlRouter.route(context, Uri.parse(entityUrl), null);
        // Needed when the stored Context is not an Activity, because Android will not start an
        // activity from such a context without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      }
    });
  }
}
