/*
 * Binds the profile_view screen layout, whose root is a CoordinatorLayout rather than a
 * LinearLayout. It holds a toolbar, a bottom navigation view, a NestedScrollView, three
 * LinearLayouts and an ImageView. The inflate overloads inflate it and pass the root to bind,
 * which looks up all seven children in a fixed order and wraps them with the root in one holder of
 * final fields. The first missing child ends the lookup with a NullPointerException that names its
 * resource id, so a partly bound instance never exists.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.navigation.CoreNavigation;
import com.welrotra.profile.R;

public final class ProfileViewBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout, so getRoot returns that type and callers can use it without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the AppCompat Toolbar. The view under R.id.action_bar_toolbar must be that class, not
   * the framework android.widget.Toolbar, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final Toolbar actionBarToolbar;

  @NonNull
  public final CoreNavigation bottomNav;

  @NonNull
  public final LinearLayout linearLayoutProfileContainer;

  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  @NonNull
  public final LinearLayout linearLayoutUIBlocker;

  @NonNull
  public final ImageView profileAdminButton;

  @NonNull
  public final NestedScrollView scrollViewProfile;

  private ProfileViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionBarToolbar, @NonNull CoreNavigation bottomNav,
      @NonNull LinearLayout linearLayoutProfileContainer,
      @NonNull LinearLayout linearLayoutProgressBar,
      @NonNull LinearLayout linearLayoutUIBlocker, @NonNull ImageView profileAdminButton,
      @NonNull NestedScrollView scrollViewProfile) {
    this.rootView = rootView;
    this.actionBarToolbar = actionBarToolbar;
    this.bottomNav = bottomNav;
    this.linearLayoutProfileContainer = linearLayoutProfileContainer;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.linearLayoutUIBlocker = linearLayoutUIBlocker;
    this.profileAdminButton = profileAdminButton;
    this.scrollViewProfile = scrollViewProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids here mix names such as action_bar_toolbar with ones such as linearLayoutProgressBar.
      // Each field reads the id set on its own lookup line, not one derived from the field name.
      id = R.id.action_bar_toolbar;
      Toolbar actionBarToolbar = rootView.findViewById(id);
      if (actionBarToolbar == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      CoreNavigation bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.linearLayoutProfileContainer;
      LinearLayout linearLayoutProfileContainer = rootView.findViewById(id);
      if (linearLayoutProfileContainer == null) {
        break missingId;
      }

      // If the toolbar, nav and container are found but linearLayoutProgressBar is not, id is
      // R.id.linearLayoutProgressBar when control leaves the block, and the remaining three
      // lookups never run.
      id = R.id.linearLayoutProgressBar;
      LinearLayout linearLayoutProgressBar = rootView.findViewById(id);
      if (linearLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.linearLayoutUIBlocker;
      LinearLayout linearLayoutUIBlocker = rootView.findViewById(id);
      if (linearLayoutUIBlocker == null) {
        break missingId;
      }

      id = R.id.profile_admin_button;
      ImageView profileAdminButton = rootView.findViewById(id);
      if (profileAdminButton == null) {
        break missingId;
      }

      id = R.id.scrollViewProfile;
      NestedScrollView scrollViewProfile = rootView.findViewById(id);
      if (scrollViewProfile == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless profile_view's root is a
      // CoordinatorLayout; all seven children were found above.
      return new ProfileViewBinding((CoordinatorLayout) rootView, actionBarToolbar, bottomNav,
          linearLayoutProfileContainer, linearLayoutProgressBar, linearLayoutUIBlocker,
          profileAdminButton, scrollViewProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
