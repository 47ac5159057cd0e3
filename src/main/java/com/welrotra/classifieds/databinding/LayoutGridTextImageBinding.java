/*
 * Holds a ConstraintLayout root and two LayoutTextImageBinding holders for the children with ids
 * grid1 and grid2. inflate builds layout_grid_text_image and calls bind. bind binds each child in
 * order through LayoutTextImageBinding.bind and returns only once both succeed.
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

public final class LayoutGridTextImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTextImageBinding grid1;

  @NonNull
  public final LayoutTextImageBinding grid2;

  private LayoutGridTextImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTextImageBinding grid1, @NonNull LayoutTextImageBinding grid2) {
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
  public static LayoutGridTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. Attaching is done explicitly and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_grid_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridTextImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // LayoutGridRowBinding uses the same ids grid1 and grid2, but here the views behind them are
      // bound as LayoutTextImageBinding. Each lookup searches only within this root.
      id = R.id.grid1;
      View grid1 = rootView.findViewById(id);
      if (grid1 == null) {
        break missingId;
      }
      // If a lookup inside LayoutTextImageBinding.bind fails, its exception propagates and grid2
      // is not examined.
      LayoutTextImageBinding binding_grid1 = LayoutTextImageBinding.bind(grid1);

      id = R.id.grid2;
      View grid2 = rootView.findViewById(id);
      if (grid2 == null) {
        break missingId;
      }
      LayoutTextImageBinding binding_grid2 = LayoutTextImageBinding.bind(grid2);

      // The cast needs a ConstraintLayout root.
      return new LayoutGridTextImageBinding((ConstraintLayout) rootView, binding_grid1, binding_grid2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
