/*
 * Binds the recycler view screen layout: a ConstraintLayout root that holds a toolbar, an
 * empty-state text, a floating button, a recycler view and a swipe-refresh container. Callers
 * inflate the layout either detached or attached to a parent, and bind then looks up the five
 * children by id in a fixed order. The holder is built only when all five are found. Every field
 * is final, so a binding keeps the views of the tree it was made from.
 */
package com.welrotra.reactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.reactions.R;
import com.welrotra.view.NDSwipeRefreshLayout;
import com.welrotra.view.button.NDFloatingButton;

public final class RecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar actionBarToolbar;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final NDFloatingButton floatingButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NDSwipeRefreshLayout swipeRefreshLayout;

  private RecyclerviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar actionBarToolbar, @NonNull TextView emptyMessage,
      @NonNull NDFloatingButton floatingButton, @NonNull RecyclerView recyclerView,
      @NonNull NDSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionBarToolbar = actionBarToolbar;
    this.emptyMessage = emptyMessage;
    this.floatingButton = floatingButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the view, while parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.recyclerview_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried; the exception below reads it after a
    // failed lookup.
    int id;
    missingId: {
      id = R.id.actionBarToolbar;
      Toolbar actionBarToolbar = rootView.findViewById(id);
      if (actionBarToolbar == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.floatingButton;
      NDFloatingButton floatingButton = rootView.findViewById(id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If the layout has no recyclerView, id stays at R.id.recyclerView, swipeRefreshLayout is
      // never searched, and the exception names recyclerView.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      NDSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a missing child
      // is reported before a wrong root type could raise ClassCastException.
      return new RecyclerviewLayoutBinding((ConstraintLayout) rootView, actionBarToolbar,
          emptyMessage, floatingButton, recyclerView, swipeRefreshLayout);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
