/*
 * Binds the classified feed layout, whose root is an NDSwipeRefreshLayout holding an
 * EpoxyRecyclerView. Both inflate overloads build the tree and pass it to bind. bind finds the
 * recycler by id, then stores the root twice: once as rootView and once as feedSwipeRefresh.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.classifieds.R;
import com.welrotra.view.NDSwipeRefreshLayout;

public final class FragmentClassifiedFeedBinding implements ViewBinding {
  @NonNull
  private final NDSwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView allFeedEpoxyRecyclerView;

  /**
   * The same object getRoot returns. bind takes it from the root itself instead of looking it up
   * by id.
   */
  @NonNull
  public final NDSwipeRefreshLayout feedSwipeRefresh;

  private FragmentClassifiedFeedBinding(@NonNull NDSwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView allFeedEpoxyRecyclerView,
      @NonNull NDSwipeRefreshLayout feedSwipeRefresh) {
    this.rootView = rootView;
    this.allFeedEpoxyRecyclerView = allFeedEpoxyRecyclerView;
    this.feedSwipeRefresh = feedSwipeRefresh;
  }

  @Override
  @NonNull
  public NDSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifiedFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifiedFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens in addView below, and
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_classified_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifiedFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_feed_epoxy_recycler_view;
      EpoxyRecyclerView allFeedEpoxyRecyclerView = rootView.findViewById(id);
      // This is the only id lookup, so the error path can report no other name.
      if (allFeedEpoxyRecyclerView == null) {
        break missingId;
      }

      // Taken without findViewById, so it can never take the missing-id path. If the layout root
      // is not an NDSwipeRefreshLayout, this cast throws ClassCastException instead.
      NDSwipeRefreshLayout feedSwipeRefresh = (NDSwipeRefreshLayout) rootView;

      return new FragmentClassifiedFeedBinding((NDSwipeRefreshLayout) rootView,
          allFeedEpoxyRecyclerView, feedSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
