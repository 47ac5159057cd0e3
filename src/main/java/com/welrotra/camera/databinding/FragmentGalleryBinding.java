/*
 * Holds typed references to the views of the fragment_gallery layout: a cancel image, an enable
 * container, an Epoxy list of images and a next button, all under a ConstraintLayout root. inflate
 * builds the layout and then defers to bind, which looks up each view by id. bind fails fast,
 * naming the first view it cannot find. Callers use inflate to create the views and bind when the
 * views already exist.
 */
package com.welrotra.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.camera.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout enable;

  @NonNull
  public final EpoxyRecyclerView images;

  @NonNull
  public final Button next;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull LinearLayout enable, @NonNull EpoxyRecyclerView images, @NonNull Button next) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.enable = enable;
    this.images = images;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without attaching the view. When attachToParent is true, the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block is left by break at the first missing view, which skips the constructor and leaves
    // later ids unchecked. For example, with cancel and enable present but images absent, id still
    // holds R.id.images and the message ends in id/images.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.enable;
      LinearLayout enable = rootView.findViewById(id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.images;
      EpoxyRecyclerView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      return new FragmentGalleryBinding((ConstraintLayout) rootView, cancel, enable, images, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
