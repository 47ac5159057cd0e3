/*
 * Wraps the heavy_nux_carousel_layout layout, whose root is an Epoxy Carousel and the only view
 * referenced; both inflate overloads end in bind, which rejects null and casts the root.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.Carousel;
import com.welrotra.composition.R;

public final class HeavyNuxCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final Carousel rootView;

  private HeavyNuxCarouselLayoutBinding(@NonNull Carousel rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Carousel getRoot() {
    return rootView;
  }

  @NonNull
  public static HeavyNuxCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeavyNuxCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so parent only supplies layout params; the
    // add happens explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.heavy_nux_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeavyNuxCarouselLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException unless the view is a Carousel.
    return new HeavyNuxCarouselLayoutBinding((Carousel) rootView);
  }
}
