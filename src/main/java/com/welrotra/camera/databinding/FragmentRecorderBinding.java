/*
 * Binds the fragment_recorder layout, which pairs a CameraView for capture with an ExoPlayer
 * PlayerView for video preview, along with cancel, gallery, progress and button views under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and call bind, which checks the
 * nine ids in turn. bind throws on the first missing id, reporting its resource name; otherwise
 * every field is set and non-null.
 */
package com.welrotra.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.camera.R;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Button capture;

  @NonNull
  public final Button flip;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final Button options;

  @NonNull
  public final Button post;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PlayerView videoPreview;

  private FragmentRecorderBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView camera,
      @NonNull ImageView cancel, @NonNull Button capture, @NonNull Button flip,
      @NonNull ImageView gallery, @NonNull Button options, @NonNull Button post,
      @NonNull ProgressBar progress, @NonNull PlayerView videoPreview) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancel = cancel;
    this.capture = capture;
    this.flip = flip;
    this.gallery = gallery;
    this.options = options;
    this.post = post;
    this.progress = progress;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent supplying only layout params. A true
    // attachToParent then adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecorderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block serves as a shared failure path. Each null check breaks out to the lines
    // after it with id still set to the view that failed, and the return inside is reached only
    // when all nine views are found.
    missingId: {
      id = R.id.camera;
      CameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.capture;
      Button capture = rootView.findViewById(id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.flip;
      Button flip = rootView.findViewById(id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.gallery;
      // gallery is typed ImageView in this layout; a view with this id that is not an ImageView
      // throws ClassCastException on assignment.
      ImageView gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.options;
      Button options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.post;
      Button post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.video_preview;
      PlayerView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a root of the wrong
      // class would be.
      return new FragmentRecorderBinding((ConstraintLayout) rootView, camera, cancel, capture, flip,
          gallery, options, post, progress, videoPreview);
    }
    // If video_preview alone is missing, eight lookups succeed, id ends as R.id.video_preview and
    // its name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
