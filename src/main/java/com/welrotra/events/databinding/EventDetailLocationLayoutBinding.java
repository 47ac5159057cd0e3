/*
 * Binds a layout whose only bound view is its LinearLayout root, exposed both through getRoot and
 * as linearLayoutEventDetailLocation. bind does no child lookups, so it cannot fail on a missing
 * id.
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

public final class EventDetailLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutEventDetailLocation;

  private EventDetailLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutEventDetailLocation) {
    this.rootView = rootView;
    this.linearLayoutEventDetailLocation = linearLayoutEventDetailLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_detail_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailLocationLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass both casts and produce a binding with null
    // fields. Here it throws at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object, so any change made through either one affects the
    // single root view.
    LinearLayout linearLayoutEventDetailLocation = (LinearLayout) rootView;

    return new EventDetailLocationLayoutBinding((LinearLayout) rootView,
        linearLayoutEventDetailLocation);
  }
}
