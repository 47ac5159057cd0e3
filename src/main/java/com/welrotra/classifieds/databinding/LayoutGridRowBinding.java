/*
 * Holds a ConstraintLayout root and two LayoutGridItemBinding holders for the included items with
 * ids grid1 and grid2. inflate builds layout_grid_row and calls bind. bind binds each inclusion
 * through LayoutGridItemBinding.bind, so one row yields either two fully checked item holders or
 * an exception.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class LayoutGridRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutGridItemBinding grid1;

  @NonNull
  public final LayoutGridItemBinding grid2;

  private LayoutGridRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGridItemBinding grid1, @NonNull LayoutGridItemBinding grid2) {
    this.rootView = rootView;
    this.grid1 = grid1;
    this.grid2 = grid2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_grid_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grid1;
      View grid1 = rootView.findViewById(id);
      if (grid1 == null) {
        break missingId;
      }
      // Failures nest. If title is missing inside grid1, LayoutGridItemBinding.bind throws naming
      // title, not grid1, and grid2 is never looked up.
      LayoutGridItemBinding binding_grid1 = LayoutGridItemBinding.bind(grid1);

      id = R.id.grid2;
      View grid2 = rootView.findViewById(id);
      if (grid2 == null) {
        break missingId;
      }
      LayoutGridItemBinding binding_grid2 = LayoutGridItemBinding.bind(grid2);

      // Reached only when both items are bound. The root must be a ConstraintLayout for the cast.
      return new LayoutGridRowBinding((ConstraintLayout) rootView, binding_grid1, binding_grid2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
