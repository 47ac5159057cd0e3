/*
 * Binds R.layout.fragment_blocks_demo_home, whose root view is itself the EpoxyRecyclerView, so
 * bind does no child lookup: it casts the given view and stores it in both fields. inflate builds
 * the tree and passes it to bind.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksDemoHomeBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView optionList;

  private FragmentBlocksDemoHomeBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView optionList) {
    this.rootView = rootView;
    this.optionList = optionList;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksDemoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksDemoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blocks_demo_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksDemoHomeBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds, so without this a null root would be
    // stored in both fields unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // optionList and rootView end up as the same object, so getRoot() returns optionList; a root
    // of another type throws ClassCastException here.
    EpoxyRecyclerView optionList = (EpoxyRecyclerView) rootView;

    return new FragmentBlocksDemoHomeBinding((EpoxyRecyclerView) rootView, optionList);
  }
}
