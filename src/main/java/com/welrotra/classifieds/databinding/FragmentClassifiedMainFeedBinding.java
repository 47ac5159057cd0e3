/*
 * Binds the classified main feed layout, whose root is a ScreenLayout with a bottom navigation and
 * its container, an EpoxyRecyclerView, a floating action button and a swipe-refresh layout.
 * Callers inflate it or hand an existing view to bind. bind looks up all five children by id in a
 * fixed order and throws, naming the first one absent. Unlike the feed and grid-result layouts,
 * the swipe-refresh layout here is a child found by id, not the root.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrotra.blocks.navigation.CoreNavigation;
import com.welrotra.blocks.navigation.ScreenLayout;
import com.welrotra.classifieds.R;
import com.welrotra.view.NDSwipeRefreshLayout;

public final class FragmentClassifiedMainFeedBinding implements ViewBinding {
  @NonNull
  private final ScreenLayout rootView;

  /**
   * bottomNav and bottomNavContainer are separate lookups. bind checks only that each id resolves
   * to a view of the declared type, not how the two sit in the tree.
   */
  @NonNull
  public final CoreNavigation bottomNav;

  @NonNull
  public final FrameLayout bottomNavContainer;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Found by id, so it is a different view from the ScreenLayout that getRoot returns.
   */
  @NonNull
  public final NDSwipeRefreshLayout swipeRefreshLayout;

  private FragmentClassifiedMainFeedBinding(@NonNull ScreenLayout rootView,
      @NonNull CoreNavigation bottomNav, @NonNull FrameLayout bottomNavContainer,
      @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull FloatingActionButton fab,
      @NonNull NDSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.bottomNavContainer = bottomNavContainer;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.fab = fab;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ScreenLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifiedMainFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params; the caller
    // adds it where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifiedMainFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classified_main_feed, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifiedMainFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in field order. With bottom_nav and fab both absent, id is still
    // R.id.bottom_nav at the break, so that name is reported.
    missingId: {
      id = R.id.bottom_nav;
      CoreNavigation bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottom_nav_container;
      FrameLayout bottomNavContainer = rootView.findViewById(id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.epoxy_recycler_view;
      EpoxyRecyclerView epoxyRecyclerView = rootView.findViewById(id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      NDSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The ScreenLayout cast comes last, after all five children are found. A root of another
      // type throws ClassCastException only at this point.
      return new FragmentClassifiedMainFeedBinding((ScreenLayout) rootView, bottomNav,
          bottomNavContainer, epoxyRecyclerView, fab, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
