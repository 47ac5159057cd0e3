/*
 * Gives typed access to the nearby_neighborhood_map_layout views: a legend image, two content
 * frames, a list and a progress bar under a LinearLayout root. Both inflate overloads end in bind,
 * which resolves the five views in a fixed order. The first absent view stops the lookups and
 * raises a NullPointerException that names its resource. When all five are present, bind returns a
 * binding with fixed fields.
 */
package com.welrotra.settings.databinding;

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

import com.welrotra.settings.R;

public final class NearbyNeighborhoodMapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonLegend;

  @NonNull
  public final FrameLayout contentBottomFrame;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Bound through the platform id android.R.id.list, as in the nearby_list binding, so the layout
   * must use that id for this ListView.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progressBar;

  private NearbyNeighborhoodMapLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonLegend, @NonNull FrameLayout contentBottomFrame,
      @NonNull FrameLayout contentFrame, @NonNull ListView list, @NonNull ProgressBar progressBar) {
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
  public static NearbyNeighborhoodMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyNeighborhoodMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that inflate returns the inflated root and bind can
    // search it.
    View root = inflater.inflate(R.layout.nearby_neighborhood_map_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyNeighborhoodMapLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null: if buttonLegend and progressBar were both missing, only
      // buttonLegend would appear in the message.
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

      // Throws ClassCastException when the layout's root is not a LinearLayout.
      return new NearbyNeighborhoodMapLayoutBinding((LinearLayout) rootView, buttonLegend,
          contentBottomFrame, contentFrame, list, progressBar);
    }
    // Reached only after a break, so id is the failing view's id; a missing list would be reported
    // as android:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
