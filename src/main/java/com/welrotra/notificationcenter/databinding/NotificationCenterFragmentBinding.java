/*
 * Binds the notification center screen layout to typed fields. inflate loads the layout and hands
 * its root to bind, which looks up the bottom navigation, the Epoxy list and the swipe refresh
 * container by ID. If any of them is absent, bind fails at once with that view's resource name.
 * The root itself must be a ScreenLayout and is exposed both through getRoot() and the
 * screenLayout field, so both refer to the same object. Once built, a binding keeps fixed
 * references and does no further lookups.
 */
package com.welrotra.notificationcenter.databinding;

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
import com.welrotra.notificationcenter.R;

/**
 * A view binding for the {@code notification_center_fragment.xml} layout.
 */
@SuppressWarnings("StringFormatInvalid")
public final class NotificationCenterFragmentBinding implements ViewBinding {
  @NonNull
  private final ScreenLayout rootView;

  @NonNull
  public final CoreNavigation bottomNav;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ScreenLayout screenLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private NotificationCenterFragmentBinding(@NonNull ScreenLayout rootView,
      @NonNull CoreNavigation bottomNav, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull ScreenLayout screenLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.recyclerView = recyclerView;
    this.screenLayout = screenLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ScreenLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a view binding from layout resources.
   */
  @NonNull
  public static NotificationCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a view binding from layout resources with an optional parent.
   */
  @NonNull
  public static NotificationCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from it.
    // The view is then added by hand so that bind receives the inflated root rather than the
    // parent, which is what inflate returns when attaching directly. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds view hierarchy from a root view.
   */
  @NonNull
  public static NotificationCenterFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block it still names the
    // view that was missing. For example, a layout without recycler_view passes the bottom_nav
    // check, stops at the second check, and the message carries recycler_view's name.
    int id;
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

      // screenLayout needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the root is of another type.
      ScreenLayout screenLayout = (ScreenLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new NotificationCenterFragmentBinding((ScreenLayout) rootView, bottomNav,
          recyclerView, screenLayout, swipeRefreshLayout);
    }
    // getResourceName returns a package:type/entry string, which gives the exact ID to look for in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
