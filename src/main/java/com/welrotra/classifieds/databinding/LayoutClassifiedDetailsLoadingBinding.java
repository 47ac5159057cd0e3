/*
 * Binds layout_classified_details_loading, a ShimmerFrameLayout root holding guidelines, a square
 * frame in the photo_carousel slot and title and price text views. bind fetches five children by
 * their snake_case ids in a fixed order and gives up at the first one absent, naming it in the
 * thrown NullPointerException. Once bound, callers use the fields directly; nothing here starts or
 * stops the shimmer.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrotra.classifieds.R;
import com.welrotra.contentCreation.shared.view.SquareFrameLayout;

public final class LayoutClassifiedDetailsLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Typed as a SquareFrameLayout, not a ViewPager2; the view with id photo_carousel must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SquareFrameLayout photoCarousel;

  @NonNull
  public final TextView price;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  private LayoutClassifiedDetailsLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull SquareFrameLayout photoCarousel,
      @NonNull TextView price, @NonNull Guideline rightGuideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.photoCarousel = photoCarousel;
    this.price = price;
    this.rightGuideline = rightGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the returned view is the ShimmerFrameLayout
    // itself rather than parent.
    View root = inflater.inflate(R.layout.layout_classified_details_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedDetailsLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in field order; if left_guideline and photo_carousel are found but price is
      // not, id holds R.id.price when the block ends.
      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.photo_carousel;
      SquareFrameLayout photoCarousel = rootView.findViewById(id);
      if (photoCarousel == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root is cast, not looked up.
      return new LayoutClassifiedDetailsLoadingBinding((ShimmerFrameLayout) rootView, leftGuideline,
          photoCarousel, price, rightGuideline, title);
    }
    // The integer id is resolved to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
