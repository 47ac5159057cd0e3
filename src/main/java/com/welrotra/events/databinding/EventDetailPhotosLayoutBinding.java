/*
 * Binds a LinearLayout that holds one RecyclerView for event photos. Either inflate method ends in
 * bind, which finds the list by id and throws if it is absent. The RecyclerView is then exposed as
 * a public final field, alongside the root through getRoot.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.events.R;

public final class EventDetailPhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEventPhotos;

  private EventDetailPhotosLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewEventPhotos) {
    this.rootView = rootView;
    this.recyclerViewEventPhotos = recyclerViewEventPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it even when attachToParent is false.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.event_detail_photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailPhotosLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This is the only required child, so a failure message from this bind always names
      // recyclerViewEventPhotos.
      id = R.id.recyclerViewEventPhotos;
      RecyclerView recyclerViewEventPhotos = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewEventPhotos == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws a ClassCastException after the
      // list was found.
      return new EventDetailPhotosLayoutBinding((LinearLayout) rootView, recyclerViewEventPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
