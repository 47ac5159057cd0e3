/*
 * Binds the introduction annotation layout, a LinearLayout root holding a name-and-neighborhood
 * text and an Avatar, to typed fields. The inflate overloads create the tree from
 * conversation_introduction_annotation and pass it to bind. bind looks up both views in order and
 * throws a NullPointerException naming the first one it does not find.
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

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.chat.R;

/**
 * A view binding wrapper class for the conversation_introduction_annotation layout file.
 */
public final class ConversationIntroductionAnnotationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameAndNeighborhood;

    /**
     * findViewById's result is cast to the variable's type at assignment, so a view under this id
     * that is not an Avatar fails in bind with a ClassCastException.
     */
    @NonNull
    public final Avatar profilePhoto;

    private ConversationIntroductionAnnotationBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView nameAndNeighborhood,
        @NonNull Avatar profilePhoto) {
        this.rootView = rootView;
        this.nameAndNeighborhood = nameAndNeighborhood;
        this.profilePhoto = profilePhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationIntroductionAnnotationBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Shortcut for callers without a container: the root gets no layout params from a parent
        // and is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationIntroductionAnnotationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conversation_introduction_annotation, parent, false);
        // When attaching, the root is added as the parent's last child, and only after inflation
        // has finished.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationIntroductionAnnotationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.nameAndNeighborhood;
            TextView nameAndNeighborhood = rootView.findViewById(id);
            if (nameAndNeighborhood == null) {
                break missingId;
            }

            // Example: if nameAndNeighborhood is found but profilePhoto is not, the break leaves
            // id as R.id.profilePhoto, and the error names that view.
            id = R.id.profilePhoto;
            Avatar profilePhoto = rootView.findViewById(id);
            if (profilePhoto == null) {
                break missingId;
            }

            return new ConversationIntroductionAnnotationBinding(((LinearLayout) rootView),
                nameAndNeighborhood, profilePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
