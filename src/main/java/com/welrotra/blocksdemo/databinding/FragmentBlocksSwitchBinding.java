/*
 * Wraps the fragment_blocks_switch layout, whose root is a LinearLayout and which exposes no child
 * views. inflate builds the tree, adds it to a parent when asked, and hands it to bind, which only
 * checks and casts the root.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocksdemo.R;

public final class FragmentBlocksSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBlocksSwitchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's LayoutParams. Adding it to the parent is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blocks_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksSwitchBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null argument would yield a binding
    // holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
    return new FragmentBlocksSwitchBinding((LinearLayout) rootView);
  }
}
