/*
 * Binds the nux_reskin_forgot_password_screen layout to typed fields for a left button, an email
 * input layout and its edit text, a send button, and page description and title text, with the
 * ConstraintLayout root held privately. Both inflate overloads end in bind. bind looks each child
 * up by ID in declaration order and constructs the binding only if all six exist, and otherwise it
 * throws NullPointerException with the resource name of the first missing one.
 */
package com.welrotra.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.nux.R;

public final class NuxReskinForgotPasswordScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonLeft;

  /**
   * Looked up on its own ID, separately from the edit text; bind does not check that one sits
   * inside the other.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText forgotPasswordEmailAddressEditText;

  @NonNull
  public final Button forgotPasswordSendEmailButton;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after all six child views have been found non-null.
   */
  private NuxReskinForgotPasswordScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonLeft, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextInputEditText forgotPasswordEmailAddressEditText,
      @NonNull Button forgotPasswordSendEmailButton, @NonNull TextView pageDescription,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.emailInputLayout = emailInputLayout;
    this.forgotPasswordEmailAddressEditText = forgotPasswordEmailAddressEditText;
    this.forgotPasswordSendEmailButton = forgotPasswordSendEmailButton;
    this.pageDescription = pageDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxReskinForgotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach; the root comes back detached with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxReskinForgotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the root is added at most once, by the addView below;
    // that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nux_reskin_forgot_password_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxReskinForgotPasswordScreenBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break leaves id on the view that was not
      // found, which is what the message after the block reports.
      id = R.id.button_left;
      ImageButton buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_email_address_edit_text;
      TextInputEditText forgotPasswordEmailAddressEditText = rootView.findViewById(id);
      if (forgotPasswordEmailAddressEditText == null) {
        break missingId;
      }

      id = R.id.forgot_password_send_email_button;
      Button forgotPasswordSendEmailButton = rootView.findViewById(id);
      if (forgotPasswordSendEmailButton == null) {
        break missingId;
      }

      id = R.id.page_description;
      TextView pageDescription = rootView.findViewById(id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view error.
      return new NuxReskinForgotPasswordScreenBinding((ConstraintLayout) rootView, buttonLeft,
          emailInputLayout, forgotPasswordEmailAddressEditText, forgotPasswordSendEmailButton,
          pageDescription, title);
    }
    // getResourceName gives the full name of the failed ID for the message; with an ID unknown to
    // these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
