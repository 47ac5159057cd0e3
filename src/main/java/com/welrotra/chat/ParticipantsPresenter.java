/*
 * Builds the participants screen. createView inflates the list layout into the given parent and
 * subscribes to the chat from the repository. Results are delivered on the main thread, and
 * disposal is tied to the scope provider. For each ChatResource emitted, render adds one row per
 * participant, and tapping a row routes that participant's entity URL and starts the resulting
 * activity.
 */
package com.welrotra.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.chat.model.ChatResource;
import com.welrotra.chat.socket.SingleChatRepository;
import com.welrotra.core.util.rxjava.BaseObserver;
import com.welrotra.deeplink.UrlRouter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

class ParticipantsPresenter {
  private final Context context;
  private final SingleChatRepository repository;
  private final String chatUrl;
  /**
   * Set in createView, so render depends on createView having run first.
   */
  private ViewGroup participantList;
  private ScopeProvider scopeProvider;
  private UrlRouter urlRouter;

  ParticipantsPresenter(Context context, SingleChatRepository repository, String chatUrl,
      ScopeProvider scopeProvider, UrlRouter urlRouter) {
    this.context = context;
    this.repository = repository;
    this.chatUrl = chatUrl;
    this.scopeProvider = scopeProvider;
    this.urlRouter = urlRouter;
  }

  public View createView(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Because a parent is passed and attached to, inflate returns that parent, so the findViewById
    // below searches the whole parent.
    final View view = inflater.inflate(R.layout.participants, parent);

    participantList = view.findViewById(R.id.participantList);

    // render adds rows and never removes any, so each emission appends a full set of rows after
    // those already shown.
    repository.fetchChatFromServerOrCache(chatUrl)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(scopeProvider))
        .subscribe(new BaseObserver<ChatResource>() {
          @Override
          public void onNext(ChatResource chatResource) {
            render(chatResource);
          }

          // Errors are reported, and the list stays as it was.
          @Override
          public void onError(Throwable e) {
            // Errors go to the shared exception manager, and the rows already shown stay as they
            // were.
            CoreInjectorProvider.injector().exceptionManager().processException(e);
          }
        });
    return view;
  }

  private void render(ChatResource chatResource) {
    for (Participant participant : chatResource.getParticipants()) {
      View participantView =
          LayoutInflater.from(context).inflate(R.layout.participant, participantList, false);
      // The lambda captures this loop's participant, so each row routes its own entity URL.
      participantView.setOnClickListener(v -> {
        String entityUrl = participant.getEntityUrl();
        Intent intent = urlRouter.route(context, Uri.parse(entityUrl), null);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      });
      TextView participantName = participantView.findViewById(R.id.participantName);
      participantName.setText(participant.getName());
      TextView participantDescription =
          participantView.findViewById(R.id.participantDescription);
      if (participant.hasDescription()) {
        participantDescription.setText(participant.getDescription());
      } else {
        // GONE removes the description's space as well, so a row without a description shows only
        // the name and photo.
        participantDescription.setVisibility(View.GONE);
      }
      final Avatar avatar = participantView.findViewById(R.id.profilePhoto);
      avatar.setProfilePhoto(participant.getPhoto().getProfilePhotoAttachmentSizedUrl());
      participantList.addView(participantView);
    }
  }
}
