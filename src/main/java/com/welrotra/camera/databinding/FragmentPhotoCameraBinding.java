/*
 * Gives typed access to the nine child views of the fragment_photo_camera layout, among them a
 * CameraView, an image preview and several custom Button controls, under a ConstraintLayout root.
 * Both inflate overloads end in bind, which checks the views one at a time in a fixed order. bind
 * throws as soon as one view is absent, naming it. The binding is constructed only when all nine
 * exist, so every public field is non-null.
 */
package com.welrotra.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.camera.R;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentPhotoCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Button capture;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final Button flip;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final Button options;

  @NonNull
  public final Button post;

  private FragmentPhotoCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottom,
      @NonNull CameraView camera, @NonNull ImageView cancel, @NonNull Button capture,
      @NonNull ImageView flash, @NonNull Button flip, @NonNull ImageView imagePreview,
      @NonNull Button options, @NonNull Button post) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.camera = camera;
    this.cancel = cancel;
    this.capture = capture;
    this.flash = flash;
    this.flip = flip;
    this.imagePreview = imagePreview;
    this.options = options;
    this.post = post;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. When attachToParent is true, the root is
    // added to parent afterwards, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.fragment_photo_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run bottom, camera, cancel, capture, flash, flip, image_preview, options, post. If
    // both flash and post are missing, only flash is reported, because the break comes at the
    // first gap.
    missingId: {
      id = R.id.bottom;
      // findViewById returns whatever type is asked for, so a view found under this id but of
      // another class fails here with ClassCastException rather than the missing-view error.
      ImageView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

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

      id = R.id.flash;
      ImageView flash = rootView.findViewById(id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.flip;
      Button flip = rootView.findViewById(id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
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

      // The root is cast only after all nine lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new FragmentPhotoCameraBinding((ConstraintLayout) rootView, bottom, camera, cancel,
          capture, flash, flip, imagePreview, options, post);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
