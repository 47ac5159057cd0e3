/*
 * Wraps one inflated attendee row and keeps typed references to its avatar, two text views and
 * underline view, so callers avoid repeated lookups. There are two ways in: inflate builds the
 * view tree and hands it to bind, or a caller passes an already inflated row to bind directly.
 * Both end in the private constructor. The root LinearLayout is stored twice, as rootView and as
 * linearLayoutAttendeeList, because bind uses the root itself as the list container.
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

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.events.R;

public final class EventAttendeeListItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Avatar imageViewAttendeeProfileIcon;

  @NonNull
  public final LinearLayout linearLayoutAttendeeList;

  @NonNull
  public final TextView textViewAttendeeName;

  @NonNull
  public final TextView textViewAttendeeNeighborhood;

  @NonNull
  public final View viewUnderline;

  private EventAttendeeListItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull Avatar imageViewAttendeeProfileIcon, @NonNull LinearLayout linearLayoutAttendeeList,
      @NonNull TextView textViewAttendeeName, @NonNull TextView textViewAttendeeNeighborhood,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.imageViewAttendeeProfileIcon = imageViewAttendeeProfileIcon;
    this.linearLayoutAttendeeList = linearLayoutAttendeeList;
    this.textViewAttendeeName = textViewAttendeeName;
    this.textViewAttendeeNeighborhood = textViewAttendeeNeighborhood;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventAttendeeListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the row is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventAttendeeListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so it can build layout
    // params. When attachToParent is true, parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.event_attendee_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAttendeeListItemNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageViewAttendeeProfileIcon;
      Avatar imageViewAttendeeProfileIcon = rootView.findViewById(id);
      if (imageViewAttendeeProfileIcon == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is the list container. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout linearLayoutAttendeeList = (LinearLayout) rootView;

      id = R.id.textViewAttendeeName;
      TextView textViewAttendeeName = rootView.findViewById(id);
      if (textViewAttendeeName == null) {
        break missingId;
      }

      id = R.id.textViewAttendeeNeighborhood;
      TextView textViewAttendeeNeighborhood = rootView.findViewById(id);
      if (textViewAttendeeNeighborhood == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      View viewUnderline = rootView.findViewById(id);
      if (viewUnderline == null) {
        break missingId;
      }

      return new EventAttendeeListItemNewBinding((LinearLayout) rootView,
          imageViewAttendeeProfileIcon, linearLayoutAttendeeList, textViewAttendeeName,
          textViewAttendeeNeighborhood, viewUnderline);
    }
    // This line is reached only through a break, so id holds the first missing view in lookup
    // order. If both the name text and the underline are absent, only the name text is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
