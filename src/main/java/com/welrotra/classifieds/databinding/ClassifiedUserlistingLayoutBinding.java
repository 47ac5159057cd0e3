/*
 * Gives typed access to the ten named views of the classified_userlisting_layout screen under a
 * CoordinatorLayout root: app bar, collapsing toolbar and Toolbar, a floating action button, an
 * image view, a ConstraintLayout banner, a text view, a swipe refresh layout, a TabLayout and a
 * ViewPager2. inflate creates the tree and passes its root to bind. bind looks up each view in a
 * fixed order and builds the holder only when all ten are present; otherwise it throws naming the
 * first id not found.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrotra.blocks.tabs.TabLayout;
import com.welrotra.classifieds.R;
import com.welrotra.view.NDSwipeRefreshLayout;

@SuppressWarnings("all")
public final class ClassifiedUserlistingLayoutBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The ids use underscores in the layout (app_bar, toolbar_layout, limited_access_banner) but are
   * held in camel-case fields such as this one.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView inbox;

  @NonNull
  public final ConstraintLayout limitedAccessBanner;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final NDSwipeRefreshLayout userListingRefreshLayout;

  @NonNull
  public final TabLayout userListingTabLayout;

  @NonNull
  public final ViewPager2 userListingViewPager;

  /**
   * Private so that instances exist only after bind has checked all ten lookups.
   */
  private ClassifiedUserlistingLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton fab,
      @NonNull AppCompatImageView inbox, @NonNull ConstraintLayout limitedAccessBanner,
      @NonNull AppCompatTextView message, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull NDSwipeRefreshLayout userListingRefreshLayout,
      @NonNull TabLayout userListingTabLayout, @NonNull ViewPager2 userListingViewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fab = fab;
    this.inbox = inbox;
    this.limitedAccessBanner = limitedAccessBanner;
    this.message = message;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.userListingRefreshLayout = userListingRefreshLayout;
    this.userListingTabLayout = userListingTabLayout;
    this.userListingViewPager = userListingViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedUserlistingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built from the root's layout attributes; the caller
    // must supply params when attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedUserlistingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns the new root rather than parent; bind
    // needs the root to cast it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.classified_userlisting_layout, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pass a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedUserlistingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before checking, so a break leaves id set to the first missing
    // view; e.g. if toolbar is absent, the first five lookups succeed, id ends as R.id.toolbar,
    // and the last four are never checked even if they are also missing.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches the whole subtree, so views nested under the app bar or the refresh
      // layout are still found from the root.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.inbox;
      AppCompatImageView inbox = rootView.findViewById(id);
      if (inbox == null) {
        break missingId;
      }

      id = R.id.limited_access_banner;
      ConstraintLayout limitedAccessBanner = rootView.findViewById(id);
      if (limitedAccessBanner == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.userListingRefreshLayout;
      NDSwipeRefreshLayout userListingRefreshLayout = rootView.findViewById(id);
      if (userListingRefreshLayout == null) {
        break missingId;
      }

      id = R.id.userListingTabLayout;
      TabLayout userListingTabLayout = rootView.findViewById(id);
      if (userListingTabLayout == null) {
        break missingId;
      }

      id = R.id.userListingViewPager;
      ViewPager2 userListingViewPager = rootView.findViewById(id);
      if (userListingViewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ClassifiedUserlistingLayoutBinding((CoordinatorLayout) rootView, appBar, fab, inbox,
          limitedAccessBanner, message, toolbar, toolbarLayout, userListingRefreshLayout,
          userListingTabLayout, userListingViewPager);
    }
    // The message carries the resource name in package:type/entry form, which locates the missing
    // id faster than the integer in id would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
