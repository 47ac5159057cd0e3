/*
 * Binds a photo pager item layout whose ConstraintLayout root holds the photo, a remove icon, and
 * loading and error overlays. inflate builds the view tree and passes it to bind, which finds the
 * four children in a fixed order and either returns a binding over them or throws a
 * NullPointerException naming the first child not found.
 */
package com.welrotra.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.media.R;

public final class PhotoPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout errorOverlay;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView remove;

  private PhotoPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout errorOverlay, @NonNull FrameLayout loadingOverlay,
      @NonNull ImageView photo, @NonNull ImageView remove) {
    this.rootView = rootView;
    this.errorOverlay = errorOverlay;
    this.loadingOverlay = loadingOverlay;
    this.photo = photo;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so attachToParent set to true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.photo_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPagerItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.error_overlay;
      FrameLayout errorOverlay = rootView.findViewById(id);
      if (errorOverlay == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = rootView.findViewById(id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new PhotoPagerItemBinding((ConstraintLayout) rootView, errorOverlay, loadingOverlay,
          photo, remove);
    }
    // id holds the failed lookup, so if photo is missing the message names photo even when remove
    // is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
