/*
 * Wraps a layout whose root view is a PlayerView and exposes that root a second time as
 * videoPlayer. bind only checks for null and casts, because no child lookups are needed.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrotra.feed.R;

public final class ExoPlayerCustomViewBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView videoPlayer;

  private ExoPlayerCustomViewBinding(@NonNull PlayerView rootView, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the PlayerView itself rather than the parent; a given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.exo_player_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerCustomViewBinding bind(@NonNull View rootView) {
    // No findViewById runs here, so without this explicit check a null root would reach the casts
    // and the constructor unreported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a PlayerView; videoPlayer and rootView are the same object.
    PlayerView videoPlayer = (PlayerView) rootView;

    return new ExoPlayerCustomViewBinding((PlayerView) rootView, videoPlayer);
  }
}
