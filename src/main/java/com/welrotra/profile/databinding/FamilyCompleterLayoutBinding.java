/*
 * Inflates the family_completer_layout layout, whose root is a LinearLayout, and binds its one
 * required child, a ScrollView. It follows the same path as the other bindings in this package:
 * inflate, then bind, then the private constructor. A missing child makes bind throw instead of
 * returning a partial binding.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class FamilyCompleterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ScrollView; findViewById's generic result is cast on assignment, so a view of another
   * type under this id throws a ClassCastException in bind.
   */
  @NonNull
  public final ScrollView linearLayoutContainer;

  private FamilyCompleterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView linearLayoutContainer) {
    this.rootView = rootView;
    this.linearLayoutContainer = linearLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCompleterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCompleterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that the layout root, not the parent, is what reaches bind;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.family_completer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCompleterLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed and the check throws directly.
    int id = R.id.linearLayoutContainer;
    ScrollView linearLayoutContainer = rootView.findViewById(id);
    if (linearLayoutContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FamilyCompleterLayoutBinding((LinearLayout) rootView, linearLayoutContainer);
  }
}
