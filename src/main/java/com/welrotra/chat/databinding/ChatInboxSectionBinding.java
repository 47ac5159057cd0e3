/*
 * Binds the chat_inbox_section layout, whose empty-state child is itself wrapped in a
 * ChatInboxEmptyViewBinding. bind finds the empty view, recycler view and swipe-refresh layout by
 * id in that order, throwing on the first one absent. inflate builds the tree before calling bind.
 */
package com.welrotra.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.chat.R;

public final class ChatInboxSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, so callers reach the empty message through
   * chatEmptyView.emptyMessage.
   */
  @NonNull
  public final ChatInboxEmptyViewBinding chatEmptyView;

  @NonNull
  public final EpoxyRecyclerView chatlistEpoxyRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ChatInboxSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatInboxEmptyViewBinding chatEmptyView,
      @NonNull EpoxyRecyclerView chatlistEpoxyRecyclerview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.chatEmptyView = chatEmptyView;
    this.chatlistEpoxyRecyclerview = chatlistEpoxyRecyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInboxSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInboxSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root. The parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.chat_inbox_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInboxSectionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.chat_empty_view;
      View chatEmptyView = rootView.findViewById(id);
      if (chatEmptyView == null) {
        break missingId;
      }
      // The nested bind searches only inside the found child and needs it to be a LinearLayout
      // holding emptyMessage. Its own NullPointerException propagates from here, before the
      // recycler view and refresh layout are checked.
      ChatInboxEmptyViewBinding binding_chatEmptyView = ChatInboxEmptyViewBinding.bind(chatEmptyView);

      id = R.id.chatlist_epoxy_recyclerview;
      EpoxyRecyclerView chatlistEpoxyRecyclerview = rootView.findViewById(id);
      if (chatlistEpoxyRecyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ChatInboxSectionBinding((ConstraintLayout) rootView, binding_chatEmptyView,
          chatlistEpoxyRecyclerview, swipeRefreshLayout);
    }
    // id holds the lookup that failed, so getResourceName turns it into the resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
