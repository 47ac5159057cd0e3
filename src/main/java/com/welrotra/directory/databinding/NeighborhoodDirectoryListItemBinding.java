/*
 * Gives typed access to the views of the neighborhood_directory_list_item layout. inflate builds
 * the view tree from the layout and passes its root to bind. bind looks up the Row and the
 * RadioButton by ID and keeps them, with the root, in final fields. Callers read the views from
 * those fields and the root from getRoot.
 */
package com.welrotra.directory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.rows.Row;
import com.welrotra.directory.R;

public final class NeighborhoodDirectoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Row neighborRow;

  @NonNull
  public final RadioButton radioButtonNeighbor;

  private NeighborhoodDirectoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Row neighborRow, @NonNull RadioButton radioButtonNeighbor) {
    this.rootView = rootView;
    this.neighborRow = neighborRow;
    this.radioButtonNeighbor = radioButtonNeighbor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborhoodDirectoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodDirectoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand below. When
    // attachToParent is true, the parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.neighborhood_directory_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodDirectoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.neighbor_row;
      Row neighborRow = (Row) rootView.findViewById(id);
      if (neighborRow == null) {
        break missingId;
      }

      id = R.id.radioButtonNeighbor;
      RadioButton radioButtonNeighbor = (RadioButton) rootView.findViewById(id);
      if (radioButtonNeighbor == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new NeighborhoodDirectoryListItemBinding((LinearLayout) rootView, neighborRow,
          radioButtonNeighbor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
