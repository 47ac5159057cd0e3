/*
 * Binds the contact_row layout to typed fields. inflate() inflates the layout and hands the root
 * to bind(), which looks up the avatar, description, invite button, name and text container by ID
 * and fails on the first one missing. It then passes them, with the root cast to ConstraintLayout,
 * to the private constructor.
 */
package com.welrotra.contactupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.contactupload.R;

public final class ContactRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Avatar avatar;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout inviteButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout textContainer;

  private ContactRowBinding(@NonNull ConstraintLayout rootView, @NonNull Avatar avatar,
      @NonNull TextView description, @NonNull FrameLayout inviteButton, @NonNull TextView name,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.description = description;
    this.inviteButton = inviteButton;
    this.name = name;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it, and attaching is done
    // by hand below. With attachToParent true, a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.contact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break out of this block leaves id
    // holding the view that was not found; if several are missing, the first in this order is
    // reported.
    missingId: {
      id = R.id.avatar;
      Avatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      FrameLayout inviteButton = rootView.findViewById(id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      return new ContactRowBinding((ConstraintLayout) rootView, avatar, description, inviteButton,
          name, textContainer);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
