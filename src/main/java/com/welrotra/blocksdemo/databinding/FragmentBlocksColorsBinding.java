/*
 * Binds the view tree of R.layout.fragment_blocks_colors, a ConstraintLayout root holding a
 * TabLayout and a ViewPager, to typed final fields so callers need no lookups of their own. Either
 * inflate overload builds the tree and hands it to bind, which checks each required id in turn and
 * either returns a binding or throws; bind can also be called directly on a tree inflated
 * elsewhere.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrotra.blocks.tabs.TabLayout;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksColorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout colorTabs;

  @NonNull
  public final ViewPager colorViewpager;

  private FragmentBlocksColorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout colorTabs, @NonNull ViewPager colorViewpager) {
    this.rootView = rootView;
    this.colorTabs = colorTabs;
    this.colorViewpager = colorViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done
    // separately below, and the same root object is what bind receives and getRoot later returns.
    View root = inflater.inflate(R.layout.fragment_blocks_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksColorsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Ids are tried in declaration order, so if both views are absent the error names color_tabs,
    // not color_viewpager.
    missingId: {
      id = R.id.color_tabs;
      TabLayout colorTabs = rootView.findViewById(id);
      if (colorTabs == null) {
        break missingId;
      }

      id = R.id.color_viewpager;
      ViewPager colorViewpager = rootView.findViewById(id);
      if (colorViewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentBlocksColorsBinding((ConstraintLayout) rootView, colorTabs,
          colorViewpager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
