/*
 * Wraps build_label, whose only view is a TextView that is also the root. buildLabel and getRoot()
 * both refer to that one view, so bind does no child lookups and cannot fail on a missing id.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.R;

public final class BuildLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView buildLabel;

  private BuildLabelBinding(@NonNull TextView rootView, @NonNull TextView buildLabel) {
    this.rootView = rootView;
    this.buildLabel = buildLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the TextView itself; it is added to
    // the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.build_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildLabelBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced when the code runs, so a null root is rejected here
    // with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // buildLabel is the root cast to TextView, not a child view, and a root of any other type
    // throws ClassCastException.
    TextView buildLabel = (TextView) rootView;

    return new BuildLabelBinding((TextView) rootView, buildLabel);
  }
}
