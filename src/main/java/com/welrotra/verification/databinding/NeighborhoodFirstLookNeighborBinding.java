/*
 * Binds the neighborhood_first_look_neighbor layout, whose LinearLayout root must contain one Row
 * with the ID neighborRow. inflate builds the view tree and passes it to bind, which either
 * returns the binding or throws a NullPointerException naming the ID when the Row cannot be found.
 */
package com.welrotra.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.rows.Row;
import com.welrotra.verification.R;

public final class NeighborhoodFirstLookNeighborBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Row neighborRow;

  private NeighborhoodFirstLookNeighborBinding(@NonNull LinearLayout rootView,
      @NonNull Row neighborRow) {
    this.rootView = rootView;
    this.neighborRow = neighborRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborhoodFirstLookNeighborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodFirstLookNeighborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout params here. The next lines do
    // the attaching, and they need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.neighborhood_first_look_neighbor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodFirstLookNeighborBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID this block can report is R.id.neighborRow.
    missingId: {
      id = R.id.neighborRow;
      Row neighborRow = rootView.findViewById(id);
      if (neighborRow == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new NeighborhoodFirstLookNeighborBinding((LinearLayout) rootView, neighborRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
