/*
 * Holds typed references to the children of an expanded video list row: a background image, a
 * thumbnail, a TextureView, a loading ProgressBar, play, sound and fullscreen icons, and a
 * remaining-time label. The inflate overloads create the view tree from the layout resource and
 * hand its root to bind. bind resolves all eight children by id and either returns a holder whose
 * fields are all non-null or throws an exception naming the first child it could not find. getRoot
 * returns the same ConstraintLayout that bind received.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class ExpandedVideoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView soundIcon;

  /**
   * Kept as a TextureView field, so the layout must declare a TextureView under this id; a
   * different class fails the cast in bind.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView timeRemaining;

  private ExpandedVideoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView fullscreenIcon,
      @NonNull ProgressBar loading, @NonNull ImageView playIcon, @NonNull ImageView soundIcon,
      @NonNull TextureView textureView, @NonNull ImageView thumbnail,
      @NonNull TextView timeRemaining) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.fullscreenIcon = fullscreenIcon;
    this.loading = loading;
    this.playIcon = playIcon;
    this.soundIcon = soundIcon;
    this.textureView = textureView;
    this.thumbnail = thumbnail;
    this.timeRemaining = timeRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated row itself rather than the parent, which bind needs;
    // a given parent still provides the row's layout params.
    View root = inflater.inflate(R.layout.expanded_video_list_item, parent, false);
    // Adding the row after inflation gives the same result as attaching during inflation, while
    // keeping the returned view the row's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedVideoListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups go background image, fullscreen icon, loading, play icon, sound icon, texture view,
    // thumbnail, time remaining. Because id is reassigned before each search, the exception names
    // the first missing view in that order; a row missing both loading and thumbnail reports
    // loading.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.fullscreen_icon;
      ImageView fullscreenIcon = rootView.findViewById(id);
      if (fullscreenIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      // findViewById casts to ProgressBar on assignment, so a view with this id of the wrong type
      // throws a ClassCastException instead of being treated as missing.
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.sound_icon;
      ImageView soundIcon = rootView.findViewById(id);
      if (soundIcon == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.time_remaining;
      TextView timeRemaining = rootView.findViewById(id);
      if (timeRemaining == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown before any binding exists.
      return new ExpandedVideoListItemBinding((ConstraintLayout) rootView, backgroundImage,
          fullscreenIcon, loading, playIcon, soundIcon, textureView, thumbnail, timeRemaining);
    }
    // The id left from the failed lookup is turned into its "package:id/entry" resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
