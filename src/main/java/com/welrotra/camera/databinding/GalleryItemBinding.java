/*
 * Holds the views of one gallery_item layout: a Badge counter, a duration TextView, the image and
 * a selected marker, inside a ConstraintLayout root. inflate builds the layout and hands it to
 * bind, which finds the four views by id in order. bind throws at the first missing view, naming
 * it.
 */
package com.welrotra.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.badges.Badge;
import com.welrotra.camera.R;

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Badge counter;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView selected;

  private GalleryItemBinding(@NonNull ConstraintLayout rootView, @NonNull Badge counter,
      @NonNull TextView duration, @NonNull ImageView image, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.counter = counter;
    this.duration = duration;
    this.image = image;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating with attach set to false, so parent supplies
    // layout params either way and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With counter and duration present but image missing, the break leaves id at R.id.image.
    // selected is never looked up, and the exception names id/image.
    missingId: {
      id = R.id.counter;
      Badge counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new GalleryItemBinding((ConstraintLayout) rootView, counter, duration, image,
          selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
