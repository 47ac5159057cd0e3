/*
 * Binds the date separator layout, a LinearLayout root with one TextView, to typed fields. inflate
 * creates the tree from conversation_date_separator and passes the root to bind. bind finds the
 * text view by id and throws if it is absent.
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
 * A view binding wrapper class for the conversation_date_separator layout file.
 */
public final class ConversationDateSeparatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewDateSeparator;

    private ConversationDateSeparatorBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView textViewDateSeparator) {
        this.rootView = rootView;
        this.textViewDateSeparator = textViewDateSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationDateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationDateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params. The
        // view is added afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.conversation_date_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationDateSeparatorBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // With a single lookup, the throw below can only be reached when textViewDateSeparator is
        // absent.
        missingId: {
            id = R.id.textViewDateSeparator;
            TextView textViewDateSeparator = rootView.findViewById(id);
            if (textViewDateSeparator == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the root is not a LinearLayout.
            return new ConversationDateSeparatorBinding(((LinearLayout) rootView),
                textViewDateSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
