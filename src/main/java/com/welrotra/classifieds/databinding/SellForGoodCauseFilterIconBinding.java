/*
 * Holds a frame-layout root with a checkable text tab and a shimmer container. Both views must be
 * present for bind to succeed. The inflate overloads only create the root and hand it to bind, so
 * every holder returned has both references non-null.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrotra.classifieds.R;

public final class SellForGoodCauseFilterIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView sectionTab;

  @NonNull
  public final ShimmerFrameLayout shimmerRootview;

  private SellForGoodCauseFilterIconBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckedTextView sectionTab,
      @NonNull ShimmerFrameLayout shimmerRootview) {
    this.rootView = rootView;
    this.sectionTab = sectionTab;
    this.shimmerRootview = shimmerRootview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodCauseFilterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodCauseFilterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.sell_for_good_cause_filter_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodCauseFilterIconBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.section_tab;
      AppCompatCheckedTextView sectionTab = rootView.findViewById(id);
      if (sectionTab == null) {
        break missingId;
      }

      // The lookup searches the whole tree under the root, so shimmer_rootview is found at any
      // depth, not only as a direct child.
      id = R.id.shimmer_rootview;
      ShimmerFrameLayout shimmerRootview = rootView.findViewById(id);
      if (shimmerRootview == null) {
        break missingId;
      }

      return new SellForGoodCauseFilterIconBinding((FrameLayout) rootView, sectionTab,
          shimmerRootview);
    }
    // If section_tab is found but shimmer_rootview is not, id still holds R.id.shimmer_rootview
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
