/*
 * Holds typed references into the layout_related_header tree: a ConstraintLayout root, a header
 * TextView and a ShimmerFrameLayout named loading. inflate builds the tree and hands it to bind.
 * bind finds both children in order and either returns a complete holder or throws naming the
 * missing id.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrotra.classifieds.R;

public final class LayoutRelatedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Typed as ShimmerFrameLayout so callers reach its methods directly. If the view with id loading
   * is another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout loading;

  private LayoutRelatedHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull ShimmerFrameLayout loading) {
    this.rootView = rootView;
    this.header = header;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it. Attaching is the separate step
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_related_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading;
      ShimmerFrameLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a ConstraintLayout for the
      // cast.
      return new LayoutRelatedHeaderBinding((ConstraintLayout) rootView, header, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
