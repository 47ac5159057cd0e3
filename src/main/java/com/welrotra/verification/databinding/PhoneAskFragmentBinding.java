/*
 * Holds references to the eighteen required views of the phone_ask_fragment layout. The root is a
 * FrameLayout, and the tree holds two ConstraintLayout sections, one for phone input and one for
 * country selection, plus their buttons, text and input fields. inflate creates the view tree from
 * the layout and passes it to bind. bind resolves each view by ID in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that carries that ID's resource
 * name. The constructor is private and only bind calls it, so a binding exists only when all
 * eighteen lookups succeeded and the root cast to FrameLayout. The fields are final, so each
 * binding stays tied to the one tree it was built from, and inflating again needs a new binding.
 */
package com.welrotra.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.verification.R;

public final class PhoneAskFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout continueButtons;

  /**
   * Declared as EpoxyRecyclerView, so the element with ID country_recycler_view must be that class
   * or a subclass, or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final EpoxyRecyclerView countryRecyclerView;

  @NonNull
  public final ScrollView inputForm;

  @NonNull
  public final ImageButton phoneAskBackButton;

  @NonNull
  public final TextView phoneAskCountryCodeText;

  @NonNull
  public final ImageView phoneAskCountryFlag;

  @NonNull
  public final LinearLayout phoneAskCountryFlagContainer;

  @NonNull
  public final TextView phoneAskHeader;

  /**
   * The input field and its TextInputLayout are held separately; both come from
   * com.welrotra.blocks.textfields, and bind needs both IDs present.
   */
  @NonNull
  public final TextInputEditText phoneAskPhoneNumberInput;

  @NonNull
  public final TextInputLayout phoneAskPhoneNumberInputLayout;

  @NonNull
  public final Button phoneAskSkipButton;

  @NonNull
  public final TextView phoneAskSubheader;

  @NonNull
  public final Button phoneAskSubmitButton;

  @NonNull
  public final ImageButton phoneCountrySelectorBackButton;

  /**
   * phoneCountrySelectorView and phoneInputView are both ConstraintLayouts in the same tree;
   * nothing in this class shows or hides either of them.
   */
  @NonNull
  public final ConstraintLayout phoneCountrySelectorView;

  @NonNull
  public final ConstraintLayout phoneInputView;

  @NonNull
  public final Button textCodeButton;

  /**
   * PhoneVerifyFragmentBinding binds the same R.id.verify_by_mail_button, but each binding
   * searches only its own tree, so the two never clash.
   */
  @NonNull
  public final Button verifyByMailButton;

  private PhoneAskFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout continueButtons, @NonNull EpoxyRecyclerView countryRecyclerView,
      @NonNull ScrollView inputForm, @NonNull ImageButton phoneAskBackButton,
      @NonNull TextView phoneAskCountryCodeText, @NonNull ImageView phoneAskCountryFlag,
      @NonNull LinearLayout phoneAskCountryFlagContainer, @NonNull TextView phoneAskHeader,
      @NonNull TextInputEditText phoneAskPhoneNumberInput,
      @NonNull TextInputLayout phoneAskPhoneNumberInputLayout, @NonNull Button phoneAskSkipButton,
      @NonNull TextView phoneAskSubheader, @NonNull Button phoneAskSubmitButton,
      @NonNull ImageButton phoneCountrySelectorBackButton,
      @NonNull ConstraintLayout phoneCountrySelectorView,
      @NonNull ConstraintLayout phoneInputView, @NonNull Button textCodeButton,
      @NonNull Button verifyByMailButton) {
    this.rootView = rootView;
    this.continueButtons = continueButtons;
    this.countryRecyclerView = countryRecyclerView;
    this.inputForm = inputForm;
    this.phoneAskBackButton = phoneAskBackButton;
    this.phoneAskCountryCodeText = phoneAskCountryCodeText;
    this.phoneAskCountryFlag = phoneAskCountryFlag;
    this.phoneAskCountryFlagContainer = phoneAskCountryFlagContainer;
    this.phoneAskHeader = phoneAskHeader;
    this.phoneAskPhoneNumberInput = phoneAskPhoneNumberInput;
    this.phoneAskPhoneNumberInputLayout = phoneAskPhoneNumberInputLayout;
    this.phoneAskSkipButton = phoneAskSkipButton;
    this.phoneAskSubheader = phoneAskSubheader;
    this.phoneAskSubmitButton = phoneAskSubmitButton;
    this.phoneCountrySelectorBackButton = phoneCountrySelectorBackButton;
    this.phoneCountrySelectorView = phoneCountrySelectorView;
    this.phoneInputView = phoneInputView;
    this.textCodeButton = textCodeButton;
    this.verifyByMailButton = verifyByMailButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneAskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneAskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends its layout params; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_ask_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneAskFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope at the throw that follows the
    // block.
    int id;
    missingId: {
      // The lookups run in a fixed order, and that order only decides which absent ID is reported
      // when more than one is gone.
      id = R.id.continue_buttons;
      LinearLayout continueButtons = rootView.findViewById(id);
      if (continueButtons == null) {
        break missingId;
      }

      id = R.id.country_recycler_view;
      // findViewById returns a generic type that is cast on assignment, so a view with the right
      // ID but the wrong class throws ClassCastException rather than being treated as absent.
      EpoxyRecyclerView countryRecyclerView = rootView.findViewById(id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.inputForm;
      ScrollView inputForm = rootView.findViewById(id);
      if (inputForm == null) {
        break missingId;
      }

      id = R.id.phone_ask_back_button;
      ImageButton phoneAskBackButton = rootView.findViewById(id);
      if (phoneAskBackButton == null) {
        break missingId;
      }

      id = R.id.phone_ask_country_code_text;
      TextView phoneAskCountryCodeText = rootView.findViewById(id);
      if (phoneAskCountryCodeText == null) {
        break missingId;
      }

      id = R.id.phone_ask_country_flag;
      ImageView phoneAskCountryFlag = rootView.findViewById(id);
      if (phoneAskCountryFlag == null) {
        break missingId;
      }

      id = R.id.phone_ask_country_flag_container;
      LinearLayout phoneAskCountryFlagContainer = rootView.findViewById(id);
      if (phoneAskCountryFlagContainer == null) {
        break missingId;
      }

      id = R.id.phone_ask_header;
      TextView phoneAskHeader = rootView.findViewById(id);
      if (phoneAskHeader == null) {
        break missingId;
      }

      id = R.id.phone_ask_phone_number_input;
      TextInputEditText phoneAskPhoneNumberInput = rootView.findViewById(id);
      if (phoneAskPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phone_ask_phone_number_input_layout;
      TextInputLayout phoneAskPhoneNumberInputLayout = rootView.findViewById(id);
      if (phoneAskPhoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_ask_skip_button;
      Button phoneAskSkipButton = rootView.findViewById(id);
      if (phoneAskSkipButton == null) {
        break missingId;
      }

      id = R.id.phone_ask_subheader;
      TextView phoneAskSubheader = rootView.findViewById(id);
      if (phoneAskSubheader == null) {
        break missingId;
      }

      id = R.id.phone_ask_submit_button;
      Button phoneAskSubmitButton = rootView.findViewById(id);
      if (phoneAskSubmitButton == null) {
        break missingId;
      }

      id = R.id.phone_country_selector_back_button;
      ImageButton phoneCountrySelectorBackButton = rootView.findViewById(id);
      if (phoneCountrySelectorBackButton == null) {
        break missingId;
      }

      id = R.id.phone_country_selector_view;
      ConstraintLayout phoneCountrySelectorView = rootView.findViewById(id);
      if (phoneCountrySelectorView == null) {
        break missingId;
      }

      id = R.id.phone_input_view;
      ConstraintLayout phoneInputView = rootView.findViewById(id);
      if (phoneInputView == null) {
        break missingId;
      }

      id = R.id.text_code_button;
      Button textCodeButton = rootView.findViewById(id);
      if (textCodeButton == null) {
        break missingId;
      }

      id = R.id.verify_by_mail_button;
      Button verifyByMailButton = rootView.findViewById(id);
      if (verifyByMailButton == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null; the cast also needs the layout's
      // root to be a FrameLayout.
      return new PhoneAskFragmentBinding((FrameLayout) rootView, continueButtons,
          countryRecyclerView, inputForm, phoneAskBackButton, phoneAskCountryCodeText,
          phoneAskCountryFlag, phoneAskCountryFlagContainer, phoneAskHeader, phoneAskPhoneNumberInput,
          phoneAskPhoneNumberInputLayout, phoneAskSkipButton, phoneAskSubheader, phoneAskSubmitButton,
          phoneCountrySelectorBackButton, phoneCountrySelectorView, phoneInputView, textCodeButton,
          verifyByMailButton);
    }
    // Example: if continue_buttons is found but country_recycler_view is not, id equals
    // R.id.country_recycler_view here and the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
