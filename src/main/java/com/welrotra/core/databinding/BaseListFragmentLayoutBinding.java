/*
 * Holds typed references to the views of base_list_fragment_layout, whose root is a FrameLayout.
 * inflate builds the view tree and hands it to bind. bind looks up five required children in a
 * fixed order and builds the binding only when all five are found. At the first missing child it
 * leaves the labelled block and throws a NullPointerException naming that id, so callers see
 * either a complete binding or an exception.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.R;
import com.welrotra.view.NDSwipeRefreshLayout;

public final class BaseListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final NDSwipeRefreshLayout swipeRefreshLayout;

  private BaseListFragmentLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull ListView list, @NonNull FrameLayout listContainer,
      @NonNull LinearLayout progressContainer,
      @NonNull NDSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.listContainer = listContainer;
    this.progressContainer = progressContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root rather than the
    // parent. The parent is passed only so the root gets matching layout params, and attaching is
    // done by hand on the next line. Passing true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.base_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListFragmentLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id that was looked up last, so after a break it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      // The list uses the platform id android.R.id.list, not one from this module's R, so the
      // layout must declare it with that framework id.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      NDSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, even though all five children were found.
      return new BaseListFragmentLayoutBinding((FrameLayout) rootView, empty, list, listContainer,
          progressContainer, swipeRefreshLayout);
    }
    // Reached only through a break. For example, if progress_container is absent, id still holds
    // R.id.progress_container and the message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
