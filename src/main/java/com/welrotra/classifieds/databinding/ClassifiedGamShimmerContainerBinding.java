/*
 * Binds the classified_gam_shimmer_container layout, whose only named view is its ConstraintLayout
 * root. bind does no id lookups, so a missing child can never make it fail; it only checks for
 * null and casts the root.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class ClassifiedGamShimmerContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout classifiedShimmerContainer;

  private ClassifiedGamShimmerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout classifiedShimmerContainer) {
    this.rootView = rootView;
    this.classifiedShimmerContainer = classifiedShimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedGamShimmerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedGamShimmerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the root is added to it by
    // hand after inflating.
    View root = inflater.inflate(R.layout.classified_gam_shimmer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedGamShimmerContainerBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, a null root is caught here with an explicit message rather than
    // failing inside a lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other type of view.
    ConstraintLayout classifiedShimmerContainer = (ConstraintLayout) rootView;

    return new ClassifiedGamShimmerContainerBinding((ConstraintLayout) rootView,
        classifiedShimmerContainer);
  }
}
