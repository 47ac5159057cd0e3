/*
 * Binds a layout with a LinearLayout root that contains one more LinearLayout, the add-photo
 * button, and exposes it as a final field. Both inflate overloads end in bind. bind finds the
 * child by id and builds the binding, or throws if the child is absent.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.events.R;

public final class EventUploadCoverPhotoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutAddPhotoButton;

  private EventUploadCoverPhotoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutAddPhotoButton) {
    this.rootView = rootView;
    this.linearLayoutAddPhotoButton = linearLayoutAddPhotoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventUploadCoverPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventUploadCoverPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take the root's layout params from it, while false keeps
    // the root detached. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.event_upload_cover_photo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventUploadCoverPhotoHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.linearLayoutAddPhotoButton;
      LinearLayout linearLayoutAddPhotoButton = rootView.findViewById(id);
      if (linearLayoutAddPhotoButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new EventUploadCoverPhotoHeaderBinding((LinearLayout) rootView,
          linearLayoutAddPhotoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
