/*
 * Holds typed references to an event card's children: a date container, address and title text, a
 * going button and a photo. The inflate overloads build the tree from the layout resource and pass
 * its root to bind. bind resolves five children by id and stores the root itself a second time as
 * eventCardView, so the card field and getRoot refer to one and the same LinearLayout. If any
 * child is absent, bind throws an exception that names the first one it failed to find.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class EventCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView eventAddress;

  /**
   * Holds the same object as rootView; this field exists because the root view itself carries an
   * id in the layout.
   */
  @NonNull
  public final LinearLayout eventCardView;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final Button goingButton;

  @NonNull
  public final ImageView photo;

  private EventCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateContainer,
      @NonNull TextView eventAddress, @NonNull LinearLayout eventCardView,
      @NonNull TextView eventTitle, @NonNull Button goingButton, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.eventAddress = eventAddress;
    this.eventCardView = eventCardView;
    this.eventTitle = eventTitle;
    this.goingButton = goingButton;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated card rather than the parent; a given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookup order is date container, address, title, going button, photo, and id always holds the
    // id being searched, so the error names the first gap in that order. For example, a layout
    // without both eventTitle and photo reports eventTitle.
    missingId: {
      id = R.id.dateContainer;
      LinearLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.eventAddress;
      TextView eventAddress = rootView.findViewById(id);
      if (eventAddress == null) {
        break missingId;
      }

      // The root needs no lookup or null check, because it is the view passed in; the cast
      // requires the layout root to be a LinearLayout.
      LinearLayout eventCardView = (LinearLayout) rootView;

      id = R.id.eventTitle;
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.goingButton;
      Button goingButton = rootView.findViewById(id);
      if (goingButton == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // Both the root and the eventCardView argument are the same rootView, cast twice to
      // LinearLayout.
      return new EventCardBinding((LinearLayout) rootView, dateContainer, eventAddress,
          eventCardView, eventTitle, goingButton, photo);
    }
    // getResourceName gives the "package:id/entry" form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
