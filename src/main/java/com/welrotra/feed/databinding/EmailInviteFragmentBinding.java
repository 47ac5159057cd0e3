/*
 * Holds typed references to the email invite screen's children: a header, an action bar, back and
 * send buttons, a text input layout and a contacts autocomplete field. The inflate overloads build
 * the view tree from the layout resource and hand its root to bind. bind resolves all six children
 * by id before constructing the holder, so a caller either gets a binding whose every field is
 * non-null or an exception naming the first absent child. The fields are final and public and
 * point into the same tree that getRoot returns, so the binding lives exactly as long as that tree
 * is in use.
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
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.feed.R;
import com.welrotra.view.text.EmailContactsMultiAutoCompleteTextView;

/**
 * Instances come only from bind, because the constructor is private; that keeps every field
 * checked against null before the object exists.
 */
public final class EmailInviteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emailInviteActionBar;

  @NonNull
  public final Button emailInviteBackButton;

  @NonNull
  public final EmailContactsMultiAutoCompleteTextView emailInviteContactsAutocomplete;

  @NonNull
  public final TextView emailInviteHeader;

  @NonNull
  public final TextInputLayout emailInviteInputLayout;

  @NonNull
  public final Button emailInviteSendButton;

  private EmailInviteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emailInviteActionBar, @NonNull Button emailInviteBackButton,
      @NonNull EmailContactsMultiAutoCompleteTextView emailInviteContactsAutocomplete,
      @NonNull TextView emailInviteHeader, @NonNull TextInputLayout emailInviteInputLayout,
      @NonNull Button emailInviteSendButton) {
    this.rootView = rootView;
    this.emailInviteActionBar = emailInviteActionBar;
    this.emailInviteBackButton = emailInviteBackButton;
    this.emailInviteContactsAutocomplete = emailInviteContactsAutocomplete;
    this.emailInviteHeader = emailInviteHeader;
    this.emailInviteInputLayout = emailInviteInputLayout;
    this.emailInviteSendButton = emailInviteSendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailInviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root, not the parent; when
    // a parent is given it still provides layout params for the root.
    View root = inflater.inflate(R.layout.email_invite_fragment, parent, false);
    // Adding the root after inflation gives the same tree as inflating straight into the parent,
    // while keeping the returned view the root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailInviteFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in declaration order, action bar first and send button last; each step
    // overwrites id before searching, so on a break id names exactly the view that was not found.
    // A layout lacking both the header and the send button reports the header.
    missingId: {
      id = R.id.email_invite_action_bar;
      // The action bar is a separate ConstraintLayout nested inside the root and found by its own
      // id; it is not the root itself.
      ConstraintLayout emailInviteActionBar = rootView.findViewById(id);
      if (emailInviteActionBar == null) {
        break missingId;
      }

      id = R.id.email_invite_back_button;
      Button emailInviteBackButton = rootView.findViewById(id);
      if (emailInviteBackButton == null) {
        break missingId;
      }

      id = R.id.email_invite_contacts_autocomplete;
      // findViewById casts its result to the variable's type, so a view with this id but of
      // another class throws a ClassCastException here rather than being reported as missing.
      EmailContactsMultiAutoCompleteTextView emailInviteContactsAutocomplete = rootView.findViewById(id);
      if (emailInviteContactsAutocomplete == null) {
        break missingId;
      }

      id = R.id.email_invite_header;
      TextView emailInviteHeader = rootView.findViewById(id);
      if (emailInviteHeader == null) {
        break missingId;
      }

      id = R.id.email_invite_input_layout;
      TextInputLayout emailInviteInputLayout = rootView.findViewById(id);
      if (emailInviteInputLayout == null) {
        break missingId;
      }

      id = R.id.email_invite_send_button;
      Button emailInviteSendButton = rootView.findViewById(id);
      if (emailInviteSendButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws before any binding is
      // returned.
      return new EmailInviteFragmentBinding((ConstraintLayout) rootView, emailInviteActionBar,
          emailInviteBackButton, emailInviteContactsAutocomplete, emailInviteHeader,
          emailInviteInputLayout, emailInviteSendButton);
    }
    // The message uses the resource name of id, in "package:id/entry" form, for the first view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
