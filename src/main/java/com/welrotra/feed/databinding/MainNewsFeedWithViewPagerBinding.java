/*
 * Wraps the inflated main_news_feed_with_view_pager layout and exposes its toolbar, app bar,
 * bottom navigation, floating compose view, tab layout and pager as typed fields. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing view to bind. Both
 * paths end in bind, which looks up every required child once and throws if any is absent. The
 * object holds no state beyond these final references, so each instance belongs to one inflated
 * hierarchy.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.welrotra.blocks.navigation.CoreNavigation;
import com.welrotra.blocks.tabs.TabLayout;
import com.welrotra.feed.R;
import com.welrotra.view.compound.NDFloatingMultiOptionView;

public final class MainNewsFeedWithViewPagerBinding implements ViewBinding {
  /**
   * The hierarchy root returned by getRoot. bind casts the view it receives to CoordinatorLayout,
   * so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionBarToolbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoreNavigation bottomNav;

  @NonNull
  public final NDFloatingMultiOptionView floatingButtonCompose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private MainNewsFeedWithViewPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionBarToolbar, @NonNull AppBarLayout appBar,
      @NonNull CoreNavigation bottomNav, @NonNull NDFloatingMultiOptionView floatingButtonCompose,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBarToolbar = actionBarToolbar;
    this.appBar = appBar;
    this.bottomNav = bottomNav;
    this.floatingButtonCompose = floatingButtonCompose;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * to anything.
   */
  @NonNull
  public static MainNewsFeedWithViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewsFeedWithViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. Calling this with attachToParent true and a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.main_news_feed_with_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewsFeedWithViewPagerBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so when a break leaves the block
    // it names the missing view. Lookups run in field order, and the first absent view stops the
    // search.
    int id;
    missingId: {
      id = R.id.action_bar_toolbar;
      Toolbar actionBarToolbar = rootView.findViewById(id);
      if (actionBarToolbar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      CoreNavigation bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.floating_button_compose;
      NDFloatingMultiOptionView floatingButtonCompose = rootView.findViewById(id);
      if (floatingButtonCompose == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new MainNewsFeedWithViewPagerBinding((CoordinatorLayout) rootView, actionBarToolbar,
          appBar, bottomNav, floatingButtonCompose, tabLayout, viewPager);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message, so a
    // missing tab_layout is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
