/*
 * Binds the event detail section layout, which has a LinearLayout root, six sub-containers and
 * eleven text views. inflate is a thin wrapper that builds the tree and delegates to bind. bind
 * takes the root as the outer container without a lookup, then resolves the other seventeen views
 * by id in a fixed order. Either every view is found and the binding is built, or an exception
 * names the first missing id. Because the root fills two fields, rootView and
 * linearLayoutEventDetailDetails refer to the same object.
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

public final class EventDetailDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same object as rootView. bind takes it straight from the root instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout linearLayoutEventDetailDetails;

  @NonNull
  public final LinearLayout linearLayoutEventDetailDetailsDate;

  @NonNull
  public final LinearLayout linearLayoutEventDetailDetailsDescription;

  @NonNull
  public final LinearLayout linearLayoutEventDetailDetailsHost;

  @NonNull
  public final LinearLayout linearLayoutEventDetailDetailsLocation;

  @NonNull
  public final LinearLayout linearLayoutEventDetailDetailsPrivate;

  @NonNull
  public final LinearLayout linearLayoutEventDetailDetailsPublic;

  @NonNull
  public final TextView textViewBottomDate;

  @NonNull
  public final TextView textViewEventAddress;

  @NonNull
  public final TextView textViewEventAudienceCount;

  @NonNull
  public final TextView textViewEventDescription;

  @NonNull
  public final TextView textViewEventHostHood;

  @NonNull
  public final TextView textViewEventHostInfo;

  @NonNull
  public final TextView textViewEventLocation;

  @NonNull
  public final TextView textViewEventPostTime;

  @NonNull
  public final TextView textViewEventPrivate;

  @NonNull
  public final TextView textViewEventPublicCalendar;

  @NonNull
  public final TextView textViewTopDate;

  /**
   * The constructor takes nineteen arguments by position. Many neighbouring parameters share a
   * type, eleven of them TextView, so argument order is matched only by position. Adding or
   * removing a view means changing the fields, this signature and the call in bind together.
   */
  private EventDetailDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutEventDetailDetails,
      @NonNull LinearLayout linearLayoutEventDetailDetailsDate,
      @NonNull LinearLayout linearLayoutEventDetailDetailsDescription,
      @NonNull LinearLayout linearLayoutEventDetailDetailsHost,
      @NonNull LinearLayout linearLayoutEventDetailDetailsLocation,
      @NonNull LinearLayout linearLayoutEventDetailDetailsPrivate,
      @NonNull LinearLayout linearLayoutEventDetailDetailsPublic,
      @NonNull TextView textViewBottomDate, @NonNull TextView textViewEventAddress,
      @NonNull TextView textViewEventAudienceCount, @NonNull TextView textViewEventDescription,
      @NonNull TextView textViewEventHostHood, @NonNull TextView textViewEventHostInfo,
      @NonNull TextView textViewEventLocation, @NonNull TextView textViewEventPostTime,
      @NonNull TextView textViewEventPrivate, @NonNull TextView textViewEventPublicCalendar,
      @NonNull TextView textViewTopDate) {
    // rootView and linearLayoutEventDetailDetails receive the same instance, because bind passes
    // the root for both.
    this.rootView = rootView;
    this.linearLayoutEventDetailDetails = linearLayoutEventDetailDetails;
    this.linearLayoutEventDetailDetailsDate = linearLayoutEventDetailDetailsDate;
    this.linearLayoutEventDetailDetailsDescription = linearLayoutEventDetailDetailsDescription;
    this.linearLayoutEventDetailDetailsHost = linearLayoutEventDetailDetailsHost;
    this.linearLayoutEventDetailDetailsLocation = linearLayoutEventDetailDetailsLocation;
    this.linearLayoutEventDetailDetailsPrivate = linearLayoutEventDetailDetailsPrivate;
    this.linearLayoutEventDetailDetailsPublic = linearLayoutEventDetailDetailsPublic;
    this.textViewBottomDate = textViewBottomDate;
    this.textViewEventAddress = textViewEventAddress;
    this.textViewEventAudienceCount = textViewEventAudienceCount;
    this.textViewEventDescription = textViewEventDescription;
    this.textViewEventHostHood = textViewEventHostHood;
    this.textViewEventHostInfo = textViewEventHostInfo;
    this.textViewEventLocation = textViewEventLocation;
    this.textViewEventPostTime = textViewEventPostTime;
    this.textViewEventPrivate = textViewEventPrivate;
    this.textViewEventPublicCalendar = textViewEventPublicCalendar;
    this.textViewTopDate = textViewTopDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The type is narrowed to LinearLayout, which matches what bind casts the root to.
    return rootView;
  }

  @NonNull
  public static EventDetailDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.event_detail_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No partial binding is ever returned: a missing view throws before the constructor runs.
   * findViewById searches rootView and all its descendants, so each id only has to exist somewhere
   * in the tree.
   */
  @NonNull
  public static EventDetailDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root cast runs before any lookup. A root that is not a LinearLayout therefore fails
      // with ClassCastException at once, before any missing child can be reported.
      LinearLayout linearLayoutEventDetailDetails = (LinearLayout) rootView;

      // The six container lookups come first, so a missing container is reported ahead of any
      // missing text view.
      id = R.id.linearLayoutEventDetailDetailsDate;
      LinearLayout linearLayoutEventDetailDetailsDate = rootView.findViewById(id);
      if (linearLayoutEventDetailDetailsDate == null) {
        break missingId;
      }

      id = R.id.linearLayoutEventDetailDetailsDescription;
      LinearLayout linearLayoutEventDetailDetailsDescription = rootView.findViewById(id);
      if (linearLayoutEventDetailDetailsDescription == null) {
        break missingId;
      }

      id = R.id.linearLayoutEventDetailDetailsHost;
      LinearLayout linearLayoutEventDetailDetailsHost = rootView.findViewById(id);
      if (linearLayoutEventDetailDetailsHost == null) {
        break missingId;
      }

      id = R.id.linearLayoutEventDetailDetailsLocation;
      LinearLayout linearLayoutEventDetailDetailsLocation = rootView.findViewById(id);
      if (linearLayoutEventDetailDetailsLocation == null) {
        break missingId;
      }

      id = R.id.linearLayoutEventDetailDetailsPrivate;
      LinearLayout linearLayoutEventDetailDetailsPrivate = rootView.findViewById(id);
      if (linearLayoutEventDetailDetailsPrivate == null) {
        break missingId;
      }

      id = R.id.linearLayoutEventDetailDetailsPublic;
      LinearLayout linearLayoutEventDetailDetailsPublic = rootView.findViewById(id);
      if (linearLayoutEventDetailDetailsPublic == null) {
        break missingId;
      }

      // From here the lookups move on to the eleven text views, still in declaration order.
      id = R.id.textViewBottomDate;
      TextView textViewBottomDate = rootView.findViewById(id);
      if (textViewBottomDate == null) {
        break missingId;
      }

      id = R.id.textViewEventAddress;
      TextView textViewEventAddress = rootView.findViewById(id);
      if (textViewEventAddress == null) {
        break missingId;
      }

      id = R.id.textViewEventAudienceCount;
      TextView textViewEventAudienceCount = rootView.findViewById(id);
      if (textViewEventAudienceCount == null) {
        break missingId;
      }

      id = R.id.textViewEventDescription;
      TextView textViewEventDescription = rootView.findViewById(id);
      if (textViewEventDescription == null) {
        break missingId;
      }

      id = R.id.textViewEventHostHood;
      TextView textViewEventHostHood = rootView.findViewById(id);
      if (textViewEventHostHood == null) {
        break missingId;
      }

      id = R.id.textViewEventHostInfo;
      TextView textViewEventHostInfo = rootView.findViewById(id);
      if (textViewEventHostInfo == null) {
        break missingId;
      }

      id = R.id.textViewEventLocation;
      TextView textViewEventLocation = rootView.findViewById(id);
      if (textViewEventLocation == null) {
        break missingId;
      }

      id = R.id.textViewEventPostTime;
      TextView textViewEventPostTime = rootView.findViewById(id);
      if (textViewEventPostTime == null) {
        break missingId;
      }

      // The private and public parts each need both a container and a text view. Removing either
      // id from the layout makes bind throw.
      id = R.id.textViewEventPrivate;
      TextView textViewEventPrivate = rootView.findViewById(id);
      if (textViewEventPrivate == null) {
        break missingId;
      }

      id = R.id.textViewEventPublicCalendar;
      TextView textViewEventPublicCalendar = rootView.findViewById(id);
      if (textViewEventPublicCalendar == null) {
        break missingId;
      }

      id = R.id.textViewTopDate;
      TextView textViewTopDate = rootView.findViewById(id);
      if (textViewTopDate == null) {
        break missingId;
      }

      // Casting the root again yields the instance already held as linearLayoutEventDetailDetails,
      // so both constructor arguments point to one view.
      return new EventDetailDetailsLayoutBinding((LinearLayout) rootView,
          linearLayoutEventDetailDetails, linearLayoutEventDetailDetailsDate,
          linearLayoutEventDetailDetailsDescription, linearLayoutEventDetailDetailsHost,
          linearLayoutEventDetailDetailsLocation, linearLayoutEventDetailDetailsPrivate,
          linearLayoutEventDetailDetailsPublic, textViewBottomDate, textViewEventAddress,
          textViewEventAudienceCount, textViewEventDescription, textViewEventHostHood,
          textViewEventHostInfo, textViewEventLocation, textViewEventPostTime,
          textViewEventPrivate, textViewEventPublicCalendar, textViewTopDate);
    }
    // id still holds the first id that failed. For example, if both the host container and the top
    // date text are absent, the message names linearLayoutEventDetailDetailsHost, because the
    // containers are checked before the text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
