/*
 * Binds the profile_tag_dialog layout, a LinearLayout root with a title, a body and three
 * TextViews named as buttons. Inflation goes through either inflate overload, which delegates to
 * bind. bind resolves all five children in field order before building the holder. No state is
 * shared between instances; each holds references only to the views of the tree it was bound to.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class ProfileTagDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout may use TextView or any subclass of it, Button included,
   * for this id.
   */
  @NonNull
  public final TextView buttonAddToProfile;

  @NonNull
  public final TextView buttonPrivateMessage;

  @NonNull
  public final TextView buttonRemoveFromProfile;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  private ProfileTagDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonAddToProfile, @NonNull TextView buttonPrivateMessage,
      @NonNull TextView buttonRemoveFromProfile, @NonNull TextView textViewBody,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAddToProfile = buttonAddToProfile;
    this.buttonPrivateMessage = buttonPrivateMessage;
    this.buttonRemoveFromProfile = buttonRemoveFromProfile;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is why root can be passed straight to bind.
    View root = inflater.inflate(R.layout.profile_tag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTagDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonAddToProfile;
      TextView buttonAddToProfile = rootView.findViewById(id);
      if (buttonAddToProfile == null) {
        break missingId;
      }

      id = R.id.buttonPrivateMessage;
      TextView buttonPrivateMessage = rootView.findViewById(id);
      if (buttonPrivateMessage == null) {
        break missingId;
      }

      id = R.id.buttonRemoveFromProfile;
      TextView buttonRemoveFromProfile = rootView.findViewById(id);
      if (buttonRemoveFromProfile == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = rootView.findViewById(id);
      if (textViewBody == null) {
        break missingId;
      }

      // Checked last, so a layout missing both textViewBody and textViewTitle reports
      // textViewBody.
      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. All five are TextViews, so
      // swapping two would still compile.
      return new ProfileTagDialogBinding((LinearLayout) rootView, buttonAddToProfile,
          buttonPrivateMessage, buttonRemoveFromProfile, textViewBody, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
