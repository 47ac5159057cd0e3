/*
 * Binds the user_group_detail_page_info layout, exposing the about paragraph and title together
 * with icon and text pairs for geography and privacy. inflate builds the view tree, attaches it
 * only on request, and passes it to bind. bind finds the six children in order, stops at the first
 * missing one, and throws NullPointerException naming it; otherwise it casts the root to
 * ConstraintLayout and constructs the binding. Each field is therefore non-null once a binding
 * exists.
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

import com.welrotra.core.view.EllipsizingExpandableParagraph;
import com.welrotra.feed.R;

public final class UserGroupDetailPageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field typed with the project's EllipsizingExpandableParagraph; a layout that puts
   * another view class under user_group_about makes bind throw ClassCastException.
   */
  @NonNull
  public final EllipsizingExpandableParagraph userGroupAbout;

  @NonNull
  public final TextView userGroupAboutTitle;

  @NonNull
  public final ImageView userGroupGeoIcon;

  @NonNull
  public final TextView userGroupGeoText;

  @NonNull
  public final ImageView userGroupPrivacyIcon;

  @NonNull
  public final TextView userGroupPrivacyType;

  /**
   * Four of the six children form icon and text pairs of different types, but userGroupAboutTitle,
   * userGroupGeoText and userGroupPrivacyType are all TextViews, so their argument order in bind
   * must match this order.
   */
  private UserGroupDetailPageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EllipsizingExpandableParagraph userGroupAbout,
      @NonNull TextView userGroupAboutTitle, @NonNull ImageView userGroupGeoIcon,
      @NonNull TextView userGroupGeoText, @NonNull ImageView userGroupPrivacyIcon,
      @NonNull TextView userGroupPrivacyType) {
    this.rootView = rootView;
    this.userGroupAbout = userGroupAbout;
    this.userGroupAboutTitle = userGroupAboutTitle;
    this.userGroupGeoIcon = userGroupGeoIcon;
    this.userGroupGeoText = userGroupGeoText;
    this.userGroupPrivacyIcon = userGroupPrivacyIcon;
    this.userGroupPrivacyType = userGroupPrivacyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGroupDetailPageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGroupDetailPageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params without adding the view; adding
    // depends on the flag below.
    View root = inflater.inflate(R.layout.user_group_detail_page_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGroupDetailPageInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked in field order; for example, if the geo icon and privacy type are both missing,
      // the geo icon's id is the one reported.
      id = R.id.user_group_about;
      EllipsizingExpandableParagraph userGroupAbout = rootView.findViewById(id);
      if (userGroupAbout == null) {
        break missingId;
      }

      id = R.id.user_group_about_title;
      TextView userGroupAboutTitle = rootView.findViewById(id);
      if (userGroupAboutTitle == null) {
        break missingId;
      }

      id = R.id.user_group_geo_icon;
      ImageView userGroupGeoIcon = rootView.findViewById(id);
      if (userGroupGeoIcon == null) {
        break missingId;
      }

      id = R.id.user_group_geo_text;
      TextView userGroupGeoText = rootView.findViewById(id);
      if (userGroupGeoText == null) {
        break missingId;
      }

      id = R.id.user_group_privacy_icon;
      ImageView userGroupPrivacyIcon = rootView.findViewById(id);
      if (userGroupPrivacyIcon == null) {
        break missingId;
      }

      id = R.id.user_group_privacy_type;
      TextView userGroupPrivacyType = rootView.findViewById(id);
      if (userGroupPrivacyType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // lookups succeed.
      return new UserGroupDetailPageInfoBinding((ConstraintLayout) rootView, userGroupAbout,
          userGroupAboutTitle, userGroupGeoIcon, userGroupGeoText, userGroupPrivacyIcon,
          userGroupPrivacyType);
    }
    // id holds the last id tried, which is the missing one, since each break happens right after
    // its failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
