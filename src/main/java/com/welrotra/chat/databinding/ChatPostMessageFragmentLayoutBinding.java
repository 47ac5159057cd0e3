/*
 * Holds the post-message form, a NestedScrollView with subject and body fields, their input
 * layouts, a title, a preview area and a send button, as one object with a typed field per view.
 * Both inflate overloads build the tree from chat_post_message_fragment_layout and pass its root
 * to bind. bind can also be called on a tree inflated elsewhere. It either returns a binding with
 * every view found or throws, so no half-filled binding exists.
 */
package com.welrotra.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.chat.R;

/**
 * A view binding wrapper class for the chat_post_message_fragment_layout layout file.
 */
public final class ChatPostMessageFragmentLayoutBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the root to this type, so the layout's root must be a
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextInputEditText messageBody;

    @NonNull
    public final TextInputLayout messageBodyLayout;

    @NonNull
    public final TextInputEditText messageSubject;

    @NonNull
    public final TextInputLayout messageSubjectLayout;

    @NonNull
    public final TextView newMessageTitle;

    @NonNull
    public final LinearLayoutCompat previewLayout;

    @NonNull
    public final Button sendChatMessageBtn;

    /**
     * Private, so every instance comes from bind, which has already checked each argument against
     * null.
     */
    private ChatPostMessageFragmentLayoutBinding(
        @NonNull NestedScrollView rootView,
        @NonNull TextInputEditText messageBody,
        @NonNull TextInputLayout messageBodyLayout,
        @NonNull TextInputEditText messageSubject,
        @NonNull TextInputLayout messageSubjectLayout,
        @NonNull TextView newMessageTitle,
        @NonNull LinearLayoutCompat previewLayout,
        @NonNull Button sendChatMessageBtn) {
        this.rootView = rootView;
        this.messageBody = messageBody;
        this.messageBodyLayout = messageBodyLayout;
        this.messageSubject = messageSubject;
        this.messageSubjectLayout = messageSubjectLayout;
        this.newMessageTitle = newMessageTitle;
        this.previewLayout = previewLayout;
        this.sendChatMessageBtn = sendChatMessageBtn;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatPostMessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPostMessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater build layout
        // params for the root, while the add below happens only when asked, so bind always
        // receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.chat_post_message_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPostMessageFragmentLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each step stores its id before searching, and a null result breaks out of this labeled
        // block to the throw below. The return is reached only when all seven lookups succeed.
        missingId: {
            id = R.id.message_body;
            // findViewById searches the root and all its descendants, so how deeply a view is
            // nested does not matter.
            TextInputEditText messageBody = rootView.findViewById(id);
            if (messageBody == null) {
                break missingId;
            }

            id = R.id.message_body_layout;
            TextInputLayout messageBodyLayout = rootView.findViewById(id);
            if (messageBodyLayout == null) {
                break missingId;
            }

            id = R.id.message_subject;
            TextInputEditText messageSubject = rootView.findViewById(id);
            if (messageSubject == null) {
                break missingId;
            }

            id = R.id.message_subject_layout;
            TextInputLayout messageSubjectLayout = rootView.findViewById(id);
            if (messageSubjectLayout == null) {
                break missingId;
            }

            id = R.id.new_message_title;
            TextView newMessageTitle = rootView.findViewById(id);
            if (newMessageTitle == null) {
                break missingId;
            }

            id = R.id.preview_layout;
            LinearLayoutCompat previewLayout = rootView.findViewById(id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.send_chat_message_btn;
            Button sendChatMessageBtn = rootView.findViewById(id);
            if (sendChatMessageBtn == null) {
                break missingId;
            }

            return new ChatPostMessageFragmentLayoutBinding(((NestedScrollView) rootView),
                messageBody, messageBodyLayout, messageSubject, messageSubjectLayout,
                newMessageTitle, previewLayout, sendChatMessageBtn);
        }
        // Example: if message_body and message_body_layout exist but message_subject does not, id
        // still holds R.id.message_subject and its full resource name goes into the message. The
        // views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
