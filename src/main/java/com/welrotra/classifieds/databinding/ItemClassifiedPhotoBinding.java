/*
 * Holds the views of one item_classified_photo cell under a FrameLayout root: the photo image, a
 * cover frame, an error indicator frame, a progress bar and an uploading indicator frame. inflate
 * produces the layout and bind resolves the five IDs in order, building the binding only after
 * every one is found. The first ID that cannot be found is named in a NullPointerException, and
 * nothing after it is looked up.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

/**
 * Fields are final and public, so callers read the views directly; the binding holds no other
 * state.
 */
public final class ItemClassifiedPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView classifiedPhoto;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final FrameLayout errorIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout uploadingIndicator;

  private ItemClassifiedPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView classifiedPhoto, @NonNull FrameLayout cover,
      @NonNull FrameLayout errorIndicator, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout uploadingIndicator) {
    this.rootView = rootView;
    this.classifiedPhoto = classifiedPhoto;
    this.cover = cover;
    this.errorIndicator = errorIndicator;
    this.progressBar = progressBar;
    this.uploadingIndicator = uploadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifiedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifiedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attachment happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_classified_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifiedPhotoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // The order is classifiedPhoto, cover, errorIndicator, progressBar, uploadingIndicator. For
    // example, with progressBar and cover both missing, cover is the one reported.
    missingId: {
      id = R.id.classifiedPhoto;
      AppCompatImageView classifiedPhoto = rootView.findViewById(id);
      if (classifiedPhoto == null) {
        break missingId;
      }

      id = R.id.cover;
      FrameLayout cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.errorIndicator;
      FrameLayout errorIndicator = rootView.findViewById(id);
      if (errorIndicator == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.uploadingIndicator;
      FrameLayout uploadingIndicator = rootView.findViewById(id);
      if (uploadingIndicator == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new ItemClassifiedPhotoBinding((FrameLayout) rootView, classifiedPhoto, cover,
          errorIndicator, progressBar, uploadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
