/*
 * Binds the classified search layout, whose root view is itself the EpoxyRecyclerView. bind
 * therefore does no id lookup and only checks for null and casts the given view.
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

public final class FragmentClassifiedSearchBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  /**
   * The same object as rootView: both fields point at the root.
   */
  @NonNull
  public final EpoxyRecyclerView epoxy;

  private FragmentClassifiedSearchBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView epoxy) {
    this.rootView = rootView;
    this.epoxy = epoxy;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifiedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifiedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classified_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifiedSearchBinding bind(@NonNull View rootView) {
    // Explicit null check. With no findViewById call, a null root would pass the cast below, since
    // casting null succeeds, and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here. There is no missing-view message for
    // this layout.
    EpoxyRecyclerView epoxy = (EpoxyRecyclerView) rootView;

    return new FragmentClassifiedSearchBinding((EpoxyRecyclerView) rootView, epoxy);
  }
}
