/*
 * Binds the blue action banner layout to typed view fields. inflate builds the tree from
 * R.layout.blue_action_banner and passes its root to bind, which looks up each required child by
 * id and throws, naming the first one that is absent. The private constructor is reached only from
 * bind, so a returned binding holds every view.
 */
package com.welrotra.virality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.virality.R;

public final class BlueActionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonUndoInvites;

  @NonNull
  public final ConstraintLayout constraintLayoutInviteStatus;

  @NonNull
  public final TextView textViewMailingInvitesSoon;

  private BlueActionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonUndoInvites, @NonNull ConstraintLayout constraintLayoutInviteStatus,
      @NonNull TextView textViewMailingInvitesSoon) {
    this.rootView = rootView;
    this.buttonUndoInvites = buttonUndoInvites;
    this.constraintLayoutInviteStatus = constraintLayoutInviteStatus;
    this.textViewMailingInvitesSoon = textViewMailingInvitesSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlueActionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueActionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and inflate returns the
    // layout root, which bind needs. The view is added to parent afterward only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.blue_action_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueActionBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonUndoInvites;
      TextView buttonUndoInvites = (TextView) rootView.findViewById(id);
      if (buttonUndoInvites == null) {
        break missingId;
      }

      // This casts the root instead of searching, so it cannot reach the missing-view path; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintLayoutInviteStatus = (ConstraintLayout) rootView;

      id = R.id.textViewMailingInvitesSoon;
      TextView textViewMailingInvitesSoon = (TextView) rootView.findViewById(id);
      if (textViewMailingInvitesSoon == null) {
        break missingId;
      }

      return new BlueActionBannerBinding((ConstraintLayout) rootView, buttonUndoInvites,
          constraintLayoutInviteStatus, textViewMailingInvitesSoon);
    }
    // id still holds the id whose lookup failed. For example, if buttonUndoInvites is found but
    // textViewMailingInvitesSoon is absent, id is left at the second one, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
