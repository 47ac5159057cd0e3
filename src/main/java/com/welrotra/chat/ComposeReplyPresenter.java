/*
 * Drives the reply box under a chat. populate binds the views, hides the box for limited-access
 * users, and keeps input disabled until fetchChatReference emits a ChatResource. That emission
 * sets the shared chatId, re-enables input, restores any draft cached under that id in
 * PreferenceStore, and wires the reply button to post the text through MessageRepository.
 * Subscriptions run on the main thread and are bound to scopeProvider through AutoDispose, so they
 * are disposed when that scope ends.
 */
package com.welrotra.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.common.collect.ImmutableMap;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.Tracking;
import com.welrotra.chat.model.ChatMessage;
import com.welrotra.chat.model.ChatResource;
import com.welrotra.chat.repository.MessageRepository;
import com.welrotra.core.util.rxjava.BaseObserver;
import com.welrotra.exception.ExceptionManager;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.store.ContentStore;
import com.welrotra.view.misc.NDProgressSpinner;
import com.welrotra.view.text.AbstractTextWatcher;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ComposeReplyPresenter {

    /**
     * Null until the first chat fetch arrives; while it is null, cacheUnsentMessage stores nothing
     * and the tracking watcher sends no events.
     */
    private String chatId;
    private ScopeProvider scopeProvider;
    private Observable<ChatResource> fetchChatReference;
    private MessageRepository messageRepository;
    private ExceptionManager exceptionManager;
    private Tracking tracking;
    private PreferenceStore preferenceStore;
    private ContentStore contentStore;

    public ComposeReplyPresenter(MessageRepository messageRepository,
        Observable<ChatResource> fetchChatReference, ScopeProvider scopeProvider,
        ExceptionManager exceptionManager, Tracking tracking, PreferenceStore preferenceStore,
        ContentStore contentStore) {
        this.messageRepository = messageRepository;
        this.fetchChatReference = fetchChatReference;
        this.scopeProvider = scopeProvider;
        this.exceptionManager = exceptionManager;
        this.tracking = tracking;
        this.preferenceStore = preferenceStore;
        this.contentStore = contentStore;
    }

    public void populate(final View composeReplyView) {
        // Hide the reply area for limited access users
        LinearLayout linearLayoutReply =
            (LinearLayout) composeReplyView.findViewById(R.id.linearLayoutReply);
        // A null session counts as not limited, which leaves the reply area visible.
        boolean isLimitedAccess = contentStore.getCurrentUserSession() != null
            && contentStore.getCurrentUserSession().isLimitedAccess();
        linearLayoutReply.setVisibility(isLimitedAccess ? View.GONE : View.VISIBLE);

        final EditText editTextReply = (EditText) composeReplyView.findViewById(R.id.editTextReply);
        final View imageViewReply = composeReplyView.findViewById(R.id.imageReply);
        final NDProgressSpinner progressSpinner =
            (NDProgressSpinner) composeReplyView.findViewById(R.id.progressBar);
        progressSpinner.setVisibility(View.GONE);

        editTextReply.requestFocus();
        hideReplyButtonUntilTypingOccurs(editTextReply, imageViewReply);

        // Disable and prevent clicks of input fields until the chat resource is fetched
        editTextReply.setEnabled(false);
        // Both stay disabled until FetchChatSubscriber.onNext enables them.
        imageViewReply.setEnabled(false);

        // observeOn moves the emission to the main thread, which is required because onNext
        // touches views; AutoDispose drops the subscription when the scope ends.
        fetchChatReference.observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.<ChatResource>autoDisposable(scopeProvider))
            .subscribe(new FetchChatSubscriber(editTextReply, imageViewReply, progressSpinner));
    }

    private void hideReplyButtonUntilTypingOccurs(
        final EditText editTextReply,
        final View imageViewReply
    ) {
        // Reply button should hide/show as user types.  Get the width of the button so
        // it can be slid offscreen on the x axis and back within with an animation
        imageViewReply.post(new Runnable() {
            @Override
            public void run() {
                // Deferred through post so the width is read after the view has been measured; an
                // unmeasured view reports 0, and then the button would not move.
                LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) imageViewReply.getLayoutParams();
                // Example: a 48-pixel button with a 16-pixel right margin gives 64, which shifts
                // the button by its full width plus margin to the right of its resting place.
                int horizontalSpace =
                    imageViewReply.getWidth() + layoutParams.rightMargin;
                imageViewReply.setTranslationX(horizontalSpace);
                editTextReply
                    .addTextChangedListener(new ComposeReplyTextWatcher(
                        imageViewReply,
                        horizontalSpace
                    ));
                // Both watchers are attached only inside this posted task, so text changes made
                // before it runs are neither animated nor tracked.
                editTextReply.addTextChangedListener(new ComposeTrackingTextWatcher());
            }
        });
    }

    /**
     * Sends a tracking event only when the trimmed text crosses between empty and non-empty, not
     * on every keystroke.
     */
    private class ComposeTrackingTextWatcher extends AbstractTextWatcher {
        private int previousLength;

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Trimming makes whitespace-only text count as empty, so typing only spaces never
            // sends CHAT_MESSAGE_INIT.
            int length = text.toString().trim().length();

            if (chatId != null) {
                ImmutableMap<String, String> extras = ImmutableMap.of(
                    ChatTracking.CHAT_ID,
                    chatId
                );
                // Example: going from 0 to 1 characters sends CHAT_MESSAGE_INIT, 3 to 4 sends
                // nothing, and 1 to 0 sends CHAT_MESSAGE_CANCEL.
                if (previousLength == 0 && length > 0) {
                    tracking.trackClick(StaticTrackingAction.CHAT_MESSAGE_INIT, extras);
                } else if (previousLength > 0 && length == 0) {
                    tracking.trackClick(StaticTrackingAction.CHAT_MESSAGE_CANCEL, extras);
                }
            }

            // Updated even while chatId is null, so the first change after the chat loads is
            // compared against the real previous length.
            previousLength = length;
        }
    }

    /**
     * Saves the draft under the chat id; before the chat is fetched there is no key, so the call
     * does nothing.
     */
    public void cacheUnsentMessage(String unsentMessage) {
        if (chatId != null) {
            preferenceStore.putString(chatId, unsentMessage).commit();
        }
    }

    private class FetchChatSubscriber extends BaseObserver<ChatResource> {
        private final EditText editText;
        private final View replyButton;
        private NDProgressSpinner progressBar;

        FetchChatSubscriber(
            final EditText editText,
            final View replyButton,
            NDProgressSpinner progressBar
        ) {
            this.editText = editText;
            this.replyButton = replyButton;
            this.progressBar = progressBar;
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(final ChatResource chat) {
            // Each emission replaces the shared chatId and the button's click listener, so the
            // latest ChatResource decides where replies go.
            chatId = chat.getChatId();
            editText.setEnabled(true);
            // Restores the draft cached under this chat id; an id with no saved draft yields the
            // empty default.
            editText.setText(preferenceStore.getString(chatId, ""));
            replyButton.setEnabled(true);
            replyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replyButton.setVisibility(View.GONE);
                    progressBar.show();
                    progressBar.setVisibility(View.VISIBLE);
                    // The body and URL are read before the text is cleared below, so the request
                    // carries what the user typed.
                    String messageBody = editText.getText().toString();
                    String createMessageUrl = chat.getCreateMessageUrl();
                    messageRepository.createMessageNoErrors(messageBody, createMessageUrl)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.<ChatMessage>autoDisposable(scopeProvider))
                        .subscribe(new NewMessageFromApiSubscriber(progressBar, replyButton));

                    editText.setText("");
                    CurrentUserSession currentUser = contentStore.getCurrentUserSession();
                    if (currentUser != null) {
                        // Runs only when there is a current session; otherwise the stored entry is
                        // left in place.
                        preferenceStore.remove(chatId, currentUser.getId()).commit();
                    }
                }
            });
        }
    }

    /**
     * Brings the reply button back and hides the spinner after either a result or an error, so the
     * user can send again; an error goes to ExceptionManager first.
     */
    private class NewMessageFromApiSubscriber extends BaseObserver<ChatMessage> {
        private final View progressBar;
        private final View replyButton;

        NewMessageFromApiSubscriber(View progressBar, View replyButton) {
            this.progressBar = progressBar;
            this.replyButton = replyButton;
        }

        @Override
        public void onError(Throwable e) {
            exceptionManager.processException(e);
            hideProgressBar();
        }

        @Override
        public void onNext(ChatMessage newMessage) {
            hideProgressBar();
        }

        private void hideProgressBar() {
            replyButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
