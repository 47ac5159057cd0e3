/*
 * Holds typed references to the views of the cover_photo layout, whose root is a LinearLayout.
 * inflate creates that layout and hands it to bind. bind finds each child by id, wraps the
 * included divider in its own DividerBinding, and either returns a complete binding or throws
 * naming the first id it could not find. Callers then read the public final fields, and getRoot
 * supplies the root for placing on screen.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.databinding.DividerBinding;
import com.welrotra.events.R;
import com.welrotra.view.CoverPhotoImageView;

public final class CoverPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for an included layout rather than a plain view, so the divider's own views are
   * reached through this object.
   */
  @NonNull
  public final DividerBinding coverPhotoDivider;

  @NonNull
  public final CoverPhotoImageView coverPhotoImageViewImage;

  @NonNull
  public final FrameLayout frameLayoutCoverPhoto;

  @NonNull
  public final ImageView imageViewCoverPhotoRefreshIcon;

  @NonNull
  public final LinearLayout linearLayoutCoverPhotoDetails;

  @NonNull
  public final LinearLayout linearLayoutCoverPhotoOverlayBox;

  @NonNull
  public final TextView textViewCoverPhotoImageCount;

  private CoverPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull DividerBinding coverPhotoDivider,
      @NonNull CoverPhotoImageView coverPhotoImageViewImage,
      @NonNull FrameLayout frameLayoutCoverPhoto,
      @NonNull ImageView imageViewCoverPhotoRefreshIcon,
      @NonNull LinearLayout linearLayoutCoverPhotoDetails,
      @NonNull LinearLayout linearLayoutCoverPhotoOverlayBox,
      @NonNull TextView textViewCoverPhotoImageCount) {
    this.rootView = rootView;
    this.coverPhotoDivider = coverPhotoDivider;
    this.coverPhotoImageViewImage = coverPhotoImageViewImage;
    this.frameLayoutCoverPhoto = frameLayoutCoverPhoto;
    this.imageViewCoverPhotoRefreshIcon = imageViewCoverPhotoRefreshIcon;
    this.linearLayoutCoverPhotoDetails = linearLayoutCoverPhotoDetails;
    this.linearLayoutCoverPhotoOverlayBox = linearLayoutCoverPhotoOverlayBox;
    this.textViewCoverPhotoImageCount = textViewCoverPhotoImageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cover_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverPhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      View coverPhotoDivider;
      id = R.id.coverPhotoDivider;
      coverPhotoDivider = rootView.findViewById(id);
      if (coverPhotoDivider == null) {
        break missingId;
      }
      // The included layout is bound with its own binding class before the remaining lookups go
      // on.
      DividerBinding binding_coverPhotoDivider = DividerBinding.bind(coverPhotoDivider);

      id = R.id.coverPhotoImageViewImage;
      CoverPhotoImageView coverPhotoImageViewImage = rootView.findViewById(id);
      if (coverPhotoImageViewImage == null) {
        break missingId;
      }

      id = R.id.frameLayoutCoverPhoto;
      FrameLayout frameLayoutCoverPhoto = rootView.findViewById(id);
      if (frameLayoutCoverPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewCoverPhotoRefreshIcon;
      ImageView imageViewCoverPhotoRefreshIcon = rootView.findViewById(id);
      if (imageViewCoverPhotoRefreshIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutCoverPhotoDetails;
      LinearLayout linearLayoutCoverPhotoDetails = rootView.findViewById(id);
      if (linearLayoutCoverPhotoDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutCoverPhotoOverlayBox;
      LinearLayout linearLayoutCoverPhotoOverlayBox = rootView.findViewById(id);
      if (linearLayoutCoverPhotoOverlayBox == null) {
        break missingId;
      }

      id = R.id.textViewCoverPhotoImageCount;
      TextView textViewCoverPhotoImageCount = rootView.findViewById(id);
      if (textViewCoverPhotoImageCount == null) {
        break missingId;
      }

      // All lookups have passed. The cast requires the root of cover_photo to be a LinearLayout;
      // any other root type throws ClassCastException here.
      return new CoverPhotoBinding((LinearLayout) rootView, binding_coverPhotoDivider,
          coverPhotoImageViewImage, frameLayoutCoverPhoto, imageViewCoverPhotoRefreshIcon,
          linearLayoutCoverPhotoDetails, linearLayoutCoverPhotoOverlayBox,
          textViewCoverPhotoImageCount);
    }
    // Reached only through a break, with id still holding the last value assigned. For example, if
    // frameLayoutCoverPhoto is missing, the first two lookups succeeded, and the message names
    // frameLayoutCoverPhoto's resource rather than any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
