/*
 * Gathers chat messages into one shared, replayed stream. It carries messages sent through
 * createMessageNoErrors and messages pushed over a socket for each chat that newMessages receives.
 * Each source goes into the observables subject, and setLifecycle merges every source that subject
 * holds or later gets into replayable, keeping it connected until the fragment's DESTROY event.
 * setLifecycle must run before newMessages, which otherwise returns null. createMessage bypasses
 * the shared stream.
 */
package com.welrotra.chat.repository;

import androidx.core.util.Pair;

import com.welrotra.chat.Participant;
import com.welrotra.chat.api.RawChatApi;
import com.welrotra.chat.model.ChatMessage;
import com.welrotra.chat.model.ChatMessageWrapper;
import com.welrotra.chat.model.ChatResource;
import com.welrotra.core.util.rxjava.BaseCompletableObserver;
import com.welrotra.core.util.rxjava.FragmentEvent;
import com.welrotra.model.SocketPermissions;
import com.welrotra.notifications.SocketApi;
import com.welrotra.util.JsonUtils;
import com.welrotra.websocket.ObservableSocket;
import com.welrotra.websocket.SocketFactory;
import com.welrotra.websocket.models.SocketMessage;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopes;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.subjects.ReplaySubject;

/**
 * This data access object is responsible for getting messages and sending messages.
 */
public class MessageRepository {
  private RawChatApi rawChatApi;
  private final SocketFactory socketFactory;
  private SocketApi socketApi;
  private Scheduler scheduler;
  /**
   * Set on the first newMessages call so the socket chain is added to observables only once.
   */
  private boolean socketConnectionInitialized = false;

  /**
   * Rebuilt by every setLifecycle call. replay gives late subscribers every message already
   * emitted on the current connection.
   */
  private ConnectableObservable<ChatMessage> replayable = null;
  /**
   * Replays every source pushed so far, so a merge built later in setLifecycle still subscribes to
   * all earlier sources.
   */
  ReplaySubject<Observable<ChatMessage>> observables = ReplaySubject.create();

  private Disposable disposable = null;


  public MessageRepository(RawChatApi rawChatApi, SocketFactory socketFactory, SocketApi socketApi, Scheduler scheduler) {
    this.rawChatApi = rawChatApi;
    this.socketFactory = socketFactory;
    this.socketApi = socketApi;
    this.scheduler = scheduler;
  }

  public void setLifecycle(LifecycleScopeProvider<FragmentEvent> provider) {
    // Ends the previous merged stream. The new merge below subscribes again to every source the
    // subject holds, including the socket chain from newMessages.
    if(disposable != null) {
      disposable.dispose();
    }

    replayable = Observable.merge(observables).replay();
    disposable = replayable.connect();
    // Captured so the DESTROY handler disposes only this connection, never one made by a later
    // setLifecycle call.
    final Disposable connection = disposable;

    Completable completable = Completable.wrap(LifecycleScopes.resolveScopeFromLifecycle(provider.lifecycle(), FragmentEvent.DESTROY));
    completable.subscribe(new BaseCompletableObserver() {

      @Override
      public void onComplete() {
        connection.dispose();
      }

      @Override
      public void onError(Throwable e) {}
    });
  }

  public Observable<ChatMessage> createMessageNoErrors(String messageBody, String url) {
    // Failures become an empty completion, so an error here cannot end the merged stream. replay
    // plus connect starts the request at once and lets the caller and the merged stream share its
    // single result.
    ConnectableObservable<ChatMessage> obs = rawChatApi.createMessage(messageBody, url)
        .onErrorResumeNext(Observable.empty()).replay();

    obs.connect();
    observables.onNext(obs);
    return obs;
  }

  public Observable<ChatMessage> createMessage(String messageBody, String url) {
    // Errors reach the caller, and the result is not added to the shared stream.
    return rawChatApi.createMessage(messageBody, url);
  }

  public Observable<ChatMessage> newMessages(Observable<ChatResource> ob) {
    // Later calls ignore ob and just return the shared stream.
    if(!socketConnectionInitialized) {
      Observable<ChatMessage> replayableReturned = ob
          .map(chatToSocket())
          .flatMap(socketToChatMessageObservable());

      observables.onNext(replayableReturned);
      socketConnectionInitialized = true;
    }

    return replayable;
  }

  private Function<Pair<ChatResource, ObservableSocket>, Observable<ChatMessage>> socketToChatMessageObservable() {
    return new Function<Pair<ChatResource, ObservableSocket>, Observable<ChatMessage>>() {
      @Override
      public Observable<ChatMessage> apply(Pair<ChatResource, ObservableSocket> chatResourceObservableSocketPair) {
        if(chatResourceObservableSocketPair == null) {
          return Observable.empty();
        } else {
          return chatResourceObservableSocketPair.second.observe()
              .flatMap(socketMessageToChatMessage(chatResourceObservableSocketPair.first));
        }
      }
    };
  }

  private Function<ChatResource, Pair<ChatResource, ObservableSocket>> chatToSocket() {
    return new Function<ChatResource, Pair<ChatResource, ObservableSocket>>() {
      @Override
      public Pair<ChatResource, ObservableSocket> apply(ChatResource chatResource) {
        SocketPermissions perms = new SocketPermissions();
        // Each emitted ChatResource gets its own socket. For a chat with ID 42 the read permission
        // is for chat/42, with new_message_v2 as the second argument.
        perms.addReadPermissions("chat/" + chatResource.getChatId(), "new_message_v2");
        ObservableSocket socket = new ObservableSocket(socketApi, socketFactory.create(), perms, scheduler);

        return new Pair<>(chatResource, socket);
      }
    };
  }

  private Function<SocketMessage, Observable<ChatMessage>> socketMessageToChatMessage(final ChatResource chatResource) {
    return socketMessage -> {
      // The socket payload is a JSON string holding a ChatMessageWrapper. The message inside names
      // its sender by entity URL, which is looked up in the chat's participant list.
      ChatMessageWrapper chatMessageWrapper = JsonUtils.stringToObject(socketMessage.getPayload(), ChatMessageWrapper.class);
      ChatMessage message = chatMessageWrapper.getMessage();
      String participantEntityUrl = message.getParticipantEntityUrl();
      Participant p = chatResource.getParticipantsEntity().findByEntityUrl(participantEntityUrl);

      // Messages from the current participant, or from one not in the participant list, are
      // dropped; others get their Participant attached before they are emitted.
      if(p != null && !p.isCurrentParticipant()) {
        message.setParticipant(p);
        return Observable.just(message);
      } else {
        return Observable.empty();
      }
    };
  }
}
