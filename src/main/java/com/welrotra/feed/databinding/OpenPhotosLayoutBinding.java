/*
 * Wraps an inflated open_photos_layout, a SquareFrameLayout root containing one
 * ScaledPhotoImageView with ID imageView. The inflate overloads end in bind, which checks that
 * child and casts the root before building the binding.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.contentCreation.shared.view.SquareFrameLayout;
import com.welrotra.core.view.ScaledPhotoImageView;
import com.welrotra.feed.R;

public final class OpenPhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ScaledPhotoImageView imageView;

  private OpenPhotosLayoutBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ScaledPhotoImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false. parent only provides layout params, and attachToParent true adds
    // the root to parent below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.open_photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenPhotosLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.imageView;
    ScaledPhotoImageView imageView = rootView.findViewById(id);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a SquareFrameLayout; any other type throws ClassCastException after the
    // image view has been found.
    return new OpenPhotosLayoutBinding((SquareFrameLayout) rootView, imageView);
  }
}
