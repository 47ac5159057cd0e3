/*
 * Binds the event_attendee_list_footer layout, whose root LinearLayout is exposed as
 * linearLayoutAttendeeList next to a single footer TextView. With only one lookup, bind does not
 * use the labeled-block pattern and throws directly when that TextView is missing.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.events.R;

public final class EventAttendeeListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutAttendeeList;

  @NonNull
  public final TextView textViewAttendeeFooter;

  private EventAttendeeListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutAttendeeList, @NonNull TextView textViewAttendeeFooter) {
    this.rootView = rootView;
    this.linearLayoutAttendeeList = linearLayoutAttendeeList;
    this.textViewAttendeeFooter = textViewAttendeeFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventAttendeeListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventAttendeeListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, so that case requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.event_attendee_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAttendeeListFooterBinding bind(@NonNull View rootView) {
    // The root is cast and stored as a field, so linearLayoutAttendeeList and getRoot return the
    // same object. A root that is not a LinearLayout throws ClassCastException here, before any
    // lookup.
    LinearLayout linearLayoutAttendeeList = (LinearLayout) rootView;

    int id = R.id.textViewAttendeeFooter;
    TextView textViewAttendeeFooter = rootView.findViewById(id);
    if (textViewAttendeeFooter == null) {
      // The message names the resource of textViewAttendeeFooter, the only id this method can
      // report.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new EventAttendeeListFooterBinding((LinearLayout) rootView, linearLayoutAttendeeList,
        textViewAttendeeFooter);
  }
}
