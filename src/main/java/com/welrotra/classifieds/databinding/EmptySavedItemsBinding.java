/*
 * Binds a layout that has no required children, so the binding holds only its LinearLayout root.
 * Both inflate overloads end in bind, which does a null check and a cast and needs no id lookups.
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

@SuppressWarnings("PMD")
public final class EmptySavedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptySavedItemsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySavedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.empty_saved_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySavedItemsBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case bind rejects itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new EmptySavedItemsBinding((LinearLayout) rootView);
  }
}
