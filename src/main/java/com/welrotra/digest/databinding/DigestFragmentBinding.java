/*
 * Gives typed access to the views of the digest_fragment layout: a ScreenLayout root holding a
 * bottom navigation bar, an Epoxy RecyclerView and a SwipeRefreshLayout. inflate creates the
 * layout and passes its root to bind. bind looks up the three children by id in order and returns
 * a binding only when all are present; otherwise it throws a NullPointerException naming the first
 * id it failed to find.
 */
package com.welrotra.digest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.navigation.CoreNavigation;
import com.welrotra.blocks.navigation.ScreenLayout;
import com.welrotra.digest.R;

public final class DigestFragmentBinding implements ViewBinding {
  @NonNull
  private final ScreenLayout rootView;

  @NonNull
  public final CoreNavigation bottomNav;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private DigestFragmentBinding(@NonNull ScreenLayout rootView,
      @NonNull CoreNavigation bottomNav, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ScreenLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigestFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // bottom_nav is checked first, then recycler_view, then swipe_refresh_layout. The id variable
    // always holds the id of the lookup in progress, so a break reports the one that failed.
    missingId: {
      id = R.id.bottom_nav;
      CoreNavigation bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ScreenLayout, or this cast throws ClassCastException even after all
      // three lookups succeeded.
      return new DigestFragmentBinding((ScreenLayout) rootView, bottomNav, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
