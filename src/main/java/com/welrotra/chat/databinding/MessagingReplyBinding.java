/*
 * Binds the reply bar, a LinearLayout root with an EditText, a reply ImageView, an inner
 * LinearLayout, an NDProgressSpinnerInline and a divider View. It is either inflated on its own
 * through inflate, or bound through bind from a view found in an enclosing layout, as
 * MessagesFragmentBinding does. bind finds five views by id and exposes the root twice, through
 * getRoot and as messagingReplyContainer, so both refer to the same object.
 */
package com.welrotra.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.chat.R;
import com.welrotra.view.misc.NDProgressSpinnerInline;

/**
 * A view binding wrapper class for the messaging_reply layout file.
 */
public final class MessagingReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editTextReply;

    @NonNull
    public final ImageView imageReply;

    @NonNull
    public final LinearLayout linearLayoutReply;

    /**
     * The same object as rootView, held in a public field so callers can reach the container
     * without calling getRoot.
     */
    @NonNull
    public final LinearLayout messagingReplyContainer;

    @NonNull
    public final NDProgressSpinnerInline progressBar;

    /**
     * Typed as a plain View, so a view of any class under replyBarDivider satisfies the lookup.
     */
    @NonNull
    public final View replyBarDivider;

    private MessagingReplyBinding(
        @NonNull LinearLayout rootView,
        @NonNull EditText editTextReply,
        @NonNull ImageView imageReply,
        @NonNull LinearLayout linearLayoutReply,
        @NonNull LinearLayout messagingReplyContainer,
        @NonNull NDProgressSpinnerInline progressBar,
        @NonNull View replyBarDivider) {
        this.rootView = rootView;
        this.editTextReply = editTextReply;
        this.imageReply = imageReply;
        this.linearLayoutReply = linearLayoutReply;
        this.messagingReplyContainer = messagingReplyContainer;
        this.progressBar = progressBar;
        this.replyBarDivider = replyBarDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessagingReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessagingReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds to parent separately, so bind receives this
        // layout's root, which it also stores as messagingReplyContainer.
        View root = inflater.inflate(R.layout.messaging_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessagingReplyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Five lookups run in order. The root needs no lookup, so it can never be the view
        // reported missing.
        missingId: {
            id = R.id.editTextReply;
            EditText editTextReply = rootView.findViewById(id);
            if (editTextReply == null) {
                break missingId;
            }

            id = R.id.imageReply;
            ImageView imageReply = rootView.findViewById(id);
            if (imageReply == null) {
                break missingId;
            }

            id = R.id.linearLayoutReply;
            LinearLayout linearLayoutReply = rootView.findViewById(id);
            if (linearLayoutReply == null) {
                break missingId;
            }

            // The container is the root view itself.
            LinearLayout messagingReplyContainer = (LinearLayout) rootView;

            // Because the container cast above runs first, a root that is not a LinearLayout fails
            // with a ClassCastException before progressBar is looked up, even if progressBar is
            // also missing.
            id = R.id.progressBar;
            NDProgressSpinnerInline progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.replyBarDivider;
            View replyBarDivider = rootView.findViewById(id);
            if (replyBarDivider == null) {
                break missingId;
            }

            return new MessagingReplyBinding(((LinearLayout) rootView), editTextReply, imageReply,
                linearLayoutReply, messagingReplyContainer, progressBar, replyBarDivider);
        }
        // Example: if editTextReply, imageReply and linearLayoutReply exist but progressBar does
        // not, id holds R.id.progressBar, and replyBarDivider is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
