/*
 * Holds typed references to the member section of a user group detail page, built from the
 * user_group_detail_page_member layout. Callers either inflate the layout through one of the
 * inflate overloads, which hand the root to bind, or pass an existing root view straight to bind.
 * bind looks up the three child views by ID and throws a NullPointerException naming the first ID
 * it cannot find. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class UserGroupDetailPageMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userGroupMemberCount;

  @NonNull
  public final Button userGroupMemberSeeAll;

  @NonNull
  public final TextView userGroupMemberTitle;

  private UserGroupDetailPageMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userGroupMemberCount, @NonNull Button userGroupMemberSeeAll,
      @NonNull TextView userGroupMemberTitle) {
    this.rootView = rootView;
    this.userGroupMemberCount = userGroupMemberCount;
    this.userGroupMemberSeeAll = userGroupMemberSeeAll;
    this.userGroupMemberTitle = userGroupMemberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGroupDetailPageMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGroupDetailPageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching happens
    // explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_group_detail_page_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGroupDetailPageMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id holding the ID of the view that was missing.
    missingId: {
      id = R.id.user_group_member_count;
      TextView userGroupMemberCount = (TextView) rootView.findViewById(id);
      if (userGroupMemberCount == null) {
        break missingId;
      }

      id = R.id.user_group_member_see_all;
      Button userGroupMemberSeeAll = (Button) rootView.findViewById(id);
      if (userGroupMemberSeeAll == null) {
        break missingId;
      }

      id = R.id.user_group_member_title;
      TextView userGroupMemberTitle = (TextView) rootView.findViewById(id);
      if (userGroupMemberTitle == null) {
        break missingId;
      }

      return new UserGroupDetailPageMemberBinding((ConstraintLayout) rootView, userGroupMemberCount,
          userGroupMemberSeeAll, userGroupMemberTitle);
    }
    // Turns the numeric ID into its resource name, so the error names the layout entry rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
