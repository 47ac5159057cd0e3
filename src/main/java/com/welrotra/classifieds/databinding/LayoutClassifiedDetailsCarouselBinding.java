/*
 * Binds layout_classified_details_carousel, whose SquareFrameLayout root holds a ViewPager2 found
 * by the id photoCarousel; bind needs only that one child and throws a NullPointerException naming
 * it when absent.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welrotra.classifieds.R;
import com.welrotra.contentCreation.shared.view.SquareFrameLayout;

public final class LayoutClassifiedDetailsCarouselBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  /**
   * The one child that bind looks up; the root itself is kept only in rootView.
   */
  @NonNull
  public final ViewPager2 photoCarousel;

  private LayoutClassifiedDetailsCarouselBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ViewPager2 photoCarousel) {
    this.rootView = rootView;
    this.photoCarousel = photoCarousel;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedDetailsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedDetailsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root parent-derived layout params while the returned view
    // stays the root, since attaching is done separately.
    View root = inflater.inflate(R.layout.layout_classified_details_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedDetailsCarouselBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id set.
    int id;
    // With a single lookup, leaving the block always means photoCarousel was not found, so id is
    // R.id.photoCarousel.
    missingId: {
      id = R.id.photoCarousel;
      ViewPager2 photoCarousel = rootView.findViewById(id);
      if (photoCarousel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a SquareFrameLayout; any other root type throws
      // ClassCastException.
      return new LayoutClassifiedDetailsCarouselBinding((SquareFrameLayout) rootView, photoCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
