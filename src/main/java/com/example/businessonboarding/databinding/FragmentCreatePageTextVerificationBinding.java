/*
 * Builds a typed view holder for the code-entry verification screen from an already inflated
 * ConstraintLayout root. bind runs nine findViewById lookups in a fixed order, casts each result
 * to the widget class its field declares, and turns the back-header view into a BackHeaderBinding.
 * The instance is created only after the last lookup succeeds. Otherwise the first absent id is
 * converted to its resource name and thrown in a NullPointerException. All fields are final, so
 * the binding keeps the views found at bind time.
 */
package com.example.businessonboarding.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.businessonboarding.R;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.pincodeinput.PincodeInput;
import com.welrotra.view.misc.NDProgressSpinner;

public final class FragmentCreatePageTextVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackHeaderBinding boBackHeader;

  /**
   * Cast to PincodeInput; a view of another class under bo_confirmation_code fails with
   * ClassCastException inside bind, not with the missing-view exception.
   */
  @NonNull
  public final PincodeInput boConfirmationCode;

  @NonNull
  public final TextView boCreatePageTextVerificationHeader;

  @NonNull
  public final TextView boCreatePageTextVerificationSubheader;

  @NonNull
  public final Button boDidNotReceiveCodeButton;

  @NonNull
  public final TextView boPhoneVerifySubtext;

  /**
   * The spinner and its FrameLayout are looked up independently by id; bind does not check that
   * one contains the other.
   */
  @NonNull
  public final NDProgressSpinner boProgressSpinner;

  @NonNull
  public final FrameLayout boProgressSpinnerFrameLayout;

  @NonNull
  public final Button boVerifyLaterButton;

  private FragmentCreatePageTextVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackHeaderBinding boBackHeader, @NonNull PincodeInput boConfirmationCode,
      @NonNull TextView boCreatePageTextVerificationHeader,
      @NonNull TextView boCreatePageTextVerificationSubheader,
      @NonNull Button boDidNotReceiveCodeButton, @NonNull TextView boPhoneVerifySubtext,
      @NonNull NDProgressSpinner boProgressSpinner,
      @NonNull FrameLayout boProgressSpinnerFrameLayout, @NonNull Button boVerifyLaterButton) {
    this.rootView = rootView;
    this.boBackHeader = boBackHeader;
    this.boConfirmationCode = boConfirmationCode;
    this.boCreatePageTextVerificationHeader = boCreatePageTextVerificationHeader;
    this.boCreatePageTextVerificationSubheader = boCreatePageTextVerificationSubheader;
    this.boDidNotReceiveCodeButton = boDidNotReceiveCodeButton;
    this.boPhoneVerifySubtext = boPhoneVerifySubtext;
    this.boProgressSpinner = boProgressSpinner;
    this.boProgressSpinnerFrameLayout = boProgressSpinnerFrameLayout;
    this.boVerifyLaterButton = boVerifyLaterButton;
  }

  /**
   * Returns the root object that was passed to bind, typed as ConstraintLayout so callers can use
   * it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePageTextVerificationBinding bind(@NonNull View rootView) {
    int id;
    // All nine checks share one exit: any break lands after this block, where id still names the
    // lookup that returned null.
    missingId: {
      id = R.id.bo_back_header;
      View boBackHeader = rootView.findViewById(id);
      if (boBackHeader == null) {
        break missingId;
      }
      BackHeaderBinding boBackHeaderBinding = BackHeaderBinding.bind(boBackHeader);

      id = R.id.bo_confirmation_code;
      PincodeInput boConfirmationCode = (PincodeInput) rootView.findViewById(id);
      if (boConfirmationCode == null) {
        break missingId;
      }

      id = R.id.bo_create_page_text_verification_header;
      TextView boCreatePageTextVerificationHeader = (TextView) rootView.findViewById(id);
      if (boCreatePageTextVerificationHeader == null) {
        break missingId;
      }

      id = R.id.bo_create_page_text_verification_subheader;
      TextView boCreatePageTextVerificationSubheader = (TextView) rootView.findViewById(id);
      if (boCreatePageTextVerificationSubheader == null) {
        break missingId;
      }

      id = R.id.bo_did_not_receive_code_button;
      Button boDidNotReceiveCodeButton = (Button) rootView.findViewById(id);
      if (boDidNotReceiveCodeButton == null) {
        break missingId;
      }

      id = R.id.bo_phone_verify_subtext;
      TextView boPhoneVerifySubtext = (TextView) rootView.findViewById(id);
      if (boPhoneVerifySubtext == null) {
        break missingId;
      }

      // For example, if bo_progress_spinner is absent but bo_progress_spinner_frame_layout is
      // present, bind stops here and reports the spinner, even though the later lookup would have
      // succeeded.
      id = R.id.bo_progress_spinner;
      NDProgressSpinner boProgressSpinner = (NDProgressSpinner) rootView.findViewById(id);
      if (boProgressSpinner == null) {
        break missingId;
      }

      id = R.id.bo_progress_spinner_frame_layout;
      FrameLayout boProgressSpinnerFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (boProgressSpinnerFrameLayout == null) {
        break missingId;
      }

      id = R.id.bo_verify_later_button;
      Button boVerifyLaterButton = (Button) rootView.findViewById(id);
      if (boVerifyLaterButton == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // passes every check and then fails with ClassCastException.
      return new FragmentCreatePageTextVerificationBinding((ConstraintLayout) rootView,
          boBackHeaderBinding, boConfirmationCode, boCreatePageTextVerificationHeader,
          boCreatePageTextVerificationSubheader, boDidNotReceiveCodeButton, boPhoneVerifySubtext,
          boProgressSpinner, boProgressSpinnerFrameLayout, boVerifyLaterButton);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
