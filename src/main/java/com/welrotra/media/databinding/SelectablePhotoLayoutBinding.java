/*
 * Binds the seven child views of the selectable photo layout to typed, non-null fields, so callers
 * reach them without repeated lookups. Callers either call inflate or call bind on a root they
 * already hold. inflate creates the layout, optionally adds it to a parent, then hands the root to
 * bind. bind looks up every child by ID and throws NullPointerException naming the first one that
 * is absent. The root itself must be a FrameLayout.
 */
package com.welrotra.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.view.ScaledPhotoImageView;
import com.welrotra.media.R;

public final class SelectablePhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteDescription;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final ScaledPhotoImageView imageView;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final FrameLayout retry;

  @NonNull
  public final ImageView retryUpload;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private SelectablePhotoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteDescription, @NonNull FrameLayout error,
      @NonNull ImageView imageRemove, @NonNull ScaledPhotoImageView imageView,
      @NonNull FrameLayout loading, @NonNull FrameLayout retry, @NonNull ImageView retryUpload) {
    this.rootView = rootView;
    this.deleteDescription = deleteDescription;
    this.error = error;
    this.imageRemove = imageRemove;
    this.imageView = imageView;
    this.loading = loading;
    this.retry = retry;
    this.retryUpload = retryUpload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectablePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectablePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent, so
    // bind receives the right view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.selectable_photo_layout, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectablePhotoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error path below, with id still holding the ID of
    // the view that was not found.
    missingId: {
      id = R.id.delete_description;
      ImageView deleteDescription = rootView.findViewById(id);
      if (deleteDescription == null) {
        break missingId;
      }

      id = R.id.error;
      FrameLayout error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = rootView.findViewById(id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.image_view;
      ScaledPhotoImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry;
      FrameLayout retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retry_upload;
      ImageView retryUpload = rootView.findViewById(id);
      if (retryUpload == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new SelectablePhotoLayoutBinding((FrameLayout) rootView, deleteDescription, error,
          imageRemove, imageView, loading, retry, retryUpload);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message identifies
    // the view even across modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
