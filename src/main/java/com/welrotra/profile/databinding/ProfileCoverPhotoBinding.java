/*
 * Holds typed references to the views of the profile_cover_photo layout, including a
 * CoverPhotoImageView, a Pill and a nested DividerBinding. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up all fourteen children by ID in a fixed order and stops
 * at the first one that is absent; otherwise it hands them, with the root, to the private
 * constructor. The divider is handled differently from the rest: its view is looked up as a plain
 * View and then wrapped by DividerBinding.bind, so callers reach it through that binding.
 */
package com.welrotra.profile.databinding;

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

import com.welrotra.blocks.pill.Pill;
import com.welrotra.core.databinding.DividerBinding;
import com.welrotra.profile.R;
import com.welrotra.view.CoverPhotoImageView;

public final class ProfileCoverPhotoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind fills it by casting the given view, so
   * the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view itself but the binding built from the view found under R.id.coverPhotoDivider, so
   * the divider's parts are reached through this object.
   */
  @NonNull
  public final DividerBinding coverPhotoDivider;

  @NonNull
  public final CoverPhotoImageView coverPhotoImageViewImage;

  @NonNull
  public final FrameLayout frameLayoutCoverPhoto;

  @NonNull
  public final ImageView imageViewCameraIcon;

  @NonNull
  public final ImageView imageViewCoverPhotoRefreshIcon;

  @NonNull
  public final LinearLayout linearLayoutCoverPhotoDetails;

  @NonNull
  public final LinearLayout linearLayoutCoverPhotoOverlayBox;

  @NonNull
  public final LinearLayout linearLayoutPhotoOverlay;

  @NonNull
  public final LinearLayout linearLayoutTopPhotoOverlay;

  /**
   * Bound from R.id.muted_pill; the field name is the camelCase form of that ID.
   */
  @NonNull
  public final Pill mutedPill;

  @NonNull
  public final TextView textViewCoverPhotoAddress;

  @NonNull
  public final TextView textViewCoverPhotoLeadBadge;

  @NonNull
  public final TextView textViewCoverPhotoName;

  @NonNull
  public final TextView textViewCoverPhotoNeighborhood;

  private ProfileCoverPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull DividerBinding coverPhotoDivider,
      @NonNull CoverPhotoImageView coverPhotoImageViewImage,
      @NonNull FrameLayout frameLayoutCoverPhoto, @NonNull ImageView imageViewCameraIcon,
      @NonNull ImageView imageViewCoverPhotoRefreshIcon,
      @NonNull LinearLayout linearLayoutCoverPhotoDetails,
      @NonNull LinearLayout linearLayoutCoverPhotoOverlayBox,
      @NonNull LinearLayout linearLayoutPhotoOverlay,
      @NonNull LinearLayout linearLayoutTopPhotoOverlay, @NonNull Pill mutedPill,
      @NonNull TextView textViewCoverPhotoAddress, @NonNull TextView textViewCoverPhotoLeadBadge,
      @NonNull TextView textViewCoverPhotoName,
      @NonNull TextView textViewCoverPhotoNeighborhood) {
    this.rootView = rootView;
    this.coverPhotoDivider = coverPhotoDivider;
    this.coverPhotoImageViewImage = coverPhotoImageViewImage;
    this.frameLayoutCoverPhoto = frameLayoutCoverPhoto;
    this.imageViewCameraIcon = imageViewCameraIcon;
    this.imageViewCoverPhotoRefreshIcon = imageViewCoverPhotoRefreshIcon;
    this.linearLayoutCoverPhotoDetails = linearLayoutCoverPhotoDetails;
    this.linearLayoutCoverPhotoOverlayBox = linearLayoutCoverPhotoOverlayBox;
    this.linearLayoutPhotoOverlay = linearLayoutPhotoOverlay;
    this.linearLayoutTopPhotoOverlay = linearLayoutTopPhotoOverlay;
    this.mutedPill = mutedPill;
    this.textViewCoverPhotoAddress = textViewCoverPhotoAddress;
    this.textViewCoverPhotoLeadBadge = textViewCoverPhotoLeadBadge;
    this.textViewCoverPhotoName = textViewCoverPhotoName;
    this.textViewCoverPhotoNeighborhood = textViewCoverPhotoNeighborhood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCoverPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the returned root is
    // detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCoverPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so the root is added by addView below only when asked.
    // That call needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_cover_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCoverPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverPhotoDivider;
      // Looked up as a plain View because only DividerBinding.bind needs it. The null check comes
      // first, so a missing divider is reported through the shared error path below instead of
      // reaching DividerBinding.bind.
      View coverPhotoDivider = rootView.findViewById(id);
      if (coverPhotoDivider == null) {
        break missingId;
      }
      // Runs as soon as the divider is found, before the remaining lookups. Any exception
      // DividerBinding.bind throws therefore leaves this method before the later IDs are checked.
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

      id = R.id.imageViewCameraIcon;
      ImageView imageViewCameraIcon = rootView.findViewById(id);
      if (imageViewCameraIcon == null) {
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

      id = R.id.linearLayoutPhotoOverlay;
      LinearLayout linearLayoutPhotoOverlay = rootView.findViewById(id);
      if (linearLayoutPhotoOverlay == null) {
        break missingId;
      }

      id = R.id.linearLayoutTopPhotoOverlay;
      LinearLayout linearLayoutTopPhotoOverlay = rootView.findViewById(id);
      if (linearLayoutTopPhotoOverlay == null) {
        break missingId;
      }

      id = R.id.muted_pill;
      // The ID assigned just above is R.id.muted_pill, so a missing pill gives an error naming
      // muted_pill rather than mutedPill.
      Pill mutedPill = rootView.findViewById(id);
      if (mutedPill == null) {
        break missingId;
      }

      id = R.id.textViewCoverPhotoAddress;
      TextView textViewCoverPhotoAddress = rootView.findViewById(id);
      if (textViewCoverPhotoAddress == null) {
        break missingId;
      }

      id = R.id.textViewCoverPhotoLeadBadge;
      TextView textViewCoverPhotoLeadBadge = rootView.findViewById(id);
      if (textViewCoverPhotoLeadBadge == null) {
        break missingId;
      }

      id = R.id.textViewCoverPhotoName;
      TextView textViewCoverPhotoName = rootView.findViewById(id);
      if (textViewCoverPhotoName == null) {
        break missingId;
      }

      id = R.id.textViewCoverPhotoNeighborhood;
      TextView textViewCoverPhotoNeighborhood = rootView.findViewById(id);
      if (textViewCoverPhotoNeighborhood == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // the wrong type therefore shows up as a ClassCastException, not as the missing-view error.
      return new ProfileCoverPhotoBinding((LinearLayout) rootView, binding_coverPhotoDivider,
          coverPhotoImageViewImage, frameLayoutCoverPhoto, imageViewCameraIcon,
          imageViewCoverPhotoRefreshIcon, linearLayoutCoverPhotoDetails,
          linearLayoutCoverPhotoOverlayBox, linearLayoutPhotoOverlay, linearLayoutTopPhotoOverlay,
          mutedPill, textViewCoverPhotoAddress, textViewCoverPhotoLeadBadge, textViewCoverPhotoName,
          textViewCoverPhotoNeighborhood);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null. For
    // example, if the camera icon is absent, id is R.id.imageViewCameraIcon and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
