/*
 * Wraps the epoxy_row layout, whose root is a Row and which exposes no child views. inflate always
 * inflates unattached and adds the result to parent only when attachToParent is true, then hands
 * it to bind, which null-checks and casts.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;
import com.welrotra.blocks.rows.Row;

public final class EpoxyRowBinding implements ViewBinding {
  @NonNull
  private final Row rootView;

  private EpoxyRowBinding(@NonNull Row rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Row getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; with attachToParent true and a
    // null parent, addView below throws.
    View root = inflater.inflate(R.layout.epoxy_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EpoxyRowBinding((Row) rootView);
  }
}
