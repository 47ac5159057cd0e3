/*
 * Binds a layout whose root is itself an Epoxy recycler view, so the root and the category list
 * are the same object. bind looks up nothing: it rejects a null view and then casts the root
 * twice, once for each field.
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

@SuppressWarnings("PMD")
public final class FragmentClassifiedChooseCategoryBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView categoryEpoxyRecyclerView;

  private FragmentClassifiedChooseCategoryBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView categoryEpoxyRecyclerView) {
    this.rootView = rootView;
    this.categoryEpoxyRecyclerView = categoryEpoxyRecyclerView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifiedChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout attributes get no parent-made layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifiedChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; when attachToParent is true, addView below needs it
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_classified_choose_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifiedChooseCategoryBinding bind(@NonNull View rootView) {
    // This null check is the only failure bind reports itself; there are no child ids to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root view, so a root of any other class fails this cast with
    // ClassCastException.
    EpoxyRecyclerView categoryEpoxyRecyclerView = (EpoxyRecyclerView) rootView;

    return new FragmentClassifiedChooseCategoryBinding((EpoxyRecyclerView) rootView, categoryEpoxyRecyclerView);
  }
}
