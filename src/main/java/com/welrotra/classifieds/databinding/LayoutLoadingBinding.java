/*
 * Holds the ShimmerFrameLayout root of layout_loading and the single photo view inside it. inflate
 * builds the tree and passes it to bind. bind returns a holder only when photo is found and the
 * root is a ShimmerFrameLayout.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrotra.classifieds.R;
import com.welrotra.core.view.ScaledPhotoImageView;

public final class LayoutLoadingBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ShimmerFrameLayout, so callers can use its own methods without
   * casting.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ScaledPhotoImageView photo;

  private LayoutLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ScaledPhotoImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The explicit attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.photo;
      ScaledPhotoImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // With a single lookup, the only id the error after this block can report is photo.
      return new LayoutLoadingBinding((ShimmerFrameLayout) rootView, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
