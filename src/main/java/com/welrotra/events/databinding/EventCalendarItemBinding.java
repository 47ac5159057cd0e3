/*
 * Binds the calendar event card layout. inflate builds the view tree from its layout resource and
 * passes the root to bind. bind looks up the card, two image views, the details container and four
 * text views, then hands them with the root to the private constructor. Every reference is final
 * and set once, so a binding stays tied to the single view tree it was built from. A different
 * tree needs a new call to bind.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.events.R;

public final class EventCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewBackgroundPhoto;

  @NonNull
  public final ImageView imageViewPrivateIcon;

  @NonNull
  public final LinearLayout linearLayoutEventDetails;

  @NonNull
  public final TextView textViewEventLocationCategory;

  @NonNull
  public final TextView textViewEventNew;

  @NonNull
  public final TextView textViewEventTimeAndRsvpStatus;

  @NonNull
  public final TextView textViewEventTitle;

  private EventCalendarItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageViewBackgroundPhoto, @NonNull ImageView imageViewPrivateIcon,
      @NonNull LinearLayout linearLayoutEventDetails,
      @NonNull TextView textViewEventLocationCategory, @NonNull TextView textViewEventNew,
      @NonNull TextView textViewEventTimeAndRsvpStatus, @NonNull TextView textViewEventTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewBackgroundPhoto = imageViewBackgroundPhoto;
    this.imageViewPrivateIcon = imageViewPrivateIcon;
    this.linearLayoutEventDetails = linearLayoutEventDetails;
    this.textViewEventLocationCategory = textViewEventLocationCategory;
    this.textViewEventNew = textViewEventNew;
    this.textViewEventTimeAndRsvpStatus = textViewEventTimeAndRsvpStatus;
    this.textViewEventTitle = textViewEventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The type is narrowed from View to LinearLayout, so callers get the root without casting.
    return rootView;
  }

  @NonNull
  public static EventCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form: the row gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater; parent only supplies layout params
    // here. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.event_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCalendarItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewBackgroundPhoto;
      ImageView imageViewBackgroundPhoto = rootView.findViewById(id);
      if (imageViewBackgroundPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewPrivateIcon;
      ImageView imageViewPrivateIcon = rootView.findViewById(id);
      if (imageViewPrivateIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutEventDetails;
      LinearLayout linearLayoutEventDetails = rootView.findViewById(id);
      if (linearLayoutEventDetails == null) {
        break missingId;
      }

      id = R.id.textViewEventLocationCategory;
      TextView textViewEventLocationCategory = rootView.findViewById(id);
      if (textViewEventLocationCategory == null) {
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

      // The root cast happens only after all eight lookups succeed. A root that is not a
      // LinearLayout therefore throws ClassCastException only when every child view exists.
      return new EventCalendarItemBinding((LinearLayout) rootView, cardView, imageViewBackgroundPhoto, imageViewPrivateIcon, linearLayoutEventDetails, textViewEventLocationCategory, textViewEventNew, textViewEventTimeAndRsvpStatus, textViewEventTitle);
    }
    // getResourceName turns the integer id into its full package:type/name form, so the message
    // names the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
