/*
 * Wraps the bottom_sheet layout, whose root is an EpoxyRecyclerView and which has no other bound
 * views, so the binding only offers getRoot. inflate optionally attaches the new view to parent by
 * hand and then binds it.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  private BottomSheetBinding(@NonNull EpoxyRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID is looked up here; the only check besides null is the cast, which fails with
    // ClassCastException for any other view type.
    return new BottomSheetBinding((EpoxyRecyclerView) rootView);
  }
}
