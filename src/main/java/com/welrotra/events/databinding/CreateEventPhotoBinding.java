/*
 * Binds the create_event_photo layout, a LinearLayout root holding a ListView of cover photos and
 * a page title TextView. inflate builds the view and bind checks both children in order. bind
 * returns the binding or throws with the name of the first id not found.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.events.R;

public final class CreateEventPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewEventCoverPhotos;

  @NonNull
  public final TextView textViewPageTitle;

  private CreateEventPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewEventCoverPhotos, @NonNull TextView textViewPageTitle) {
    this.rootView = rootView;
    this.listViewEventCoverPhotos = listViewEventCoverPhotos;
    this.textViewPageTitle = textViewPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateEventPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateEventPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent by hand, which
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.create_event_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateEventPhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listViewEventCoverPhotos;
      ListView listViewEventCoverPhotos = rootView.findViewById(id);
      if (listViewEventCoverPhotos == null) {
        break missingId;
      }

      // This id has the same name as a page title id in create_event_details, but findViewById
      // searches only under this rootView, so the lookup cannot pick up a view from that other
      // layout.
      id = R.id.textViewPageTitle;
      TextView textViewPageTitle = rootView.findViewById(id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      return new CreateEventPhotoBinding((LinearLayout) rootView, listViewEventCoverPhotos,
          textViewPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
