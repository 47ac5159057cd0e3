/*
 * Wraps a layout whose root view is a PlayerView and exposes that root a second time as
 * videoPlayer. bind does no child lookups, only a null check and a cast.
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

public final class ExoPlayerSimpleViewBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView videoPlayer;

  private ExoPlayerSimpleViewBinding(@NonNull PlayerView rootView, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the PlayerView rather than the parent; a given parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.exo_player_simple_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerSimpleViewBinding bind(@NonNull View rootView) {
    // Because no findViewById runs on this path, a null root is rejected here by name instead of
    // passing silently through the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a PlayerView; videoPlayer and rootView refer to the same
    // object.
    PlayerView videoPlayer = (PlayerView) rootView;

    return new ExoPlayerSimpleViewBinding((PlayerView) rootView, videoPlayer);
  }
}
