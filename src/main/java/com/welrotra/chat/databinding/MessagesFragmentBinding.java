/*
 * Binds the messages screen, a LinearLayoutCompat root with a header bar, a
 * LimitedAccessBannerView, a RecyclerView and two included sub-layouts. Plain views are found by
 * id. For each included sub-layout, the view is found by id and passed to that layout's own bind,
 * and the resulting binding becomes the field. A missing view at this level, or one that the
 * nested bind finds missing, stops bind with a NullPointerException, so a returned binding is
 * fully filled.
 */
package com.welrotra.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.chat.R;
import com.welrotra.view.LimitedAccessBannerView;

/**
 * A view binding wrapper class for the messages_fragment layout file.
 */
public final class MessagesFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayout headerBar;

    @NonNull
    public final LimitedAccessBannerView limitedAccessBanner;

    /**
     * A nested binding, not a view. Its fields reach into the reply bar, and its getRoot is the
     * view with id messaging_reply.
     */
    @NonNull
    public final MessagingReplyBinding messagingReply;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Also a nested binding, built by ChatInboxBlockInfoViewBinding.bind from the view with id
     * unblock_indicator.
     */
    @NonNull
    public final ChatInboxBlockInfoViewBinding unblockIndicator;

    private MessagesFragmentBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull LinearLayout headerBar,
        @NonNull LimitedAccessBannerView limitedAccessBanner,
        @NonNull MessagingReplyBinding messagingReply,
        @NonNull RecyclerView recyclerView,
        @NonNull ChatInboxBlockInfoViewBinding unblockIndicator) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.limitedAccessBanner = limitedAccessBanner;
        this.messagingReply = messagingReply;
        this.recyclerView = recyclerView;
        this.unblockIndicator = unblockIndicator;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.messages_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessagesFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.header_bar;
            LinearLayout headerBar = rootView.findViewById(id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.limited_access_banner;
            LimitedAccessBannerView limitedAccessBanner = rootView.findViewById(id);
            if (limitedAccessBanner == null) {
                break missingId;
            }

            id = R.id.messaging_reply;
            // Looked up as a plain View because only its presence is checked here. Its contents
            // are checked by MessagingReplyBinding.bind.
            View messagingReply = rootView.findViewById(id);
            if (messagingReply == null) {
                break missingId;
            }
            // The nested bind runs before recycler_view is looked up. So a view missing inside the
            // reply bar throws with that inner view's name even when recycler_view is also
            // missing, and that error comes from the nested bind, not from the throw below.
            MessagingReplyBinding binding_messagingReply = MessagingReplyBinding.bind(messagingReply);

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.unblock_indicator;
            View unblockIndicator = rootView.findViewById(id);
            if (unblockIndicator == null) {
                break missingId;
            }
            // The same pattern for the block info view: its own bind decides what it requires and
            // how it fails.
            ChatInboxBlockInfoViewBinding binding_unblockIndicator = ChatInboxBlockInfoViewBinding.bind(unblockIndicator);

            // Stores the nested bindings rather than the raw views they were built from.
            return new MessagesFragmentBinding(((LinearLayoutCompat) rootView), headerBar,
                limitedAccessBanner, binding_messagingReply, recyclerView,
                binding_unblockIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
