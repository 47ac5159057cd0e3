/*
 * Binds a small item layout: a LinearLayout root wrapping one ImageView. bind finds the image by
 * id and throws, naming it, if it is absent. Otherwise it returns a binding whose only child field
 * is imageViewEventPhoto.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.events.R;

public final class EventPhotoAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewEventPhoto;

  private EventPhotoAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewEventPhoto) {
    this.rootView = rootView;
    this.imageViewEventPhoto = imageViewEventPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPhotoAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPhotoAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling inflate with attachToParent false suits callers that attach the view themselves,
    // while the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.event_photo_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPhotoAdapterItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view error from this bind names
      // imageViewEventPhoto.
      id = R.id.imageViewEventPhoto;
      ImageView imageViewEventPhoto = (ImageView) rootView.findViewById(id);
      if (imageViewEventPhoto == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException even when the
      // image exists.
      return new EventPhotoAdapterItemBinding((LinearLayout) rootView, imageViewEventPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
