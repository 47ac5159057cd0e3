/*
 * Binds the phone_verify_fragment layout, a ConstraintLayout root with nine required views: a
 * PincodeInput with its TextInputLayout, a header and subtext TextView, a back ImageButton and
 * four Buttons. inflate creates the tree from the layout and passes it to bind. bind looks up each
 * view by ID in order and stops at the first it cannot find, throwing a NullPointerException with
 * that ID's resource name. Only bind calls the private constructor, so every field of a binding is
 * non-null and points into one fixed tree.
 */
package com.welrotra.verification.databinding;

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
import com.welrotra.blocks.pincodeinput.PincodeInput;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.verification.R;

public final class PhoneVerifyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button didntReceiveACodeButton;

  @NonNull
  public final ImageButton phoneVerifyBackButton;

  /**
   * Declared as PincodeInput, so the element with this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PincodeInput phoneVerifyCodeInput;

  /**
   * The code input and its TextInputLayout are separate lookups, and both IDs must be present.
   */
  @NonNull
  public final TextInputLayout phoneVerifyCodeInputLayout;

  @NonNull
  public final TextView phoneVerifyHeader;

  @NonNull
  public final Button phoneVerifyRetryCodeButton;

  @NonNull
  public final Button phoneVerifyRetryPhoneButton;

  @NonNull
  public final TextView phoneVerifySubtext;

  /**
   * PhoneAskFragmentBinding binds the same R.id.verify_by_mail_button; each binding searches only
   * its own tree.
   */
  @NonNull
  public final Button verifyByMailButton;

  private PhoneVerifyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button didntReceiveACodeButton, @NonNull ImageButton phoneVerifyBackButton,
      @NonNull PincodeInput phoneVerifyCodeInput,
      @NonNull TextInputLayout phoneVerifyCodeInputLayout, @NonNull TextView phoneVerifyHeader,
      @NonNull Button phoneVerifyRetryCodeButton, @NonNull Button phoneVerifyRetryPhoneButton,
      @NonNull TextView phoneVerifySubtext, @NonNull Button verifyByMailButton) {
    this.rootView = rootView;
    this.didntReceiveACodeButton = didntReceiveACodeButton;
    this.phoneVerifyBackButton = phoneVerifyBackButton;
    this.phoneVerifyCodeInput = phoneVerifyCodeInput;
    this.phoneVerifyCodeInputLayout = phoneVerifyCodeInputLayout;
    this.phoneVerifyHeader = phoneVerifyHeader;
    this.phoneVerifyRetryCodeButton = phoneVerifyRetryCodeButton;
    this.phoneVerifyRetryPhoneButton = phoneVerifyRetryPhoneButton;
    this.phoneVerifySubtext = phoneVerifySubtext;
    this.verifyByMailButton = verifyByMailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends layout params; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.phone_verify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneVerifyFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can read the ID that was last looked
    // up.
    int id;
    missingId: {
      // The lookup order only matters for which ID is reported when several are absent.
      id = R.id.didnt_receive_a_code_button;
      Button didntReceiveACodeButton = rootView.findViewById(id);
      if (didntReceiveACodeButton == null) {
        break missingId;
      }

      id = R.id.phone_verify_back_button;
      ImageButton phoneVerifyBackButton = rootView.findViewById(id);
      if (phoneVerifyBackButton == null) {
        break missingId;
      }

      id = R.id.phone_verify_code_input;
      PincodeInput phoneVerifyCodeInput = rootView.findViewById(id);
      if (phoneVerifyCodeInput == null) {
        break missingId;
      }

      id = R.id.phone_verify_code_input_layout;
      TextInputLayout phoneVerifyCodeInputLayout = rootView.findViewById(id);
      if (phoneVerifyCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_verify_header;
      TextView phoneVerifyHeader = rootView.findViewById(id);
      if (phoneVerifyHeader == null) {
        break missingId;
      }

      id = R.id.phone_verify_retry_code_button;
      Button phoneVerifyRetryCodeButton = rootView.findViewById(id);
      if (phoneVerifyRetryCodeButton == null) {
        break missingId;
      }

      id = R.id.phone_verify_retry_phone_button;
      Button phoneVerifyRetryPhoneButton = rootView.findViewById(id);
      if (phoneVerifyRetryPhoneButton == null) {
        break missingId;
      }

      id = R.id.phone_verify_subtext;
      TextView phoneVerifySubtext = rootView.findViewById(id);
      if (phoneVerifySubtext == null) {
        break missingId;
      }

      id = R.id.verify_by_mail_button;
      Button verifyByMailButton = rootView.findViewById(id);
      if (verifyByMailButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast also needs the root to be a
      // ConstraintLayout.
      return new PhoneVerifyFragmentBinding((ConstraintLayout) rootView, didntReceiveACodeButton,
          phoneVerifyBackButton, phoneVerifyCodeInput, phoneVerifyCodeInputLayout, phoneVerifyHeader,
          phoneVerifyRetryCodeButton, phoneVerifyRetryPhoneButton, phoneVerifySubtext,
          verifyByMailButton);
    }
    // Example: if the first four views are found but phone_verify_header is not, id equals
    // R.id.phone_verify_header and the remaining four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
