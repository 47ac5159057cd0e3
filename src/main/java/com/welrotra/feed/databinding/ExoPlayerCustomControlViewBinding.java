/*
 * Holds typed references to the children of a custom player control layout: play and pause
 * buttons, the position and duration labels with a separator between them, two DefaultTimeBar
 * views, and two FrameLayout containers. The inflate overloads build the tree from the layout
 * resource and hand its root to bind. bind resolves all nine children by id in a fixed order and
 * either builds the holder with every field non-null or throws an exception naming the first child
 * it could not find. getRoot returns the FrameLayout that bind received.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.welrotra.feed.R;

public final class ExoPlayerCustomControlViewBinding implements ViewBinding {
  /**
   * The root is a FrameLayout; bind casts the incoming view to it, so a layout with another root
   * type cannot be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Two separate DefaultTimeBar views are held, each required under its own id; both must be
   * present for bind to succeed.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final DefaultTimeBar exoProgressPlaceholder;

  @NonNull
  public final FrameLayout playPause;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView slash;

  private ExoPlayerCustomControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull DefaultTimeBar exoProgressPlaceholder, @NonNull FrameLayout playPause,
      @NonNull FrameLayout progress, @NonNull TextView slash) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.playPause = playPause;
    this.progress = progress;
    this.slash = slash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerCustomControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerCustomControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated controls as the return value instead of the parent, while a
    // non-null parent still provides their layout params.
    View root = inflater.inflate(R.layout.exo_player_custom_control_view, parent, false);
    // Attaching after inflation lets bind always receive the controls' own root, whether or not a
    // parent was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerCustomControlViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The nine lookups run from exo_duration to slash, and id is overwritten before each one, so a
    // break always carries the id of the view just searched. If both exo_play and slash were
    // absent, only exo_play would be reported, since lookup stops at the first miss.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      // The play and pause buttons are found independently; neither lookup depends on the other,
      // and both are required.
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The assignment casts the found view to DefaultTimeBar, so a view with this id of another
      // class fails with a ClassCastException rather than the missing-view error.
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      DefaultTimeBar exoProgressPlaceholder = rootView.findViewById(id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.play_pause;
      FrameLayout playPause = rootView.findViewById(id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = rootView.findViewById(id);
      if (slash == null) {
        break missingId;
      }

      // The FrameLayout cast here is the only check on the root's type; a mismatched root throws
      // ClassCastException.
      return new ExoPlayerCustomControlViewBinding((FrameLayout) rootView, exoDuration, exoPause,
          exoPlay, exoPosition, exoProgress, exoProgressPlaceholder, playPause, progress, slash);
    }
    // The resource name of id, in "package:id/entry" form, turns the numeric id into readable text
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
