/*
 * Binds the neighborhood_directory_list_item layout, whose LinearLayout root holds a Row and a
 * RadioButton; inflate builds the layout and passes its root to bind, which finds both children by
 * id and throws if either is missing.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.rows.Row;
import com.welrotra.feed.R;

public final class NeighborhoodDirectoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Row neighborRow;

  @NonNull
  public final RadioButton radioButtonNeighbor;

  /**
   * Private, so instances only come from bind after both lookups succeeded.
   */
  private NeighborhoodDirectoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Row neighborRow, @NonNull RadioButton radioButtonNeighbor) {
    this.rootView = rootView;
    this.neighborRow = neighborRow;
    this.radioButtonNeighbor = radioButtonNeighbor;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborhoodDirectoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodDirectoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.neighborhood_directory_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodDirectoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Row is found under neighbor_row, an id spelled differently from the field; if this
      // lookup fails, id still holds this value for the error message.
      id = R.id.neighbor_row;
      Row neighborRow = rootView.findViewById(id);
      if (neighborRow == null) {
        break missingId;
      }

      id = R.id.radioButtonNeighbor;
      RadioButton radioButtonNeighbor = rootView.findViewById(id);
      if (radioButtonNeighbor == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new NeighborhoodDirectoryListItemBinding((LinearLayout) rootView, neighborRow,
          radioButtonNeighbor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
