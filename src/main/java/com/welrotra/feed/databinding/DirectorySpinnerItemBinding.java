/*
 * Binds the directory_spinner_item layout: a LinearLayout root with two TextViews, neighbor_count
 * and neighborhood_name. inflate loads the layout and passes the root to bind, which finds both
 * children by id and builds the binding through the private constructor. A missing child raises a
 * NullPointerException naming its id, and a root that is not a LinearLayout fails the cast.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class DirectorySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView neighborCount;

  @NonNull
  public final TextView neighborhoodName;

  private DirectorySpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView neighborCount, @NonNull TextView neighborhoodName) {
    this.rootView = rootView;
    this.neighborCount = neighborCount;
    this.neighborhoodName = neighborhoodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectorySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectorySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.directory_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectorySpinnerItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so id ends up holding the id that the
    // exception reports.
    missingId: {
      id = R.id.neighbor_count;
      // Assigning to a TextView local casts the found view, so a view of another class under this
      // id throws ClassCastException instead of failing the null check.
      TextView neighborCount = rootView.findViewById(id);
      if (neighborCount == null) {
        break missingId;
      }

      id = R.id.neighborhood_name;
      TextView neighborhoodName = rootView.findViewById(id);
      if (neighborhoodName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast is the last step that can fail.
      return new DirectorySpinnerItemBinding((LinearLayout) rootView, neighborCount, neighborhoodName);
    }
    // getResourceName gives the readable name of the id from the failed lookup, for example the
    // neighborhood_name entry when only the second view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
