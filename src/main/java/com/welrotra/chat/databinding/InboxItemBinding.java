/*
 * Binds one inbox row, a LinearLayout root holding an NDDividerHorizontal, an Avatar with an icon
 * ImageView, and text views for byline, header, subject, timestamp and a new badge. The inflate
 * overloads build the row from inbox_item and pass its root to bind; bind on its own serves rows
 * inflated elsewhere. bind looks up eight views in a fixed order and either fills every field or
 * throws a NullPointerException for the first one absent.
 */
package com.welrotra.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.chat.R;
import com.welrotra.view.misc.NDDividerHorizontal;

/**
 * A view binding wrapper class for the inbox_item layout file.
 */
public final class InboxItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NDDividerHorizontal divider;

    /**
     * imageViewDisplayPicture and imageViewDisplayPictureIcon are separate views with separate
     * ids, and each must be present for bind to succeed.
     */
    @NonNull
    public final Avatar imageViewDisplayPicture;

    @NonNull
    public final ImageView imageViewDisplayPictureIcon;

    @NonNull
    public final TextView textViewByline;

    @NonNull
    public final TextView textViewMessageHeader;

    @NonNull
    public final TextView textViewMessageSubject;

    @NonNull
    public final TextView textViewMessageTimestamp;

    @NonNull
    public final TextView textViewNewBadge;

    /**
     * Takes the root first, then the eight views in the same order bind looks them up.
     */
    private InboxItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull NDDividerHorizontal divider,
        @NonNull Avatar imageViewDisplayPicture,
        @NonNull ImageView imageViewDisplayPictureIcon,
        @NonNull TextView textViewByline,
        @NonNull TextView textViewMessageHeader,
        @NonNull TextView textViewMessageSubject,
        @NonNull TextView textViewMessageTimestamp,
        @NonNull TextView textViewNewBadge) {
        this.rootView = rootView;
        this.divider = divider;
        this.imageViewDisplayPicture = imageViewDisplayPicture;
        this.imageViewDisplayPictureIcon = imageViewDisplayPictureIcon;
        this.textViewByline = textViewByline;
        this.textViewMessageHeader = textViewMessageHeader;
        this.textViewMessageSubject = textViewMessageSubject;
        this.textViewMessageTimestamp = textViewMessageTimestamp;
        this.textViewNewBadge = textViewNewBadge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InboxItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the row itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the row's root rather than parent,
        // which is what bind needs. The requested attach is done by addView below.
        View root = inflater.inflate(R.layout.inbox_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Every lookup sets id first, so when a break leaves the block, id points at the view just
        // found missing.
        missingId: {
            id = R.id.divider;
            // findViewById searches the whole subtree under rootView, including rootView itself.
            NDDividerHorizontal divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imageViewDisplayPicture;
            Avatar imageViewDisplayPicture = rootView.findViewById(id);
            if (imageViewDisplayPicture == null) {
                break missingId;
            }

            id = R.id.imageViewDisplayPictureIcon;
            ImageView imageViewDisplayPictureIcon = rootView.findViewById(id);
            if (imageViewDisplayPictureIcon == null) {
                break missingId;
            }

            id = R.id.textViewByline;
            TextView textViewByline = rootView.findViewById(id);
            if (textViewByline == null) {
                break missingId;
            }

            id = R.id.textViewMessageHeader;
            TextView textViewMessageHeader = rootView.findViewById(id);
            if (textViewMessageHeader == null) {
                break missingId;
            }

            id = R.id.textViewMessageSubject;
            TextView textViewMessageSubject = rootView.findViewById(id);
            if (textViewMessageSubject == null) {
                break missingId;
            }

            id = R.id.textViewMessageTimestamp;
            TextView textViewMessageTimestamp = rootView.findViewById(id);
            if (textViewMessageTimestamp == null) {
                break missingId;
            }

            id = R.id.textViewNewBadge;
            TextView textViewNewBadge = rootView.findViewById(id);
            if (textViewNewBadge == null) {
                break missingId;
            }

            // Casting rootView requires the row's root to be a LinearLayout. Otherwise a
            // ClassCastException is thrown here, after all lookups have succeeded.
            return new InboxItemBinding(((LinearLayout) rootView), divider,
                imageViewDisplayPicture, imageViewDisplayPictureIcon, textViewByline,
                textViewMessageHeader, textViewMessageSubject, textViewMessageTimestamp,
                textViewNewBadge);
        }
        // Example: with textViewNewBadge removed from the layout, the first seven lookups pass and
        // the eighth breaks with id equal to R.id.textViewNewBadge. The message then ends with
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
