/*
 * Binds R.layout.fragment_blocks_epoxy_foundation, whose root is an NDEpoxyRecyclerView exposed
 * both through getRoot() and as epoxyList. inflate creates the tree and delegates to bind, which
 * only checks the root for null and casts it.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.viewgroups.NDEpoxyRecyclerView;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksEpoxyFoundationBinding implements ViewBinding {
  @NonNull
  private final NDEpoxyRecyclerView rootView;

  @NonNull
  public final NDEpoxyRecyclerView epoxyList;

  private FragmentBlocksEpoxyFoundationBinding(@NonNull NDEpoxyRecyclerView rootView,
      @NonNull NDEpoxyRecyclerView epoxyList) {
    this.rootView = rootView;
    this.epoxyList = epoxyList;
  }

  @Override
  @NonNull
  public NDEpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksEpoxyFoundationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksEpoxyFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the root is added by hand
    // below when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_blocks_epoxy_foundation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksEpoxyFoundationBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds, so a null would otherwise reach both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // epoxyList and rootView are the same object; a root of another type throws ClassCastException
    // here.
    NDEpoxyRecyclerView epoxyList = (NDEpoxyRecyclerView) rootView;

    return new FragmentBlocksEpoxyFoundationBinding((NDEpoxyRecyclerView) rootView, epoxyList);
  }
}
