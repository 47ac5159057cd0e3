/*
 * Inflates the older groups header, holding a ConstraintLayout root with a create-group ImageView
 * and a title TextView. bind checks the create button first and then the title, returns a binding
 * only when both exist, and otherwise throws naming the first missing id.
 */
package com.welrotra.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.groups.R;

public final class DeprecatedGroupsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createGroupButton;

  @NonNull
  public final TextView groupsTitle;

  private DeprecatedGroupsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView createGroupButton, @NonNull TextView groupsTitle) {
    this.rootView = rootView;
    this.createGroupButton = createGroupButton;
    this.groupsTitle = groupsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeprecatedGroupsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeprecatedGroupsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when asked, so bind receives the
    // header's root and not the container.
    View root = inflater.inflate(R.layout.deprecated_groups_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeprecatedGroupsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Reassigning id before each lookup keeps it pointing at the view in progress, which is what
      // the failure message reports.
      id = R.id.create_group_button;
      ImageView createGroupButton = rootView.findViewById(id);
      if (createGroupButton == null) {
        break missingId;
      }

      id = R.id.groups_title;
      TextView groupsTitle = rootView.findViewById(id);
      if (groupsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout in the layout or this cast throws ClassCastException.
      return new DeprecatedGroupsHeaderBinding((ConstraintLayout) rootView, createGroupButton,
          groupsTitle);
    }
    // With both views missing, the break fires at create_group_button and groups_title is never
    // looked up, so only the first appears here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
