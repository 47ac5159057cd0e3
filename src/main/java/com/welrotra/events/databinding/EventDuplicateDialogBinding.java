/*
 * Binds a dialog layout with five text views under a LinearLayout root: a duplicate description,
 * the event title, its date and time, its location and a timestamp. bind looks each one up in a
 * fixed order. It throws with the resource name of the first one it cannot find, or else passes
 * all five to the private constructor.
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

public final class EventDuplicateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDuplicateDescription;

  @NonNull
  public final TextView textViewEventDateAndTime;

  @NonNull
  public final TextView textViewEventLocation;

  @NonNull
  public final TextView textViewEventTimeStamp;

  @NonNull
  public final TextView textViewEventTitle;

  /**
   * All five child arguments are TextViews, so only their position ties each one to its field.
   * Reordering parameters here or in bind still compiles but puts text in the wrong view.
   */
  private EventDuplicateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDuplicateDescription,
      @NonNull TextView textViewEventDateAndTime, @NonNull TextView textViewEventLocation,
      @NonNull TextView textViewEventTimeStamp, @NonNull TextView textViewEventTitle) {
    this.rootView = rootView;
    this.textViewDuplicateDescription = textViewDuplicateDescription;
    this.textViewEventDateAndTime = textViewEventDateAndTime;
    this.textViewEventLocation = textViewEventLocation;
    this.textViewEventTimeStamp = textViewEventTimeStamp;
    this.textViewEventTitle = textViewEventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDuplicateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDuplicateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added to parent before bind checks its children.
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.event_duplicate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDuplicateDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Because the lookups run in order, a layout missing both the description and the title
      // reports only textViewDuplicateDescription.
      id = R.id.textViewDuplicateDescription;
      TextView textViewDuplicateDescription = (TextView) rootView.findViewById(id);
      if (textViewDuplicateDescription == null) {
        break missingId;
      }

      id = R.id.textViewEventDateAndTime;
      TextView textViewEventDateAndTime = (TextView) rootView.findViewById(id);
      if (textViewEventDateAndTime == null) {
        break missingId;
      }

      id = R.id.textViewEventLocation;
      TextView textViewEventLocation = (TextView) rootView.findViewById(id);
      if (textViewEventLocation == null) {
        break missingId;
      }

      id = R.id.textViewEventTimeStamp;
      // As with every lookup here, a view of another type at this id throws a ClassCastException
      // instead of reaching the null check.
      TextView textViewEventTimeStamp = (TextView) rootView.findViewById(id);
      if (textViewEventTimeStamp == null) {
        break missingId;
      }

      id = R.id.textViewEventTitle;
      TextView textViewEventTitle = (TextView) rootView.findViewById(id);
      if (textViewEventTitle == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a LinearLayout fails only after all
      // five children were found.
      return new EventDuplicateDialogBinding((LinearLayout) rootView, textViewDuplicateDescription,
          textViewEventDateAndTime, textViewEventLocation, textViewEventTimeStamp,
          textViewEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
