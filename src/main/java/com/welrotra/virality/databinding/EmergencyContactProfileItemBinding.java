/*
 * Binds the emergency contact profile item layout to typed fields for its divider, header, name,
 * photo, remove icon and two status labels. inflate creates the view tree and delegates to bind,
 * which resolves the children by id in a fixed order and throws NullPointerException naming the
 * first id not found. Only bind calls the private constructor, so every field of a returned
 * binding is non-null.
 */
package com.welrotra.virality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.virality.R;

public final class EmergencyContactProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout profile;

  /**
   * Declared as a plain View, so its lookup in bind applies no cast and accepts any view class
   * under profile_divider.
   */
  @NonNull
  public final View profileDivider;

  @NonNull
  public final TextView profileHeader;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final ImageView profileRemove;

  @NonNull
  public final TextView profileStatusInactive;

  @NonNull
  public final TextView profileStatusPending;

  private EmergencyContactProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profile, @NonNull View profileDivider,
      @NonNull TextView profileHeader, @NonNull TextView profileName,
      @NonNull ImageView profilePhoto, @NonNull ImageView profileRemove,
      @NonNull TextView profileStatusInactive, @NonNull TextView profileStatusPending) {
    this.rootView = rootView;
    this.profile = profile;
    this.profileDivider = profileDivider;
    this.profileHeader = profileHeader;
    this.profileName = profileName;
    this.profilePhoto = profilePhoto;
    this.profileRemove = profileRemove;
    this.profileStatusInactive = profileStatusInactive;
    this.profileStatusPending = profileStatusPending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyContactProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyContactProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens as a separate step, so
    // bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.emergency_contact_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyContactProfileItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No id is set before this cast, so a wrong root type throws ClassCastException here instead
      // of reaching the missing-view message.
      ConstraintLayout profile = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null, so once one id is missing the later
      // ids are not checked.
      id = R.id.profile_divider;
      View profileDivider = rootView.findViewById(id);
      if (profileDivider == null) {
        break missingId;
      }

      id = R.id.profile_header;
      TextView profileHeader = (TextView) rootView.findViewById(id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = (TextView) rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      // A view found under profile_photo that is not an ImageView throws ClassCastException rather
      // than the missing-view error.
      ImageView profilePhoto = (ImageView) rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.profile_remove;
      ImageView profileRemove = (ImageView) rootView.findViewById(id);
      if (profileRemove == null) {
        break missingId;
      }

      id = R.id.profile_status_inactive;
      TextView profileStatusInactive = (TextView) rootView.findViewById(id);
      if (profileStatusInactive == null) {
        break missingId;
      }

      id = R.id.profile_status_pending;
      TextView profileStatusPending = (TextView) rootView.findViewById(id);
      if (profileStatusPending == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as profile.
      return new EmergencyContactProfileItemBinding((ConstraintLayout) rootView, profile,
          profileDivider, profileHeader, profileName, profilePhoto, profileRemove,
          profileStatusInactive, profileStatusPending);
    }
    // id holds the last id assigned, which is the one whose lookup failed. For example, a layout
    // missing only profile_status_pending reports that name after the six earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
