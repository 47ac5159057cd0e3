/*
 * Binds the nearby leads screen, a coordinator layout root with a toolbar, a bottom navigation
 * view and a content frame. inflate builds the view tree and passes it to bind. bind finds the
 * three children in that order and either returns the binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.navigation.CoreNavigation;
import com.welrotra.feed.R;

public final class ActivityNearbyLeadsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionBarToolbar;

  @NonNull
  public final CoreNavigation bottomNav;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityNearbyLeadsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionBarToolbar, @NonNull CoreNavigation bottomNav,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.actionBarToolbar = actionBarToolbar;
    this.bottomNav = bottomNav;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and addView below attaches it only when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_nearby_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyLeadsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Toolbar here is the AndroidX appcompat class, so a platform android.widget.Toolbar under
      // this id throws ClassCastException on assignment.
      id = R.id.actionBarToolbar;
      Toolbar actionBarToolbar = rootView.findViewById(id);
      if (actionBarToolbar == null) {
        break missingId;
      }

      // The first missing view ends the search: when the toolbar is absent, bottom_nav and
      // contentFrame are never looked up.
      id = R.id.bottom_nav;
      CoreNavigation bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root cast assumes a CoordinatorLayout, so any other root type throws
      // ClassCastException here even after all children were found.
      return new ActivityNearbyLeadsBinding((CoordinatorLayout) rootView, actionBarToolbar,
          bottomNav, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
