/*
 * Binds the fragment_phone_verify layout, the only one here with a LinearLayout root, plus 10
 * child views for entering a code. inflate builds the view tree and calls bind. bind looks the
 * children up in a fixed order, recording each id as it goes. At the first one not found it throws
 * with that id's resource name, so every public field of a returned binding is non-null.
 */
package com.welrotra.phoneconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.pincodeinput.PincodeInput;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.phoneconfirmation.R;

public final class FragmentPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PincodeInput and TextInputLayout are the app's own blocks widgets, not framework or Material
   * classes.
   */
  @NonNull
  public final PincodeInput phoneConfirmationCodeInput;

  @NonNull
  public final TextInputLayout phoneConfirmationCodeInputLayout;

  @NonNull
  public final TextView phoneConfirmationEditNumber;

  @NonNull
  public final TextView phoneConfirmationHeader;

  @NonNull
  public final TextView phoneConfirmationResendCode;

  @NonNull
  public final ImageView phoneConfirmationResetIc;

  @NonNull
  public final TextView phoneConfirmationSubheader;

  @NonNull
  public final ConstraintLayout phoneVerifyContainer;

  /**
   * Typed as TextView, not as a button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView skipButton;

  /**
   * The androidx.appcompat Toolbar, so the layout must use that class under this id or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentPhoneVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull PincodeInput phoneConfirmationCodeInput,
      @NonNull TextInputLayout phoneConfirmationCodeInputLayout,
      @NonNull TextView phoneConfirmationEditNumber, @NonNull TextView phoneConfirmationHeader,
      @NonNull TextView phoneConfirmationResendCode, @NonNull ImageView phoneConfirmationResetIc,
      @NonNull TextView phoneConfirmationSubheader,
      @NonNull ConstraintLayout phoneVerifyContainer, @NonNull TextView skipButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.phoneConfirmationCodeInput = phoneConfirmationCodeInput;
    this.phoneConfirmationCodeInputLayout = phoneConfirmationCodeInputLayout;
    this.phoneConfirmationEditNumber = phoneConfirmationEditNumber;
    this.phoneConfirmationHeader = phoneConfirmationHeader;
    this.phoneConfirmationResendCode = phoneConfirmationResendCode;
    this.phoneConfirmationResetIc = phoneConfirmationResetIc;
    this.phoneConfirmationSubheader = phoneConfirmationSubheader;
    this.phoneVerifyContainer = phoneVerifyContainer;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns LinearLayout, unlike the sibling bindings, so callers expecting a ConstraintLayout
   * root must not cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added manually only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVerifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Ten lookups run in field order; the first null breaks out with id still naming that view.
    missingId: {
      id = R.id.phone_confirmation_code_input;
      PincodeInput phoneConfirmationCodeInput = rootView.findViewById(id);
      if (phoneConfirmationCodeInput == null) {
        break missingId;
      }

      id = R.id.phone_confirmation_code_input_layout;
      TextInputLayout phoneConfirmationCodeInputLayout = rootView.findViewById(id);
      if (phoneConfirmationCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_confirmation_edit_number;
      TextView phoneConfirmationEditNumber = rootView.findViewById(id);
      if (phoneConfirmationEditNumber == null) {
        break missingId;
      }

      id = R.id.phone_confirmation_header;
      TextView phoneConfirmationHeader = rootView.findViewById(id);
      if (phoneConfirmationHeader == null) {
        break missingId;
      }

      id = R.id.phone_confirmation_resend_code;
      TextView phoneConfirmationResendCode = rootView.findViewById(id);
      if (phoneConfirmationResendCode == null) {
        break missingId;
      }

      id = R.id.phone_confirmation_reset_ic;
      ImageView phoneConfirmationResetIc = rootView.findViewById(id);
      if (phoneConfirmationResetIc == null) {
        break missingId;
      }

      id = R.id.phone_confirmation_subheader;
      TextView phoneConfirmationSubheader = rootView.findViewById(id);
      if (phoneConfirmationSubheader == null) {
        break missingId;
      }

      // This container is itself a child of the LinearLayout root and is bound separately from the
      // root.
      id = R.id.phone_verify_container;
      ConstraintLayout phoneVerifyContainer = rootView.findViewById(id);
      if (phoneVerifyContainer == null) {
        break missingId;
      }

      // The ids skip_button and toolbar are generic names; findViewById returns the first match in
      // the tree, so a nested view reusing either id could be the one bound.
      id = R.id.skip_button;
      TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found; any other root type
      // throws ClassCastException here.
      return new FragmentPhoneVerifyBinding((LinearLayout) rootView, phoneConfirmationCodeInput,
          phoneConfirmationCodeInputLayout, phoneConfirmationEditNumber, phoneConfirmationHeader,
          phoneConfirmationResendCode, phoneConfirmationResetIc, phoneConfirmationSubheader,
          phoneVerifyContainer, skipButton, toolbar);
    }
    // Example: a layout missing the resend link leaves id equal to
    // R.id.phone_confirmation_resend_code, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
