/*
 * Binds the leads_menu_section_divider layout, whose ConstraintLayout root holds one required
 * view, divider_thick. With only one view to check, bind throws directly when the id is absent
 * instead of using a labelled block.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.leads.R;

public final class LeadsMenuSectionDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget class carrying this id satisfies bind.
   */
  @NonNull
  public final View dividerThick;

  private LeadsMenuSectionDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerThick) {
    this.rootView = rootView;
    this.dividerThick = dividerThick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadsMenuSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadsMenuSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leads_menu_section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadsMenuSectionDividerBinding bind(@NonNull View rootView) {
    // Example: if divider_thick is removed from the layout, findViewById returns null and the
    // exception text ends with that id's full resource name.
    int id = R.id.divider_thick;
    View dividerThick = rootView.findViewById(id);
    if (dividerThick == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new LeadsMenuSectionDividerBinding((ConstraintLayout) rootView, dividerThick);
  }
}
