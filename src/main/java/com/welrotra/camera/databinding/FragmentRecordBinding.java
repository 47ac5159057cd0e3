/*
 * Binds the fragment_record layout: ten view references plus the root, covering video recorder
 * controls, a recorder container, a progress bar and buttons for flip, gallery, preview and post.
 * inflate always routes through bind, which resolves each view by id in a fixed order. bind throws
 * a NullPointerException naming the first missing view. A binding exists only when all lookups
 * succeed.
 */
package com.welrotra.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.camera.R;

import io.video.videokit.recorder.ui.controls.RecorderControls;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final Button flip;

  /**
   * Holds the same object as rootView: bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentRecordRoot;

  @NonNull
  public final Button gallery;

  @NonNull
  public final Button post;

  @NonNull
  public final Button preview;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecorderControls recorderControls;

  @NonNull
  public final FrameLayout recorderView;

  private FragmentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView flashButton, @NonNull Button flip,
      @NonNull ConstraintLayout fragmentRecordRoot, @NonNull Button gallery, @NonNull Button post,
      @NonNull Button preview, @NonNull ProgressBar progress,
      @NonNull RecorderControls recorderControls, @NonNull FrameLayout recorderView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.flashButton = flashButton;
    this.flip = flip;
    this.fragmentRecordRoot = fragmentRecordRoot;
    this.gallery = gallery;
    this.post = post;
    this.preview = preview;
    this.progress = progress;
    this.recorderControls = recorderControls;
    this.recorderView = recorderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that layout params come from parent.
    // Attaching is then done by hand when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order is cancel, flash_button, flip, then the root cast, then gallery, post, preview,
    // progress, recorder_controls, recorder_view. A break skips every step after it.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageView flashButton = rootView.findViewById(id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.flip;
      Button flip = rootView.findViewById(id);
      if (flip == null) {
        break missingId;
      }

      // This cast runs only after cancel, flash_button and flip have been found. If cancel is
      // missing, the NullPointerException comes first and a root of the wrong class goes
      // unnoticed. Otherwise, a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout fragmentRecordRoot = (ConstraintLayout) rootView;

      id = R.id.gallery;
      Button gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.post;
      Button post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      id = R.id.preview;
      Button preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recorder_controls;
      RecorderControls recorderControls = rootView.findViewById(id);
      if (recorderControls == null) {
        break missingId;
      }

      id = R.id.recorder_view;
      FrameLayout recorderView = rootView.findViewById(id);
      if (recorderView == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and fragmentRecordRoot always refer to
      // one view.
      return new FragmentRecordBinding((ConstraintLayout) rootView, cancel, flashButton, flip,
          fragmentRecordRoot, gallery, post, preview, progress, recorderControls, recorderView);
    }
    // For example, if recorder_controls is absent, id still holds R.id.recorder_controls and the
    // message ends with id/recorder_controls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
