/*
 * Binds R.layout.fragment_blocks_icons, a ConstraintLayout root holding one EpoxyRecyclerView
 * exposed as iconList. Either inflate overload builds the tree and calls bind; bind finds the list
 * by id and throws a NullPointerException naming the id if the layout lacks it.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the list is a child found by id, not the root, so getRoot() and iconList are different
   * views, unlike the home binding where both are the same object.
   */
  @NonNull
  public final EpoxyRecyclerView iconList;

  private FragmentBlocksIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView iconList) {
    this.rootView = rootView;
    this.iconList = iconList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching, when requested,
    // happens below.
    View root = inflater.inflate(R.layout.fragment_blocks_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksIconsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // id is set before the lookup so that, after a break, the message below names icon_list.
    missingId: {
      id = R.id.icon_list;
      EpoxyRecyclerView iconList = rootView.findViewById(id);
      if (iconList == null) {
        break missingId;
      }

      // Reached only when the list was found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentBlocksIconsBinding((ConstraintLayout) rootView, iconList);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
