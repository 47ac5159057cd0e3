/*
 * Holds the views of a RelativeLayout-rooted screen: a ViewPager content area, a banner, a filter
 * Spinner, two tab items and their TabLayout. inflate builds the tree and passes it to bind. bind
 * resolves all six views by id before constructing the binding, so a binding never exists with a
 * missing view.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.welrotra.feed.R;

public final class NeighborDirectoryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager contentFrame;

  @NonNull
  public final LinearLayout directoryBanner;

  @NonNull
  public final Spinner spinnerDirectoryFilter;

  @NonNull
  public final TabItem tabItem;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabLayout tabLayout;

  private NeighborDirectoryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager contentFrame, @NonNull LinearLayout directoryBanner,
      @NonNull Spinner spinnerDirectoryFilter, @NonNull TabItem tabItem, @NonNull TabItem tabItem2,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.directoryBanner = directoryBanner;
    this.spinnerDirectoryFilter = spinnerDirectoryFilter;
    this.tabItem = tabItem;
    this.tabItem2 = tabItem2;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborDirectoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborDirectoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false. The manual addView then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.neighbor_directory_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborDirectoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order: contentFrame, directoryBanner, spinnerDirectoryFilter,
    // tabItem, tabItem2, tab_layout. The first null breaks out with id still set to that view's
    // id, so if tabItem2 and tab_layout are both absent, the message names tabItem2.
    missingId: {
      id = R.id.contentFrame;
      ViewPager contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.directoryBanner;
      LinearLayout directoryBanner = rootView.findViewById(id);
      if (directoryBanner == null) {
        break missingId;
      }

      id = R.id.spinnerDirectoryFilter;
      Spinner spinnerDirectoryFilter = rootView.findViewById(id);
      if (spinnerDirectoryFilter == null) {
        break missingId;
      }

      id = R.id.tabItem;
      TabItem tabItem = rootView.findViewById(id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TabItem tabItem2 = rootView.findViewById(id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all six
      // views were found.
      return new NeighborDirectoryFragmentBinding((RelativeLayout) rootView, contentFrame,
          directoryBanner, spinnerDirectoryFilter, tabItem, tabItem2, tabLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
