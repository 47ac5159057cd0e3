/*
 * Inflates the state shown when no groups are available, binding a Button from the blocks buttons
 * package, a description, an image and a title under a ConstraintLayout root. Inflation and
 * optional attachment come first, then bind resolves the four children by id in button,
 * description, image, title order. A binding is returned only when all four are found; otherwise a
 * NullPointerException names the first missing id.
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

import com.welrotra.blocks.buttons.Button;
import com.welrotra.groups.R;

public final class GroupsNoGroupsAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button noGroupsButton;

  @NonNull
  public final TextView noGroupsDescription;

  @NonNull
  public final ImageView noGroupsImage;

  @NonNull
  public final TextView noGroupsTitle;

  private GroupsNoGroupsAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button noGroupsButton, @NonNull TextView noGroupsDescription,
      @NonNull ImageView noGroupsImage, @NonNull TextView noGroupsTitle) {
    this.rootView = rootView;
    this.noGroupsButton = noGroupsButton;
    this.noGroupsDescription = noGroupsDescription;
    this.noGroupsImage = noGroupsImage;
    this.noGroupsTitle = noGroupsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsNoGroupsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsNoGroupsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned root is this layout's top view, so bind searches the right
    // tree; attachment to parent, when asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.groups_no_groups_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsNoGroupsAvailableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still holds the view that failed.
      id = R.id.no_groups_button;
      Button noGroupsButton = rootView.findViewById(id);
      if (noGroupsButton == null) {
        break missingId;
      }

      id = R.id.no_groups_description;
      TextView noGroupsDescription = rootView.findViewById(id);
      if (noGroupsDescription == null) {
        break missingId;
      }

      // If both image and title are missing, binding stops here and the title's absence goes
      // unreported.
      id = R.id.no_groups_image;
      ImageView noGroupsImage = rootView.findViewById(id);
      if (noGroupsImage == null) {
        break missingId;
      }

      id = R.id.no_groups_title;
      TextView noGroupsTitle = rootView.findViewById(id);
      if (noGroupsTitle == null) {
        break missingId;
      }

      // All four children exist at this point; the root cast requires the layout's top element to
      // be a ConstraintLayout.
      return new GroupsNoGroupsAvailableBinding((ConstraintLayout) rootView, noGroupsButton,
          noGroupsDescription, noGroupsImage, noGroupsTitle);
    }
    // Runs only after a break. For a layout missing only the description, the message carries
    // no_groups_description's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
