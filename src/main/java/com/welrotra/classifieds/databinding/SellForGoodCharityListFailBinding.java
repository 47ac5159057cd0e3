/*
 * Wraps a layout with no child views needing references, so the holder carries only its
 * linear-layout root.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class SellForGoodCharityListFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SellForGoodCharityListFailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodCharityListFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodCharityListFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sell_for_good_charity_list_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodCharityListFailBinding bind(@NonNull View rootView) {
    // The null check gives a named NPE before the cast. With no ids to look up, the only other
    // failure is a ClassCastException when the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SellForGoodCharityListFailBinding((LinearLayout) rootView);
  }
}
