/*
 * Ties the views of the fragment_feed layout to typed fields under a FrameLayout root: an
 * empty-state message with its container and try-again button, a banner stub, a pill, a recycler
 * view and a swipe-refresh layout. The inflate overloads build the tree and pass its root to bind.
 * bind checks the seven ids in a fixed order and throws on the first one absent, so callers
 * receive either every view or an exception.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.pill.Pill;
import com.welrotra.feed.R;
import com.welrotra.view.NDSwipeRefreshLayout;
import com.welrotra.view.newsfeed.NestedSwipeEnabledRecyclerView;

public final class FragmentFeedBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView emptyMessage;

  public final LinearLayout emptyMessageContainer;

  /**
   * Held as the uninflated ViewStub. Once the stub is inflated it replaces itself in the
   * hierarchy, so this reference no longer points at a view in the tree.
   */
  public final ViewStub feedBannerStub;

  public final Pill feedPill;

  public final NestedSwipeEnabledRecyclerView recyclerView;

  public final NDSwipeRefreshLayout swipeRefreshLayout;

  public final Button tryAgainButton;

  private FragmentFeedBinding(FrameLayout rootView, TextView emptyMessage,
      LinearLayout emptyMessageContainer, ViewStub feedBannerStub, Pill feedPill,
      NestedSwipeEnabledRecyclerView recyclerView, NDSwipeRefreshLayout swipeRefreshLayout,
      Button tryAgainButton) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyMessageContainer = emptyMessageContainer;
    this.feedBannerStub = feedBannerStub;
    this.feedPill = feedPill;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id, looks the view up anywhere under rootView, and breaks out on null.
    // Only a run through every step reaches the constructor call.
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_message_container;
      LinearLayout emptyMessageContainer = rootView.findViewById(id);
      if (emptyMessageContainer == null) {
        break missingId;
      }

      id = R.id.feed_banner_stub;
      ViewStub feedBannerStub = rootView.findViewById(id);
      if (feedBannerStub == null) {
        break missingId;
      }

      id = R.id.feed_pill;
      Pill feedPill = rootView.findViewById(id);
      if (feedPill == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NestedSwipeEnabledRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      NDSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      Button tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new FragmentFeedBinding((FrameLayout) rootView, emptyMessage, emptyMessageContainer,
          feedBannerStub, feedPill, recyclerView, swipeRefreshLayout, tryAgainButton);
    }
    // getResourceName turns the recorded integer id into its package:type/name form. For example,
    // the message ends in id/try_again_button when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
