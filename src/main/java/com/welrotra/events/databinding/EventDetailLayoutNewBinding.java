/*
 * Binds the event detail screen: an expandable list, a progress bar inside its container, a server
 * error text and an engagement prompt, all under a LinearLayout root. bind resolves the five ids
 * in order and returns a binding only when all are present. Otherwise it throws, naming the first
 * id that was not found. Callers then work through the public fields, and getRoot gives the view
 * to place on screen.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.events.R;

public final class EventDetailLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutEngagementPrompt;

  @NonNull
  public final ExpandableListView listViewEventDetail;

  @NonNull
  public final ProgressBar progressBarFetchEventDetail;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView textViewServerError;

  /**
   * Private so that every instance is built by bind from views it has already checked. The final
   * fields set here never change afterwards.
   */
  private EventDetailLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutEngagementPrompt,
      @NonNull ExpandableListView listViewEventDetail,
      @NonNull ProgressBar progressBarFetchEventDetail, @NonNull LinearLayout progressContainer,
      @NonNull TextView textViewServerError) {
    this.rootView = rootView;
    this.linearLayoutEngagementPrompt = linearLayoutEngagementPrompt;
    this.listViewEventDetail = listViewEventDetail;
    this.progressBarFetchEventDetail = progressBarFetchEventDetail;
    this.progressContainer = progressContainer;
    this.textViewServerError = textViewServerError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException. The
    // one-argument inflate avoids this by passing false.
    View root = inflater.inflate(R.layout.event_detail_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailLayoutNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. For example, if both
      // the prompt and the error text are missing, the message names linearLayoutEngagementPrompt.
      id = R.id.linearLayoutEngagementPrompt;
      LinearLayout linearLayoutEngagementPrompt = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutEngagementPrompt == null) {
        break missingId;
      }

      id = R.id.listViewEventDetail;
      // The cast needs an ExpandableListView or a subclass at this id. A plain ListView there
      // throws a ClassCastException.
      ExpandableListView listViewEventDetail = (ExpandableListView) rootView.findViewById(id);
      if (listViewEventDetail == null) {
        break missingId;
      }

      id = R.id.progressBarFetchEventDetail;
      ProgressBar progressBarFetchEventDetail = (ProgressBar) rootView.findViewById(id);
      if (progressBarFetchEventDetail == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = (LinearLayout) rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.textViewServerError;
      TextView textViewServerError = (TextView) rootView.findViewById(id);
      if (textViewServerError == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout. Any other root fails
      // here, after all five children were found.
      return new EventDetailLayoutNewBinding((LinearLayout) rootView,
          linearLayoutEngagementPrompt, listViewEventDetail, progressBarFetchEventDetail,
          progressContainer, textViewServerError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
