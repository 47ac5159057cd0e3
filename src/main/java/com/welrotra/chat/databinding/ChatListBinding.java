/*
 * Binds the chat_list layout, a FrameLayout holding a recycler view, a swipe-refresh layout and an
 * empty-state message with its container. inflate builds the tree and passes it to bind. bind
 * resolves the four children by id in a fixed order and throws a NullPointerException naming the
 * first one missing.
 */
package com.welrotra.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.chat.R;
import com.welrotra.view.NDSwipeRefreshLayout;

public final class ChatListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  /**
   * Found by its own id here, unlike ChatInboxEmptyViewBinding, where the container is the root
   * itself.
   */
  @NonNull
  public final LinearLayout emptyMessageContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NDSwipeRefreshLayout swipeRefreshLayout;

  private ChatListBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyMessage,
      @NonNull LinearLayout emptyMessageContainer, @NonNull RecyclerView recyclerView,
      @NonNull NDSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyMessageContainer = emptyMessageContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects. Attaching to the
    // parent happens after inflation when attachToParent is set.
    View root = inflater.inflate(R.layout.chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // On a failed lookup, the break skips the constructor and leaves id at the view that was not
    // found. findViewById searches the root and its descendants.
    missingId: {
      id = R.id.emptyMessage;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.emptyMessageContainer;
      LinearLayout emptyMessageContainer = rootView.findViewById(id);
      if (emptyMessageContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      NDSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a FrameLayout.
      return new ChatListBinding((FrameLayout) rootView, emptyMessage, emptyMessageContainer,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
