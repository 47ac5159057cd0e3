/*
 * Wraps the group_selection_radio_button layout, whose root is itself the only bound view, a
 * RadioButton; inflate hands the new root to bind, which checks it for null and casts it.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;

public final class GroupSelectionRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private GroupSelectionRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSelectionRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSelectionRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_selection_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSelectionRadioButtonBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the NonNull annotation, so a null argument fails here with the
    // message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RadioButton, for instance a view inflated
    // from a different layout.
    return new GroupSelectionRadioButtonBinding((RadioButton) rootView);
  }
}
