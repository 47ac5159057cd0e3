/*
 * Wraps an inflated neighborhood_map_layout tree with a LinearLayout root and holds typed
 * references to its legend ImageView, two FrameLayouts, a ListView and a ProgressBar. Both inflate
 * overloads end in bind, which looks up each required child by id in turn and either builds the
 * binding or throws naming the first id not found, so callers get all five views or none.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.R;

public final class NeighborhoodMapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonLegend;

  @NonNull
  public final FrameLayout contentBottomFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progressBar;

  private NeighborhoodMapLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonLegend, @NonNull FrameLayout contentBottomFrame,
      @NonNull FrameLayout contentFrame, @NonNull ListView list,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonLegend = buttonLegend;
    this.contentBottomFrame = contentBottomFrame;
    this.contentFrame = contentFrame;
    this.list = list;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborhoodMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument lets parent supply layout parameters without attaching; attaching happens
    // below when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.neighborhood_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodMapLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the failed lookup; if
    // contentFrame is absent, id equals R.id.contentFrame and the exception names that entry.
    missingId: {
      id = R.id.buttonLegend;
      ImageView buttonLegend = rootView.findViewById(id);
      if (buttonLegend == null) {
        break missingId;
      }

      id = R.id.contentBottomFrame;
      FrameLayout contentBottomFrame = rootView.findViewById(id);
      if (contentBottomFrame == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // This child is found by the platform's android.R.id.list rather than an id from the app's
      // own R class.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new NeighborhoodMapLayoutBinding((LinearLayout) rootView, buttonLegend,
          contentBottomFrame, contentFrame, list, progressBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
