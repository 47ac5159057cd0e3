/*
 * Binds the grid result layout, an NDSwipeRefreshLayout root holding the listings
 * EpoxyRecyclerView. Both inflate overloads finish in bind. bind requires the recycler by id and
 * reuses the cast root as swipeRefreshLayout, so that field and getRoot are the same view.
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

public final class FragmentClassifiedGridResultBinding implements ViewBinding {
  @NonNull
  private final NDSwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView listingEpoxyRecyclerview;

  @NonNull
  public final NDSwipeRefreshLayout swipeRefreshLayout;

  private FragmentClassifiedGridResultBinding(@NonNull NDSwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView listingEpoxyRecyclerview,
      @NonNull NDSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listingEpoxyRecyclerview = listingEpoxyRecyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public NDSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifiedGridResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifiedGridResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches afterwards, so bind always receives the layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.fragment_classified_grid_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifiedGridResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listing_epoxy_recyclerview;
      // The only id lookup, so the error message can only ever name listing_epoxy_recyclerview.
      EpoxyRecyclerView listingEpoxyRecyclerview = rootView.findViewById(id);
      if (listingEpoxyRecyclerview == null) {
        break missingId;
      }

      // Cast rather than looked up. A root of another type throws ClassCastException here, not the
      // missing-view exception below.
      NDSwipeRefreshLayout swipeRefreshLayout = (NDSwipeRefreshLayout) rootView;

      return new FragmentClassifiedGridResultBinding((NDSwipeRefreshLayout) rootView,
          listingEpoxyRecyclerview, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
