/*
 * Binds a layout whose root is itself a single RadioButton, so there is nothing to look up. bind
 * only null-checks and casts the root. The one public field and getRoot both hold that same
 * object.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.events.R;

public final class EventCategoryOptionItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButtonItem;

  private EventCategoryOptionItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButtonItem) {
    this.rootView = rootView;
    this.radioButtonItem = radioButtonItem;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCategoryOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCategoryOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_category_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCategoryOptionItemBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds. Without it, a null root would be stored
    // in both fields, and the failure would surface later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a RadioButton, for example when
    // a parent layout is passed instead of the button.
    RadioButton radioButtonItem = (RadioButton) rootView;

    return new EventCategoryOptionItemBinding((RadioButton) rootView, radioButtonItem);
  }
}
