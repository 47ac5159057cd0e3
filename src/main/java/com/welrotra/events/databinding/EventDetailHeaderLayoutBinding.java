/*
 * Binds the event header layout. inflate builds the view tree, then bind looks up seven child
 * views by id and stores them, with the root, in final public fields. The lookups run in a fixed
 * order, and bind throws as soon as one comes back null. A binding object therefore exists only
 * when every view was found. The root FrameLayout is exposed twice: through getRoot and as
 * frameLayoutEventHeader.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.events.R;

public final class EventDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutEventHeader;

  @NonNull
  public final ImageView imageViewMoreActions;

  @NonNull
  public final LinearLayout linearLayoutMainEventInfo;

  @NonNull
  public final LinearLayout linearLayoutMonthDate;

  @NonNull
  public final TextView textViewEventDate;

  @NonNull
  public final TextView textViewEventHeaderTime;

  @NonNull
  public final TextView textViewEventMonth;

  @NonNull
  public final TextView textViewEventTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * child argument for null. The fields never change after this.
   */
  private EventDetailHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutEventHeader, @NonNull ImageView imageViewMoreActions,
      @NonNull LinearLayout linearLayoutMainEventInfo, @NonNull LinearLayout linearLayoutMonthDate,
      @NonNull TextView textViewEventDate, @NonNull TextView textViewEventHeaderTime,
      @NonNull TextView textViewEventMonth, @NonNull TextView textViewEventTitle) {
    this.rootView = rootView;
    this.frameLayoutEventHeader = frameLayoutEventHeader;
    this.imageViewMoreActions = imageViewMoreActions;
    this.linearLayoutMainEventInfo = linearLayoutMainEventInfo;
    this.linearLayoutMonthDate = linearLayoutMonthDate;
    this.textViewEventDate = textViewEventDate;
    this.textViewEventHeaderTime = textViewEventHeaderTime;
    this.textViewEventMonth = textViewEventMonth;
    this.textViewEventTitle = textViewEventTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching here lets the inflater build layout params from it. addView
    // then attaches the view before bind checks its children, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.event_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The header frame is the root itself, not a child, so it needs no lookup and cannot be
      // missing. A root of any other type fails this cast with a ClassCastException.
      FrameLayout frameLayoutEventHeader = (FrameLayout) rootView;

      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.imageViewMoreActions;
      // findViewById searches the root and its descendants. A view of the wrong type at this id
      // throws a ClassCastException here instead of the missing-view error.
      ImageView imageViewMoreActions = (ImageView) rootView.findViewById(id);
      if (imageViewMoreActions == null) {
        break missingId;
      }

      id = R.id.linearLayoutMainEventInfo;
      LinearLayout linearLayoutMainEventInfo = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutMainEventInfo == null) {
        break missingId;
      }

      id = R.id.linearLayoutMonthDate;
      LinearLayout linearLayoutMonthDate = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutMonthDate == null) {
        break missingId;
      }

      id = R.id.textViewEventDate;
      TextView textViewEventDate = (TextView) rootView.findViewById(id);
      if (textViewEventDate == null) {
        break missingId;
      }

      id = R.id.textViewEventHeaderTime;
      TextView textViewEventHeaderTime = (TextView) rootView.findViewById(id);
      if (textViewEventHeaderTime == null) {
        break missingId;
      }

      id = R.id.textViewEventMonth;
      TextView textViewEventMonth = (TextView) rootView.findViewById(id);
      if (textViewEventMonth == null) {
        break missingId;
      }

      id = R.id.textViewEventTitle;
      TextView textViewEventTitle = (TextView) rootView.findViewById(id);
      if (textViewEventTitle == null) {
        break missingId;
      }

      return new EventDetailHeaderLayoutBinding((FrameLayout) rootView, frameLayoutEventHeader,
          imageViewMoreActions, linearLayoutMainEventInfo, linearLayoutMonthDate, textViewEventDate,
          textViewEventHeaderTime, textViewEventMonth, textViewEventTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a name
    // of the form package:id/textViewEventTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
