/*
 * Binds the user_group_detail_page_info_fragment_layout, exposing its toolbar, its recycler view
 * and its swipe-to-refresh container as typed fields. inflate creates the tree, optionally adds it
 * to a parent, and calls bind. bind looks up the three children in order and throws
 * NullPointerException naming the first absent id, or casts the root to ConstraintLayout and
 * builds the binding.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;
import com.welrotra.view.NDSwipeRefreshLayout;
import com.welrotra.view.newsfeed.NestedSwipeEnabledRecyclerView;

public final class UserGroupDetailPageInfoFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the AndroidX Toolbar, so a platform toolbar under action_bar_toolbar makes bind throw
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  public final Toolbar actionBarToolbar;

  @NonNull
  public final NestedSwipeEnabledRecyclerView recyclerView;

  @NonNull
  public final NDSwipeRefreshLayout swipeRefreshLayout;

  private UserGroupDetailPageInfoFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar actionBarToolbar, @NonNull NestedSwipeEnabledRecyclerView recyclerView,
      @NonNull NDSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionBarToolbar = actionBarToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGroupDetailPageInfoFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGroupDetailPageInfoFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false uses parent only to build layout params; the explicit add below happens
    // only when requested.
    View root = inflater.inflate(R.layout.user_group_detail_page_info_fragment_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGroupDetailPageInfoFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.action_bar_toolbar;
      Toolbar actionBarToolbar = rootView.findViewById(id);
      if (actionBarToolbar == null) {
        break missingId;
      }

      // findViewById searches all descendants, so the recycler view is found even when it sits
      // inside swipeRefreshLayout.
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

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new UserGroupDetailPageInfoFragmentLayoutBinding((ConstraintLayout) rootView,
          actionBarToolbar, recyclerView, swipeRefreshLayout);
    }
    // Reached only after a break, with id still set to the child that was not found, so the
    // message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
