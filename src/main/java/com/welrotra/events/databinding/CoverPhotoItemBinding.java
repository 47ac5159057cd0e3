/*
 * Binds the cover_photo_item layout, which has a FrameLayout root over an ImageView and two
 * container views. inflate builds the layout, then bind looks up the three children in field
 * order. It returns a binding only when all three exist; otherwise it throws with the resource
 * name of the first missing id.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.events.R;

public final class CoverPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final LinearLayout linearLayoutSelected;

  /**
   * This child FrameLayout is separate from the FrameLayout root; both are held, one as rootView
   * and one as this field.
   */
  @NonNull
  public final FrameLayout loading;

  private CoverPhotoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewPhoto,
      @NonNull LinearLayout linearLayoutSelected, @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.imageViewPhoto = imageViewPhoto;
    this.linearLayoutSelected = linearLayoutSelected;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.cover_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverPhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so when several views are missing the error names the
    // earliest, e.g. imageViewPhoto before loading.
    missingId: {
      id = R.id.imageViewPhoto;
      ImageView imageViewPhoto = rootView.findViewById(id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.linearLayoutSelected;
      LinearLayout linearLayoutSelected = rootView.findViewById(id);
      if (linearLayoutSelected == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new CoverPhotoItemBinding((FrameLayout) rootView, imageViewPhoto, linearLayoutSelected,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
