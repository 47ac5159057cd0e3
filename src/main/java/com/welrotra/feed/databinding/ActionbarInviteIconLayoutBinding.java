/*
 * Binds the invite action bar item, a frame layout root with a badge text view and an invite
 * image. Both inflate overloads route through bind. bind checks the badge first and the invite
 * second, and stops at the first one that is absent.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class ActionbarInviteIconLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView invite;

  private ActionbarInviteIconLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView badge,
      @NonNull ImageView invite) {
    this.rootView = rootView;
    this.badge = badge;
    this.invite = invite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarInviteIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarInviteIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the view. When attachToParent is true
    // the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_invite_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarInviteIconLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups run in field order, so if both children are missing, only the badge id is
      // reported.
      id = R.id.badge;
      TextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that a break always carries the id of the view just
      // searched for.
      id = R.id.invite;
      ImageView invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      return new ActionbarInviteIconLayoutBinding((FrameLayout) rootView, badge, invite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
