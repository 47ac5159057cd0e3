/*
 * Holds typed references to the children of an email contact row, an avatar and two text views, so
 * callers look each one up only once. Both inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind finds every required child by id and either builds the
 * immutable holder or throws an exception naming the first child it could not find. getRoot
 * returns the same view that bind received.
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

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.feed.R;

public final class EmailContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Avatar emailContactAvatar;

  @NonNull
  public final TextView emailContactEmail;

  @NonNull
  public final TextView emailContactName;

  private EmailContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Avatar emailContactAvatar, @NonNull TextView emailContactEmail,
      @NonNull TextView emailContactName) {
    this.rootView = rootView;
    this.emailContactAvatar = emailContactAvatar;
    this.emailContactEmail = emailContactEmail;
    this.emailContactName = emailContactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself rather than the
    // parent, which is what bind needs; a non-null parent still supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.email_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailContactItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Children are looked up in the fixed order avatar, email, name, and id always holds the last
    // id tried, so a row missing both the email and the name view reports only the email id.
    missingId: {
      id = R.id.email_contact_avatar;
      Avatar emailContactAvatar = rootView.findViewById(id);
      if (emailContactAvatar == null) {
        break missingId;
      }

      id = R.id.email_contact_email;
      TextView emailContactEmail = rootView.findViewById(id);
      if (emailContactEmail == null) {
        break missingId;
      }

      id = R.id.email_contact_name;
      TextView emailContactName = rootView.findViewById(id);
      if (emailContactName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new EmailContactItemBinding((ConstraintLayout) rootView, emailContactAvatar,
          emailContactEmail, emailContactName);
    }
    // getResourceName turns the numeric id into its "package:id/entry" name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
