/*
 * Binds the user_group_detail_page_header layout and exposes its eighteen child views, covering
 * the membership notices, the action buttons, the cover and photo images, and the name, member
 * count and requests texts. inflate creates the tree, optionally attaches it and passes it to
 * bind. bind finds each child in a fixed order and stops at the first one missing, throwing
 * NullPointerException with that id's name. Only when all eighteen are found does it cast the root
 * to ConstraintLayout and call the private constructor, so every field of a built binding is
 * non-null.
 */
package com.welrotra.feed.databinding;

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
import com.welrotra.feed.R;

public final class UserGroupDetailPageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView membershipIsPendingNoticeBackground;

  @NonNull
  public final TextView membershipNoticeText;

  @NonNull
  public final TextView membershipPendingText;

  /**
   * Buttons here are the library's own Button type, not the platform widget, so a layout that uses
   * a plain button under this id fails the lookup with ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final Button userGroupAcceptInvitationButton;

  @NonNull
  public final ImageView userGroupBackArrow;

  @NonNull
  public final Button userGroupCancelButton;

  @NonNull
  public final ImageView userGroupCoverPhoto;

  @NonNull
  public final Button userGroupIgnoreButton;

  @NonNull
  public final Button userGroupInviteMenu;

  @NonNull
  public final Button userGroupJoinButton;

  @NonNull
  public final TextView userGroupMemberCount;

  @NonNull
  public final TextView userGroupName;

  @NonNull
  public final ImageView userGroupPhotoUpload;

  @NonNull
  public final ImageView userGroupPostCompose;

  @NonNull
  public final Button userGroupRequestButton;

  @NonNull
  public final TextView userGroupRequests;

  @NonNull
  public final ImageView userGroupShareSheet;

  @NonNull
  public final ImageView userGroupToolsMenu;

  /**
   * Parameters are positional and many share a type, such as the six Buttons and seven ImageViews,
   * so swapping two of them in the call inside bind would still compile but would point the fields
   * at the wrong views.
   */
  private UserGroupDetailPageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView membershipIsPendingNoticeBackground, @NonNull TextView membershipNoticeText,
      @NonNull TextView membershipPendingText, @NonNull Button userGroupAcceptInvitationButton,
      @NonNull ImageView userGroupBackArrow, @NonNull Button userGroupCancelButton,
      @NonNull ImageView userGroupCoverPhoto, @NonNull Button userGroupIgnoreButton,
      @NonNull Button userGroupInviteMenu, @NonNull Button userGroupJoinButton,
      @NonNull TextView userGroupMemberCount, @NonNull TextView userGroupName,
      @NonNull ImageView userGroupPhotoUpload, @NonNull ImageView userGroupPostCompose,
      @NonNull Button userGroupRequestButton, @NonNull TextView userGroupRequests,
      @NonNull ImageView userGroupShareSheet, @NonNull ImageView userGroupToolsMenu) {
    this.rootView = rootView;
    this.membershipIsPendingNoticeBackground = membershipIsPendingNoticeBackground;
    this.membershipNoticeText = membershipNoticeText;
    this.membershipPendingText = membershipPendingText;
    this.userGroupAcceptInvitationButton = userGroupAcceptInvitationButton;
    this.userGroupBackArrow = userGroupBackArrow;
    this.userGroupCancelButton = userGroupCancelButton;
    this.userGroupCoverPhoto = userGroupCoverPhoto;
    this.userGroupIgnoreButton = userGroupIgnoreButton;
    this.userGroupInviteMenu = userGroupInviteMenu;
    this.userGroupJoinButton = userGroupJoinButton;
    this.userGroupMemberCount = userGroupMemberCount;
    this.userGroupName = userGroupName;
    this.userGroupPhotoUpload = userGroupPhotoUpload;
    this.userGroupPostCompose = userGroupPostCompose;
    this.userGroupRequestButton = userGroupRequestButton;
    this.userGroupRequests = userGroupRequests;
    this.userGroupShareSheet = userGroupShareSheet;
    this.userGroupToolsMenu = userGroupToolsMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGroupDetailPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGroupDetailPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only to build layout params, and leaves
    // attachment to the step below.
    View root = inflater.inflate(R.layout.user_group_detail_page_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; if it is, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGroupDetailPageHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookup order follows the constructor's parameter order. For example, if
      // user_group_join_button and user_group_name are both absent, the check on
      // user_group_join_button breaks first with id set to it, so the error names only that id and
      // user_group_name is never checked.
      id = R.id.membership_is_pending_notice_background;
      ImageView membershipIsPendingNoticeBackground = rootView.findViewById(id);
      if (membershipIsPendingNoticeBackground == null) {
        break missingId;
      }

      id = R.id.membership_notice_text;
      TextView membershipNoticeText = rootView.findViewById(id);
      if (membershipNoticeText == null) {
        break missingId;
      }

      id = R.id.membership_pending_text;
      TextView membershipPendingText = rootView.findViewById(id);
      if (membershipPendingText == null) {
        break missingId;
      }

      id = R.id.user_group_accept_invitation_button;
      // The assignment from findViewById is an unchecked generic cast, so a view of another type
      // under this id throws ClassCastException here instead of leaving the result null.
      Button userGroupAcceptInvitationButton = rootView.findViewById(id);
      if (userGroupAcceptInvitationButton == null) {
        break missingId;
      }

      id = R.id.user_group_back_arrow;
      ImageView userGroupBackArrow = rootView.findViewById(id);
      if (userGroupBackArrow == null) {
        break missingId;
      }

      id = R.id.user_group_cancel_button;
      Button userGroupCancelButton = rootView.findViewById(id);
      if (userGroupCancelButton == null) {
        break missingId;
      }

      id = R.id.user_group_cover_photo;
      ImageView userGroupCoverPhoto = rootView.findViewById(id);
      if (userGroupCoverPhoto == null) {
        break missingId;
      }

      id = R.id.user_group_ignore_button;
      Button userGroupIgnoreButton = rootView.findViewById(id);
      if (userGroupIgnoreButton == null) {
        break missingId;
      }

      id = R.id.user_group_invite_menu;
      Button userGroupInviteMenu = rootView.findViewById(id);
      if (userGroupInviteMenu == null) {
        break missingId;
      }

      // Every id assignment must come before its lookup, because a break reports whatever value id
      // holds at that point.
      id = R.id.user_group_join_button;
      Button userGroupJoinButton = rootView.findViewById(id);
      if (userGroupJoinButton == null) {
        break missingId;
      }

      id = R.id.user_group_member_count;
      TextView userGroupMemberCount = rootView.findViewById(id);
      if (userGroupMemberCount == null) {
        break missingId;
      }

      id = R.id.user_group_name;
      TextView userGroupName = rootView.findViewById(id);
      if (userGroupName == null) {
        break missingId;
      }

      id = R.id.user_group_photo_upload;
      ImageView userGroupPhotoUpload = rootView.findViewById(id);
      if (userGroupPhotoUpload == null) {
        break missingId;
      }

      id = R.id.user_group_post_compose;
      ImageView userGroupPostCompose = rootView.findViewById(id);
      if (userGroupPostCompose == null) {
        break missingId;
      }

      id = R.id.user_group_request_button;
      Button userGroupRequestButton = rootView.findViewById(id);
      if (userGroupRequestButton == null) {
        break missingId;
      }

      id = R.id.user_group_requests;
      TextView userGroupRequests = rootView.findViewById(id);
      if (userGroupRequests == null) {
        break missingId;
      }

      id = R.id.user_group_share_sheet;
      ImageView userGroupShareSheet = rootView.findViewById(id);
      if (userGroupShareSheet == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means all eighteen checks passed.
      id = R.id.user_group_tools_menu;
      ImageView userGroupToolsMenu = rootView.findViewById(id);
      if (userGroupToolsMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new UserGroupDetailPageHeaderBinding((ConstraintLayout) rootView,
          membershipIsPendingNoticeBackground, membershipNoticeText, membershipPendingText,
          userGroupAcceptInvitationButton, userGroupBackArrow, userGroupCancelButton,
          userGroupCoverPhoto, userGroupIgnoreButton, userGroupInviteMenu, userGroupJoinButton,
          userGroupMemberCount, userGroupName, userGroupPhotoUpload, userGroupPostCompose,
          userGroupRequestButton, userGroupRequests, userGroupShareSheet, userGroupToolsMenu);
    }
    // Reached only through a break; getResourceName converts the saved id to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
