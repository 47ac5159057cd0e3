/*
 * Wraps the grey_divider layout and exposes only its root view. Unlike the other bindings here,
 * bind accepts any View without a cast, so it fails only when it is given null.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.settings.R;

import java.util.Objects;

public final class GreyDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GreyDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GreyDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreyDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the divider itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.grey_divider, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreyDividerBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView when the view is null.
    Objects.requireNonNull(rootView, "rootView");

    return new GreyDividerBinding(rootView);
  }
}
