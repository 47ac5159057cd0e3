/*
 * Wraps the map_legend_dialog_layout root LinearLayout with no child references. inflate builds
 * the view from the layout, and bind only checks the root for null and casts it.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

import java.util.Objects;

public final class MapLegendDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MapLegendDialogLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLegendDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLegendDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.map_legend_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLegendDialogLayoutBinding bind(@NonNull View rootView) {
    // There are no children to look up, so there is no missing-id path. A null root is rejected
    // here with a NullPointerException whose message is rootView, before the cast can run.
    Objects.requireNonNull(rootView, "rootView");

    return new MapLegendDialogLayoutBinding((LinearLayout) rootView);
  }
}
