/*
 * Binds the layout_charity_filter layout, whose root view is an Epoxy Carousel, so the binding's
 * only child field is that root under another name.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.Carousel;
import com.welrotra.classifieds.R;

public final class LayoutCharityFilterBinding implements ViewBinding {
  @NonNull
  private final Carousel rootView;

  /**
   * Same object as rootView; no findViewById lookup is done for it.
   */
  @NonNull
  public final Carousel filterSelector;

  private LayoutCharityFilterBinding(@NonNull Carousel rootView,
      @NonNull Carousel filterSelector) {
    this.rootView = rootView;
    this.filterSelector = filterSelector;
  }

  @Override
  @NonNull
  public Carousel getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCharityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCharityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached there, which
    // keeps the returned view the root itself.
    View root = inflater.inflate(R.layout.layout_charity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCharityFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a Carousel makes this cast throw ClassCastException.
    Carousel filterSelector = (Carousel) rootView;

    return new LayoutCharityFilterBinding((Carousel) rootView, filterSelector);
  }
}
