/*
 * Inflates the create-group screen layout and holds its ConstraintLayout root plus the
 * EpoxyRecyclerView under create_groups_recycler_view. Inflation, optional attachment and the
 * lookup in bind run in that order, and bind throws rather than returning a binding with a missing
 * view.
 */
package com.welrotra.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.groups.R;

public final class CreateGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView createGroupsRecyclerView;

  private CreateGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView createGroupsRecyclerView) {
    this.rootView = rootView;
    this.createGroupsRecyclerView = createGroupsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step so that root is the inflated layout itself, not
    // parent; a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.create_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateGroupFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.create_groups_recycler_view;
      EpoxyRecyclerView createGroupsRecyclerView = rootView.findViewById(id);
      if (createGroupsRecyclerView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout at the top of the layout, or this cast throws.
      return new CreateGroupFragmentBinding((ConstraintLayout) rootView,
          createGroupsRecyclerView);
    }
    // Only the break leads here. id is the recycler view's id, the only id this bind checks, and
    // it is turned into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
