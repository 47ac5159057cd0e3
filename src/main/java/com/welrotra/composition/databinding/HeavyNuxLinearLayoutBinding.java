/*
 * Wraps heavy_nux_linear_layout, whose LinearLayout root is the only view referenced, so binding
 * is just a null check and a cast; the inflate overloads produce that root and pass it to bind.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;

public final class HeavyNuxLinearLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeavyNuxLinearLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeavyNuxLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeavyNuxLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heavy_nux_linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeavyNuxLinearLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the given view is not a LinearLayout.
    return new HeavyNuxLinearLayoutBinding((LinearLayout) rootView);
  }
}
