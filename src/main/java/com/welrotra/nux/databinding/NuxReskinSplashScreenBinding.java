/*
 * Binds the splash screen layout to typed fields. inflate creates the view tree and bind resolves
 * seven required views by id in order, including an included country picker that gets its own
 * binding. The instance is built only after every lookup succeeds; the first id that finds nothing
 * ends binding with a NullPointerException naming that resource.
 */
package com.welrotra.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.nux.R;

public final class NuxReskinSplashScreenBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the root, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agencySplashScreenHeader;

  @NonNull
  public final ImageView welrotraLogo;

  /**
   * A nested binding produced by NuxCountryPickerBinding.bind on the found picker view, not the
   * view itself.
   */
  @NonNull
  public final NuxCountryPickerBinding nuxCountryPicker;

  @NonNull
  public final Button nuxReskinSigninButtonAgency;

  @NonNull
  public final Button nuxReskinSignupButton;

  @NonNull
  public final LinearLayout signinButtonContainer;

  @NonNull
  public final LinearLayout signupButtonContainer;

  /**
   * Called only by bind after all lookups pass; the two Button and the two LinearLayout parameters
   * sit side by side, so swapping arguments in bind's call would compile and bind the wrong views.
   */
  private NuxReskinSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agencySplashScreenHeader, @NonNull ImageView welrotraLogo,
      @NonNull NuxCountryPickerBinding nuxCountryPicker,
      @NonNull Button nuxReskinSigninButtonAgency, @NonNull Button nuxReskinSignupButton,
      @NonNull LinearLayout signinButtonContainer, @NonNull LinearLayout signupButtonContainer) {
    this.rootView = rootView;
    this.agencySplashScreenHeader = agencySplashScreenHeader;
    this.welrotraLogo = welrotraLogo;
    this.nuxCountryPicker = nuxCountryPicker;
    this.nuxReskinSigninButtonAgency = nuxReskinSigninButtonAgency;
    this.nuxReskinSignupButton = nuxReskinSignupButton;
    this.signinButtonContainer = signinButtonContainer;
    this.signupButtonContainer = signupButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxReskinSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only for layout params, with attachToRoot false, then adds the root
   * itself; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static NuxReskinSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nux_reskin_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup and jumps past the return to the shared throw; a view of the
   * wrong class under an id fails earlier, with ClassCastException from the inferred cast.
   */
  @NonNull
  public static NuxReskinSplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agency_splash_screen_header;
      TextView agencySplashScreenHeader = rootView.findViewById(id);
      if (agencySplashScreenHeader == null) {
        break missingId;
      }

      id = R.id.welrotra_logo;
      ImageView welrotraLogo = rootView.findViewById(id);
      if (welrotraLogo == null) {
        break missingId;
      }

      id = R.id.nux_country_picker;
      // Found as a plain View because only the wrapped binding is stored.
      View nuxCountryPicker = rootView.findViewById(id);
      if (nuxCountryPicker == null) {
        break missingId;
      }
      NuxCountryPickerBinding binding_nuxCountryPicker = NuxCountryPickerBinding.bind(nuxCountryPicker);

      id = R.id.nux_reskin_signin_button_agency;
      Button nuxReskinSigninButtonAgency = rootView.findViewById(id);
      if (nuxReskinSigninButtonAgency == null) {
        break missingId;
      }

      id = R.id.nux_reskin_signup_button;
      Button nuxReskinSignupButton = rootView.findViewById(id);
      if (nuxReskinSignupButton == null) {
        break missingId;
      }

      id = R.id.signin_button_container;
      LinearLayout signinButtonContainer = rootView.findViewById(id);
      if (signinButtonContainer == null) {
        break missingId;
      }

      id = R.id.signup_button_container;
      LinearLayout signupButtonContainer = rootView.findViewById(id);
      if (signupButtonContainer == null) {
        break missingId;
      }

      return new NuxReskinSplashScreenBinding((ConstraintLayout) rootView, agencySplashScreenHeader,
          welrotraLogo, binding_nuxCountryPicker, nuxReskinSigninButtonAgency,
          nuxReskinSignupButton, signinButtonContainer, signupButtonContainer);
    }
    // Reached only by break, with id still holding the id that found nothing; getResourceName
    // expands it to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
