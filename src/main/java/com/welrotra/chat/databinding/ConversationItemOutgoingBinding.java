/*
 * Binds one outgoing conversation item, a LinearLayout root with a message text and a timestamp
 * text, to typed fields. inflate builds it from conversation_item_outgoing and hands the root to
 * bind. bind fails on the first missing id rather than returning a partial binding.
 */
package com.welrotra.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.chat.R;

/**
 * A view binding wrapper class for the conversation_item_outgoing layout file.
 */
public final class ConversationItemOutgoingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewMessage;

    @NonNull
    public final TextView textViewTimeStamp;

    private ConversationItemOutgoingBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView textViewMessage,
        @NonNull TextView textViewTimeStamp) {
        this.rootView = rootView;
        this.textViewMessage = textViewMessage;
        this.textViewTimeStamp = textViewTimeStamp;
    }

    /**
     * Returns the same LinearLayout object that bind received, now typed. No new view is created.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemOutgoingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false, so the returned root is the item itself.
        // Attaching, when asked, is a separate addView call on parent.
        View root = inflater.inflate(R.layout.conversation_item_outgoing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemOutgoingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The message is looked up first, then the timestamp. When both are absent, the message
        // view's id is the one reported, because the first break ends the block.
        missingId: {
            id = R.id.textViewMessage;
            TextView textViewMessage = rootView.findViewById(id);
            if (textViewMessage == null) {
                break missingId;
            }

            id = R.id.textViewTimeStamp;
            TextView textViewTimeStamp = rootView.findViewById(id);
            if (textViewTimeStamp == null) {
                break missingId;
            }

            return new ConversationItemOutgoingBinding(((LinearLayout) rootView), textViewMessage,
                textViewTimeStamp);
        }
        // getResourceName turns the int id into its full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
