/*
 * Wraps the inflated sign-in screen layout and exposes its views as typed, non-null fields, so
 * callers avoid repeated lookups. Both static inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each required view by id in a fixed order and wraps two included
 * sub-layouts in their own bindings. It builds the instance only after every lookup succeeds. The
 * first absent view stops binding with a NullPointerException that names its resource, so a layout
 * edit that drops or renames a referenced id fails at bind time rather than on first use.
 */
package com.welrotra.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.core.databinding.BuildLabelBinding;
import com.welrotra.nux.R;
import com.welrotra.view.misc.NDDividerHorizontal;

public final class NuxReskinSigninScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to
   * ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view: bind passes the found included view to
   * BuildLabelBinding.bind and stores the result.
   */
  @NonNull
  public final BuildLabelBinding buildLabelLayout;

  @NonNull
  public final ImageButton buttonBack;

  /**
   * Also a nested binding, built from the country picker view by NuxCountryPickerBinding.bind.
   */
  @NonNull
  public final NuxCountryPickerBinding buttonCountryPicker;

  @NonNull
  public final ConstraintLayout buttonFacebookSignIn;

  @NonNull
  public final Button buttonFacebookSignIn2;

  @NonNull
  public final Button buttonGoogleSignIn;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final LoginButton buttonSignInWithFacebook;

  @NonNull
  public final TextView buttonSignUp;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView forgotPassword;

  /**
   * A ConstraintLayout Group, which sets visibility for all the views it references as a unit.
   */
  @NonNull
  public final Group loading;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final LinearLayout nuxSignin3pOptions;

  @NonNull
  public final ConstraintLayout nuxSigninFooter;

  @NonNull
  public final ConstraintLayout orDivider;

  @NonNull
  public final NDDividerHorizontal orHorizontalEnd;

  @NonNull
  public final NDDividerHorizontal orHorizontalStart;

  @NonNull
  public final TextView orText;

  @NonNull
  public final View overlayBackground;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ConstraintLayout signUpContainer;

  @NonNull
  public final TextView signUpCta;

  @NonNull
  public final NDDividerHorizontal signUpDivider;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument;
   * several neighbouring parameters share a type (username and password, orHorizontalStart and
   * orHorizontalEnd), so swapping them in bind's call would still compile but bind the wrong
   * views.
   */
  private NuxReskinSigninScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BuildLabelBinding buildLabelLayout, @NonNull ImageButton buttonBack,
      @NonNull NuxCountryPickerBinding buttonCountryPicker,
      @NonNull ConstraintLayout buttonFacebookSignIn, @NonNull Button buttonFacebookSignIn2,
      @NonNull Button buttonGoogleSignIn, @NonNull Button buttonSignIn,
      @NonNull LoginButton buttonSignInWithFacebook, @NonNull TextView buttonSignUp,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView forgotPassword,
      @NonNull Group loading, @NonNull ProgressBar loadingIcon,
      @NonNull LinearLayout nuxSignin3pOptions, @NonNull ConstraintLayout nuxSigninFooter,
      @NonNull ConstraintLayout orDivider, @NonNull NDDividerHorizontal orHorizontalEnd,
      @NonNull NDDividerHorizontal orHorizontalStart, @NonNull TextView orText,
      @NonNull View overlayBackground, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordInputLayout, @NonNull ConstraintLayout signUpContainer,
      @NonNull TextView signUpCta, @NonNull NDDividerHorizontal signUpDivider,
      @NonNull TextInputEditText username, @NonNull TextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.buildLabelLayout = buildLabelLayout;
    this.buttonBack = buttonBack;
    this.buttonCountryPicker = buttonCountryPicker;
    this.buttonFacebookSignIn = buttonFacebookSignIn;
    this.buttonFacebookSignIn2 = buttonFacebookSignIn2;
    this.buttonGoogleSignIn = buttonGoogleSignIn;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignInWithFacebook = buttonSignInWithFacebook;
    this.buttonSignUp = buttonSignUp;
    this.containerLayout = containerLayout;
    this.forgotPassword = forgotPassword;
    this.loading = loading;
    this.loadingIcon = loadingIcon;
    this.nuxSignin3pOptions = nuxSignin3pOptions;
    this.nuxSigninFooter = nuxSigninFooter;
    this.orDivider = orDivider;
    this.orHorizontalEnd = orHorizontalEnd;
    this.orHorizontalStart = orHorizontalStart;
    this.orText = orText;
    this.overlayBackground = overlayBackground;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
    this.signUpContainer = signUpContainer;
    this.signUpCta = signUpCta;
    this.signUpDivider = signUpDivider;
    this.username = username;
    this.usernameInputLayout = usernameInputLayout;
  }

  /**
   * Returns the top-level ConstraintLayout, the same object held in containerLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static NuxReskinSigninScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when attachToParent is
   * true; parent still goes to inflate so the root's layout params are generated for that
   * container. When attachToParent is true, parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static NuxReskinSigninScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nux_reskin_signin_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in declaration order and stops at the first null; the labeled block lets every
   * failure share the single throw after it, so a binding with only some views is never returned.
   */
  @NonNull
  public static NuxReskinSigninScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.build_label_layout;
      // Typed as a plain View because only the nested binding built from it is stored.
      View buildLabelLayout = rootView.findViewById(id);
      if (buildLabelLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws escapes ahead of any
      // later missing id here.
      BuildLabelBinding binding_buildLabelLayout = BuildLabelBinding.bind(buildLabelLayout);

      id = R.id.button_back;
      // findViewById infers its generic type from the variable, so a view of another class under
      // this id fails with ClassCastException rather than reaching the null check.
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_country_picker;
      View buttonCountryPicker = rootView.findViewById(id);
      if (buttonCountryPicker == null) {
        break missingId;
      }
      NuxCountryPickerBinding binding_buttonCountryPicker = NuxCountryPickerBinding.bind(buttonCountryPicker);

      id = R.id.button_facebook_sign_in;
      ConstraintLayout buttonFacebookSignIn = rootView.findViewById(id);
      if (buttonFacebookSignIn == null) {
        break missingId;
      }

      id = R.id.button_facebook_sign_in2;
      Button buttonFacebookSignIn2 = rootView.findViewById(id);
      if (buttonFacebookSignIn2 == null) {
        break missingId;
      }

      id = R.id.button_google_sign_in;
      Button buttonGoogleSignIn = rootView.findViewById(id);
      if (buttonGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.button_sign_in;
      Button buttonSignIn = rootView.findViewById(id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.button_sign_in_with_facebook;
      LoginButton buttonSignInWithFacebook = rootView.findViewById(id);
      if (buttonSignInWithFacebook == null) {
        break missingId;
      }

      id = R.id.button_sign_up;
      TextView buttonSignUp = rootView.findViewById(id);
      if (buttonSignUp == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as containerLayout, so id is not updated and this
      // step fails only by ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.forgot_password;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.loading;
      Group loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.nux_signin_3p_options;
      LinearLayout nuxSignin3pOptions = rootView.findViewById(id);
      if (nuxSignin3pOptions == null) {
        break missingId;
      }

      id = R.id.nux_signin_footer;
      ConstraintLayout nuxSigninFooter = rootView.findViewById(id);
      if (nuxSigninFooter == null) {
        break missingId;
      }

      id = R.id.or_divider;
      ConstraintLayout orDivider = rootView.findViewById(id);
      if (orDivider == null) {
        break missingId;
      }

      id = R.id.or_horizontal_end;
      NDDividerHorizontal orHorizontalEnd = rootView.findViewById(id);
      if (orHorizontalEnd == null) {
        break missingId;
      }

      id = R.id.or_horizontal_start;
      NDDividerHorizontal orHorizontalStart = rootView.findViewById(id);
      if (orHorizontalStart == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = rootView.findViewById(id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.overlay_background;
      View overlayBackground = rootView.findViewById(id);
      if (overlayBackground == null) {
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

      id = R.id.sign_up_container;
      ConstraintLayout signUpContainer = rootView.findViewById(id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_cta;
      TextView signUpCta = rootView.findViewById(id);
      if (signUpCta == null) {
        break missingId;
      }

      id = R.id.sign_up_divider;
      NDDividerHorizontal signUpDivider = rootView.findViewById(id);
      if (signUpDivider == null) {
        break missingId;
      }

      id = R.id.username;
      // username and password share a type, so only the id passed to each lookup keeps the two
      // fields apart.
      TextInputEditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_input_layout;
      TextInputLayout usernameInputLayout = rootView.findViewById(id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView and containerLayout both receive
      // the same root object.
      return new NuxReskinSigninScreenBinding((ConstraintLayout) rootView, binding_buildLabelLayout,
          buttonBack, binding_buttonCountryPicker, buttonFacebookSignIn, buttonFacebookSignIn2,
          buttonGoogleSignIn, buttonSignIn, buttonSignInWithFacebook, buttonSignUp, containerLayout,
          forgotPassword, loading, loadingIcon, nuxSignin3pOptions, nuxSigninFooter, orDivider,
          orHorizontalEnd, orHorizontalStart, orText, overlayBackground, password,
          passwordInputLayout, signUpContainer, signUpCta, signUpDivider, username,
          usernameInputLayout);
    }
    // Reached only through break, when id still holds the id of the first view not found;
    // getResourceName expands it to the package:type/entry form, so an absent forgot_password
    // yields a message ending in the full name of id/forgot_password.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent required view surfaces to callers of bind as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
