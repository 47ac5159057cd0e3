/*
 * Binds the email-and-password sign-up screen, whose root is a ConstraintLayout, to typed fields
 * for its social sign-up buttons, email and password inputs, policy texts and titles. inflate
 * creates the tree and hands the root to bind, which resolves eighteen children by id in a fixed
 * order and then builds the binding. containerLayout is not looked up: it is the root itself, so
 * it and rootView refer to the same object. A missing child aborts binding with a
 * NullPointerException naming that id.
 */
package com.welrotra.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.registration.R;

public final class NuxReskinEmailPasswordScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the button-style name, this is a ConstraintLayout. It is separate from the Button in
   * buttonFacebookSignUp2 and from the LoginButton below.
   */
  @NonNull
  public final ConstraintLayout buttonFacebookSignUp;

  @NonNull
  public final Button buttonFacebookSignUp2;

  @NonNull
  public final Button buttonGoogleSignUp;

  @NonNull
  public final Button buttonNuxEmailPasswordContinue;

  @NonNull
  public final LinearLayout buttonPolicyTextContainer;

  @NonNull
  public final LoginButton buttonSignUpWithFacebook;

  @NonNull
  public final TextView chooseSignUpSubtitle;

  /**
   * Same object as the root returned by getRoot(); bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ScrollView emailPasswordContainer;

  @NonNull
  public final TextView nuxCCPAPrivacyPolicyMessage;

  @NonNull
  public final TextView nuxOrChooseEmailOption;

  @NonNull
  public final TextView nuxReskinPrivacyPolicyMessage;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final LinearLayout socialSignUpContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleText;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private NuxReskinEmailPasswordScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonFacebookSignUp, @NonNull Button buttonFacebookSignUp2,
      @NonNull Button buttonGoogleSignUp, @NonNull Button buttonNuxEmailPasswordContinue,
      @NonNull LinearLayout buttonPolicyTextContainer, @NonNull LoginButton buttonSignUpWithFacebook,
      @NonNull TextView chooseSignUpSubtitle, @NonNull ConstraintLayout containerLayout,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailInputLayout,
      @NonNull ScrollView emailPasswordContainer, @NonNull TextView nuxCCPAPrivacyPolicyMessage,
      @NonNull TextView nuxOrChooseEmailOption, @NonNull TextView nuxReskinPrivacyPolicyMessage,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordInputLayout,
      @NonNull LinearLayout socialSignUpContainer, @NonNull TextView subtitle,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonFacebookSignUp = buttonFacebookSignUp;
    this.buttonFacebookSignUp2 = buttonFacebookSignUp2;
    this.buttonGoogleSignUp = buttonGoogleSignUp;
    this.buttonNuxEmailPasswordContinue = buttonNuxEmailPasswordContinue;
    this.buttonPolicyTextContainer = buttonPolicyTextContainer;
    this.buttonSignUpWithFacebook = buttonSignUpWithFacebook;
    this.chooseSignUpSubtitle = chooseSignUpSubtitle;
    this.containerLayout = containerLayout;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.emailPasswordContainer = emailPasswordContainer;
    this.nuxCCPAPrivacyPolicyMessage = nuxCCPAPrivacyPolicyMessage;
    this.nuxOrChooseEmailOption = nuxOrChooseEmailOption;
    this.nuxReskinPrivacyPolicyMessage = nuxReskinPrivacyPolicyMessage;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
    this.socialSignUpContainer = socialSignUpContainer;
    this.subtitle = subtitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxReskinEmailPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxReskinEmailPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.nux_reskin_email_password_screen, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxReskinEmailPasswordScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom. When several views are missing, the error names the first, e.g.
      // button_facebook_sign_up before button_google_sign_up.
      id = R.id.button_facebook_sign_up;
      ConstraintLayout buttonFacebookSignUp = rootView.findViewById(id);
      if (buttonFacebookSignUp == null) {
        break missingId;
      }

      id = R.id.button_facebook_sign_up2;
      Button buttonFacebookSignUp2 = rootView.findViewById(id);
      if (buttonFacebookSignUp2 == null) {
        break missingId;
      }

      id = R.id.button_google_sign_up;
      Button buttonGoogleSignUp = rootView.findViewById(id);
      if (buttonGoogleSignUp == null) {
        break missingId;
      }

      id = R.id.button_nux_email_password_continue;
      Button buttonNuxEmailPasswordContinue = rootView.findViewById(id);
      if (buttonNuxEmailPasswordContinue == null) {
        break missingId;
      }

      id = R.id.buttonPolicyTextContainer;
      LinearLayout buttonPolicyTextContainer = rootView.findViewById(id);
      if (buttonPolicyTextContainer == null) {
        break missingId;
      }

      // The view under this id must be a LoginButton. The generic findViewById result is cast on
      // assignment, so another widget type throws ClassCastException.
      id = R.id.button_sign_up_with_facebook;
      LoginButton buttonSignUpWithFacebook = rootView.findViewById(id);
      if (buttonSignUpWithFacebook == null) {
        break missingId;
      }

      id = R.id.choose_sign_up_subtitle;
      TextView chooseSignUpSubtitle = rootView.findViewById(id);
      if (chooseSignUpSubtitle == null) {
        break missingId;
      }

      // The root itself serves as containerLayout with no id check, so this step cannot break out
      // and leaves id at R.id.choose_sign_up_subtitle. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // email and password are the block library's TextInputEditText, found separately from their
      // TextInputLayout wrappers.
      id = R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailPasswordContainer;
      ScrollView emailPasswordContainer = rootView.findViewById(id);
      if (emailPasswordContainer == null) {
        break missingId;
      }

      id = R.id.nuxCCPAPrivacyPolicyMessage;
      TextView nuxCCPAPrivacyPolicyMessage = rootView.findViewById(id);
      if (nuxCCPAPrivacyPolicyMessage == null) {
        break missingId;
      }

      id = R.id.nux_or_choose_email_option;
      TextView nuxOrChooseEmailOption = rootView.findViewById(id);
      if (nuxOrChooseEmailOption == null) {
        break missingId;
      }

      id = R.id.nuxReskinPrivacyPolicyMessage;
      TextView nuxReskinPrivacyPolicyMessage = rootView.findViewById(id);
      if (nuxReskinPrivacyPolicyMessage == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = rootView.findViewById(id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.social_sign_up_container;
      LinearLayout socialSignUpContainer = rootView.findViewById(id);
      if (socialSignUpContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside containerLayout, so both constructor arguments
      // refer to the same ConstraintLayout.
      return new NuxReskinEmailPasswordScreenBinding((ConstraintLayout) rootView,
          buttonFacebookSignUp, buttonFacebookSignUp2, buttonGoogleSignUp,
          buttonNuxEmailPasswordContinue, buttonPolicyTextContainer, buttonSignUpWithFacebook,
          chooseSignUpSubtitle, containerLayout, email, emailInputLayout, emailPasswordContainer,
          nuxCCPAPrivacyPolicyMessage, nuxOrChooseEmailOption, nuxReskinPrivacyPolicyMessage,
          password, passwordInputLayout, socialSignUpContainer, subtitle, titleText);
    }
    // id names the lookup that failed. For example, with email found but email_input_layout
    // missing, the message ends in the resource name for email_input_layout, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from inside bind, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
