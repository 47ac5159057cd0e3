/*
 * Wraps the neighbor item layout, a LinearLayout whose one required child is a Row, so callers
 * reach the row as a field instead of by id. Both inflate overloads end in bind, which either
 * builds the wrapper or throws naming the missing id.
 */
package com.welrotra.virality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.rows.Row;
import com.welrotra.virality.R;

public final class NeighborhoodFirstLookNeighborItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Row neighborRow;

  private NeighborhoodFirstLookNeighborItemBinding(@NonNull LinearLayout rootView,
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
  public static NeighborhoodFirstLookNeighborItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodFirstLookNeighborItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false even when a parent is given, so the parent only supplies layout
    // parameters; attaching, if requested, is a separate addView on the next line.
    View root = inflater.inflate(R.layout.neighborhood_first_look_neighbor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodFirstLookNeighborItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.neighborRow;
      Row neighborRow = rootView.findViewById(id);
      if (neighborRow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new NeighborhoodFirstLookNeighborItemBinding((LinearLayout) rootView, neighborRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
