/*
 * Inflates the header of the group-creation screen and binds a Button from the blocks buttons
 * package plus a close ImageView beneath a ConstraintLayout root. Inflate builds the tree,
 * attaches it if asked, then defers to bind, which requires both children and throws on the first
 * one it cannot find.
 */
package com.welrotra.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.groups.R;

public final class CreateGroupsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the blocks Button, not android.widget.Button, so the view at this id in the layout
   * must be that class.
   */
  @NonNull
  public final Button createGroupHeaderButton;

  @NonNull
  public final ImageView createGroupHeaderClose;

  private CreateGroupsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createGroupHeaderButton, @NonNull ImageView createGroupHeaderClose) {
    this.rootView = rootView;
    this.createGroupHeaderButton = createGroupHeaderButton;
    this.createGroupHeaderClose = createGroupHeaderClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateGroupsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateGroupsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own top view because attach is false here; a null parent combined with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.create_groups_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateGroupsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked before the close icon, so if both are missing only the button's id
      // is reported.
      id = R.id.create_group_header_button;
      Button createGroupHeaderButton = rootView.findViewById(id);
      if (createGroupHeaderButton == null) {
        break missingId;
      }

      id = R.id.create_group_header_close;
      ImageView createGroupHeaderClose = rootView.findViewById(id);
      if (createGroupHeaderClose == null) {
        break missingId;
      }

      return new CreateGroupsHeaderBinding((ConstraintLayout) rootView, createGroupHeaderButton,
          createGroupHeaderClose);
    }
    // Runs only after a break, with id holding the id that failed; a header lacking only the close
    // icon produces a message with create_group_header_close's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
