/*
 * Binds the more-screen activity layout, exposing a bottom navigation view and the frame that
 * holds content under a CoordinatorLayout root. The inflate overloads feed the parsed root into
 * bind. bind checks the navigation view first and the content frame second, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.navigation.CoreNavigation;
import com.welrotra.feed.R;

public final class MoreActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoreNavigation bottomNav;

  @NonNull
  public final FrameLayout contentFrame;

  private MoreActivityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoreNavigation bottomNav, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the view is added to parent afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.more_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Reached only when both lookups succeed; the root is cast to CoordinatorLayout without a
      // check.
      return new MoreActivityLayoutBinding((CoordinatorLayout) rootView, bottomNav, contentFrame);
    }
    // id still holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
