/*
 * Holds typed references to the views of one events list row under a LinearLayout root: a calendar
 * view, two linear layouts and five text views. Both inflate overloads funnel into bind. bind
 * looks up each child by id in a fixed order and builds the binding only when every lookup
 * succeeds. The fields are set once in the private constructor, so a returned binding always
 * carries all eight child views, and callers read them directly to fill the row.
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
import com.welrotra.events.section.EventCalendarView;

public final class EventsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventCalendarView eventCalendarView;

  @NonNull
  public final LinearLayout linearLayoutMonthDate;

  @NonNull
  public final LinearLayout linearLayoutOriginalEventListItem;

  @NonNull
  public final TextView textViewEventDate;

  @NonNull
  public final TextView textViewEventMonth;

  @NonNull
  public final TextView textViewEventNew;

  @NonNull
  public final TextView textViewEventTimeAndRsvpStatus;

  @NonNull
  public final TextView textViewEventTitle;

  private EventsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull EventCalendarView eventCalendarView, @NonNull LinearLayout linearLayoutMonthDate,
      @NonNull LinearLayout linearLayoutOriginalEventListItem, @NonNull TextView textViewEventDate,
      @NonNull TextView textViewEventMonth, @NonNull TextView textViewEventNew,
      @NonNull TextView textViewEventTimeAndRsvpStatus, @NonNull TextView textViewEventTitle) {
    this.rootView = rootView;
    this.eventCalendarView = eventCalendarView;
    this.linearLayoutMonthDate = linearLayoutMonthDate;
    this.linearLayoutOriginalEventListItem = linearLayoutOriginalEventListItem;
    this.textViewEventDate = textViewEventDate;
    this.textViewEventMonth = textViewEventMonth;
    this.textViewEventNew = textViewEventNew;
    this.textViewEventTimeAndRsvpStatus = textViewEventTimeAndRsvpStatus;
    this.textViewEventTitle = textViewEventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params, with attaching
    // left to the check below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.events_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup leaves the block with id still holding the resource that was not found.
    // Because lookups run in field order, a row missing both textViewEventNew and
    // textViewEventTitle reports textViewEventNew.
    missingId: {
      id = R.id.eventCalendarView;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type, so a view with this id but another class fails with ClassCastException rather than
      // the missing-view error.
      EventCalendarView eventCalendarView = rootView.findViewById(id);
      if (eventCalendarView == null) {
        break missingId;
      }

      id = R.id.linearLayoutMonthDate;
      LinearLayout linearLayoutMonthDate = rootView.findViewById(id);
      if (linearLayoutMonthDate == null) {
        break missingId;
      }

      id = R.id.linearLayoutOriginalEventListItem;
      LinearLayout linearLayoutOriginalEventListItem = rootView.findViewById(id);
      if (linearLayoutOriginalEventListItem == null) {
        break missingId;
      }

      id = R.id.textViewEventDate;
      TextView textViewEventDate = rootView.findViewById(id);
      if (textViewEventDate == null) {
        break missingId;
      }

      id = R.id.textViewEventMonth;
      TextView textViewEventMonth = rootView.findViewById(id);
      if (textViewEventMonth == null) {
        break missingId;
      }

      id = R.id.textViewEventNew;
      TextView textViewEventNew = rootView.findViewById(id);
      if (textViewEventNew == null) {
        break missingId;
      }

      id = R.id.textViewEventTimeAndRsvpStatus;
      TextView textViewEventTimeAndRsvpStatus = rootView.findViewById(id);
      if (textViewEventTimeAndRsvpStatus == null) {
        break missingId;
      }

      id = R.id.textViewEventTitle;
      TextView textViewEventTitle = rootView.findViewById(id);
      if (textViewEventTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view whose root is not a
      // LinearLayout.
      return new EventsListItemBinding((LinearLayout) rootView, eventCalendarView,
          linearLayoutMonthDate, linearLayoutOriginalEventListItem, textViewEventDate,
          textViewEventMonth, textViewEventNew, textViewEventTimeAndRsvpStatus,
          textViewEventTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
