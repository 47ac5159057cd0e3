/*
 * Inflates the profile_completer_main_layout layout, whose root must be a FrameLayout, and holds
 * typed references to three LinearLayouts, a ProgressBar and two TextViews inside it. Either
 * inflate overload builds the hierarchy and passes its root to bind. bind resolves the six child
 * IDs in order and constructs the binding only after all are found. Unlike the screen bindings
 * beside it, the root here is a FrameLayout rather than a ScrollView.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class ProfileCompleterMainLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutProfileCompleter;

  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  @NonNull
  public final LinearLayout linearLayoutProgressFeedback;

  /**
   * Bound only as a ProgressBar; bind sets no progress value or visibility on it.
   */
  @NonNull
  public final ProgressBar progressBarProfileCompleter;

  @NonNull
  public final TextView textViewProgressMessage;

  @NonNull
  public final TextView textViewSkip;

  private ProfileCompleterMainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayoutProfileCompleter,
      @NonNull LinearLayout linearLayoutProgressBar,
      @NonNull LinearLayout linearLayoutProgressFeedback,
      @NonNull ProgressBar progressBarProfileCompleter, @NonNull TextView textViewProgressMessage,
      @NonNull TextView textViewSkip) {
    this.rootView = rootView;
    this.linearLayoutProfileCompleter = linearLayoutProfileCompleter;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.linearLayoutProgressFeedback = linearLayoutProgressFeedback;
    this.progressBarProfileCompleter = progressBarProfileCompleter;
    this.textViewProgressMessage = textViewProgressMessage;
    this.textViewSkip = textViewSkip;
  }

  /**
   * Returns the FrameLayout itself; the covariant return type narrows ViewBinding's View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompleterMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the root unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompleterMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated FrameLayout, not parent;
    // attaching, when asked, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_completer_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompleterMainLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // This block ends in a return, so the code after it runs only when a lookup failed and a break
    // was taken.
    missingId: {
      id = R.id.linearLayoutProfileCompleter;
      LinearLayout linearLayoutProfileCompleter = rootView.findViewById(id);
      if (linearLayoutProfileCompleter == null) {
        break missingId;
      }

      id = R.id.linearLayoutProgressBar;
      LinearLayout linearLayoutProgressBar = rootView.findViewById(id);
      if (linearLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.linearLayoutProgressFeedback;
      LinearLayout linearLayoutProgressFeedback = rootView.findViewById(id);
      if (linearLayoutProgressFeedback == null) {
        break missingId;
      }

      id = R.id.progressBarProfileCompleter;
      ProgressBar progressBarProfileCompleter = rootView.findViewById(id);
      if (progressBarProfileCompleter == null) {
        break missingId;
      }

      id = R.id.textViewProgressMessage;
      TextView textViewProgressMessage = rootView.findViewById(id);
      if (textViewProgressMessage == null) {
        break missingId;
      }

      id = R.id.textViewSkip;
      TextView textViewSkip = rootView.findViewById(id);
      if (textViewSkip == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a FrameLayout.
      return new ProfileCompleterMainLayoutBinding((FrameLayout) rootView,
          linearLayoutProfileCompleter, linearLayoutProgressBar, linearLayoutProgressFeedback,
          progressBarProfileCompleter, textViewProgressMessage, textViewSkip);
    }
    // For example, a layout lacking textViewSkip passes the first five lookups and leaves id at
    // R.id.textViewSkip, so the message ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
