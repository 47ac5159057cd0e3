/*
 * Binds the fragment_blocks_styles layout, exposing only its ConstraintLayout root, so bind
 * performs no view lookups. inflate creates the tree, optionally adds it to a parent, and wraps
 * the root through bind.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocksdemo.R;

public final class FragmentBlocksStylesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentBlocksStylesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root itself, which is what bind wraps.
    // Attaching happens in the explicit addView.
    View root = inflater.inflate(R.layout.fragment_blocks_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksStylesBinding bind(@NonNull View rootView) {
    // NonNull is not enforced at run time, and casting null would succeed. This check makes a null
    // root fail here with a named message instead of producing a binding whose getRoot() returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new FragmentBlocksStylesBinding((ConstraintLayout) rootView);
  }
}
