/*
 * Wraps the epoxy_chip layout, whose root is a Chip with no bound children, exposing it only
 * through getRoot. The one-argument inflate passes no parent and no attachment to the
 * three-argument form, which inflates, optionally adds the view to parent, and binds it.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;
import com.welrotra.blocks.badges.Chip;

public final class EpoxyChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private EpoxyChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind finds nothing by ID, so only a null root or a non-Chip root can fail.
    return new EpoxyChipBinding((Chip) rootView);
  }
}
