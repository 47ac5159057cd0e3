/*
 * Binds main_news_feed, a CoordinatorLayout root with six required children: a Toolbar, an
 * AppBarLayout, a CoreNavigation, a FrameLayout, a TabLayout and an NDFloatingMultiOptionView. The
 * inflate overloads create the tree and pass it to bind, which looks up the children in a fixed
 * order, casts each to its field type and builds the binding only when all six are present. The
 * public fields are references into the tree returned by getRoot.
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

import com.google.android.material.appbar.AppBarLayout;
import com.welrotra.blocks.navigation.CoreNavigation;
import com.welrotra.blocks.tabs.TabLayout;
import com.welrotra.feed.R;
import com.welrotra.view.compound.NDFloatingMultiOptionView;

public final class MainNewsFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionBarToolbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoreNavigation bottomNav;

  /**
   * Its resource ID is contentFrame, while the other IDs here use underscores; field names are the
   * camel-case form of each ID, so renaming an ID in the layout renames the field.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Typed as com.welrotra.blocks.tabs.TabLayout, not the Material TabLayout, so the layout must
   * declare that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final TabLayout filterTabsContainer;

  @NonNull
  public final NDFloatingMultiOptionView floatingButtonCompose;

  /**
   * Private, so every instance comes from bind with all six children checked non-null.
   */
  private MainNewsFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionBarToolbar, @NonNull AppBarLayout appBar,
      @NonNull CoreNavigation bottomNav, @NonNull FrameLayout contentFrame,
      @NonNull TabLayout filterTabsContainer,
      @NonNull NDFloatingMultiOptionView floatingButtonCompose) {
    this.rootView = rootView;
    this.actionBarToolbar = actionBarToolbar;
    this.appBar = appBar;
    this.bottomNav = bottomNav;
    this.contentFrame = contentFrame;
    this.filterTabsContainer = filterTabsContainer;
    this.floatingButtonCompose = floatingButtonCompose;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied; prefer the three-argument
    // form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflated root is what gets bound and returned; with
    // attachToParent true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.main_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewsFeedBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one is reported by its resource name.
    int id;
    // id always holds the ID of the most recent lookup, so a break leaves it pointing at the view
    // that was not found.
    missingId: {
      id = R.id.action_bar_toolbar;
      Toolbar actionBarToolbar = ((Toolbar) rootView.findViewById(id));
      if (actionBarToolbar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ((AppBarLayout) rootView.findViewById(id));
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      CoreNavigation bottomNav = ((CoreNavigation) rootView.findViewById(id));
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ((FrameLayout) rootView.findViewById(id));
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.filter_tabs_container;
      TabLayout filterTabsContainer = ((TabLayout) rootView.findViewById(id));
      if (filterTabsContainer == null) {
        break missingId;
      }

      id = R.id.floating_button_compose;
      // findViewById searches the whole tree under rootView; a view with this ID but another class
      // throws ClassCastException here instead of the missing-view error.
      NDFloatingMultiOptionView floatingButtonCompose = ((NDFloatingMultiOptionView) rootView.findViewById(id));
      if (floatingButtonCompose == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new MainNewsFeedBinding((CoordinatorLayout) rootView, actionBarToolbar, appBar,
          bottomNav, contentFrame, filterTabsContainer, floatingButtonCompose);
    }
    // If several views are absent, only the first in lookup order, starting with
    // action_bar_toolbar, is named; getResourceName throws Resources.NotFoundException for an ID
    // not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
