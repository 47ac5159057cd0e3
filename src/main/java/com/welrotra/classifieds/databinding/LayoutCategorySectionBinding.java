/*
 * Binds the layout_category_section layout, whose root view is itself an EpoxyRecyclerView, so
 * both inflate overloads end in bind, which looks nothing up and just casts the root.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.classifieds.R;

public final class LayoutCategorySectionBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  /**
   * Holds the same object as rootView, since the list is the layout's root.
   */
  @NonNull
  public final EpoxyRecyclerView categoriesList;

  private LayoutCategorySectionBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView categoriesList) {
    this.rootView = rootView;
    this.categoriesList = categoriesList;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it; attaching stays
    // false so the call returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_category_section, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategorySectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EpoxyRecyclerView categoriesList = (EpoxyRecyclerView) rootView;

    return new LayoutCategorySectionBinding((EpoxyRecyclerView) rootView, categoriesList);
  }
}
