/*
 * Wraps the view tree inflated from R.layout.fragment_classified_section and holds direct
 * references to five required children, one of which is wrapped in a nested binding for an
 * included layout. Both inflate overloads end in bind, and callers may also call bind directly on
 * an existing root. bind looks up every child by id, stops at the first one it cannot find, and
 * otherwise builds the object through the private constructor. Only bind calls that constructor,
 * so every field of a returned binding is non-null and never reassigned.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrotra.blocks.navigation.CoreNavigation;
import com.welrotra.blocks.navigation.ScreenLayout;
import com.welrotra.classifieds.R;
import com.welrotra.view.LimitedAccessBannerView;

public final class FragmentClassifiedSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CoreNavigation bottomNav;

  @NonNull
  public final LayoutClassifiedSectionToolbarBinding classifiedSectionToolbar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LimitedAccessBannerView limitedAccessBanner;

  @NonNull
  public final ScreenLayout screenLayout;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded; the references are stored without further checks.
   */
  private FragmentClassifiedSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CoreNavigation bottomNav,
      @NonNull LayoutClassifiedSectionToolbarBinding classifiedSectionToolbar,
      @NonNull FloatingActionButton fab, @NonNull LimitedAccessBannerView limitedAccessBanner,
      @NonNull ScreenLayout screenLayout) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.classifiedSectionToolbar = classifiedSectionToolbar;
    this.fab = fab;
    this.limitedAccessBanner = limitedAccessBanner;
    this.screenLayout = screenLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifiedSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifiedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params. If attachToParent is true,
    // parent must be non-null because it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.fragment_classified_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifiedSectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.bottom_nav;
      // findViewById also matches rootView itself. Lookups run in the order below, so if
      // bottom_nav and fab are both absent, the error names bottom_nav.
      CoreNavigation bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.classified_section_toolbar;
      View classifiedSectionToolbar = rootView.findViewById(id);
      if (classifiedSectionToolbar == null) {
        break missingId;
      }
      // The included toolbar view is bound through its own binding class here, before fab and the
      // later ids are checked.
      LayoutClassifiedSectionToolbarBinding binding_classifiedSectionToolbar = LayoutClassifiedSectionToolbarBinding.bind(classifiedSectionToolbar);

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.limited_access_banner;
      LimitedAccessBannerView limitedAccessBanner = rootView.findViewById(id);
      if (limitedAccessBanner == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      ScreenLayout screenLayout = rootView.findViewById(id);
      if (screenLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root throws
      // ClassCastException here instead of the NullPointerException below.
      return new FragmentClassifiedSectionBinding((LinearLayoutCompat) rootView, bottomNav,
          binding_classifiedSectionToolbar, fab, limitedAccessBanner, screenLayout);
    }
    // getResourceName yields the qualified package:id/entry form, so the message names the exact
    // id that failed, for example the one ending in id/fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
