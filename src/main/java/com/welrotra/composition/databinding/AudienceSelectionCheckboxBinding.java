/*
 * Wraps a layout whose root is a lone CheckBox. inflate creates it and optionally adds it to
 * parent by hand, then bind casts it into the binding with no child lookups.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;

public final class AudienceSelectionCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private AudienceSelectionCheckboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceSelectionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceSelectionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.audience_selection_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceSelectionCheckboxBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView, because the non-null
    // annotation is not enforced at runtime. A root that is not a CheckBox fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AudienceSelectionCheckboxBinding((CheckBox) rootView);
  }
}
