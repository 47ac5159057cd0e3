/*
 * Binds the fragment_phone_ask layout: a ConstraintLayout root plus 17 child views found by id,
 * covering a phone number form and a country picker list. The two inflate overloads build the view
 * tree and pass it to bind. bind looks up each child in a fixed order and keeps the id of the
 * current lookup. The first one not found stops the lookup, and bind throws with that id's
 * resource name, so a caller never gets a binding with a null field.
 */
package com.welrotra.phoneconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welrotra.phoneconfirmation.R;

/**
 * All fields are final and set once by bind, so a binding reflects the views present at bind time
 * and is not refreshed if the hierarchy changes later.
 */
public final class FragmentPhoneAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout continueButtons;

  /**
   * An Epoxy RecyclerView, so its rows are supplied by Epoxy models rather than a plain adapter.
   */
  @NonNull
  public final EpoxyRecyclerView countryRecyclerView;

  @NonNull
  public final ScrollView inputForm;

  @NonNull
  public final ImageView padlock;

  @NonNull
  public final TextView phoneAskCountryCodeText;

  @NonNull
  public final ImageView phoneAskCountryFlag;

  @NonNull
  public final ConstraintLayout phoneAskCountryFlagContainer;

  @NonNull
  public final LinearLayout phoneAskCountryFlagDropdown;

  @NonNull
  public final TextView phoneAskHeader;

  /**
   * The input and its wrapping layout are the app's own blocks text field types, not the Material
   * ones, so casts to Material classes would fail.
   */
  @NonNull
  public final TextInputEditText phoneAskPhoneNumberInput;

  @NonNull
  public final TextInputLayout phoneAskPhoneNumberInputLayout;

  /**
   * This Button is com.welrotra.blocks.buttons.Button, not android.widget.Button; the same holds
   * for phoneAskSubmitButton.
   */
  @NonNull
  public final Button phoneAskSkipButton;

  @NonNull
  public final TextView phoneAskSubheader;

  @NonNull
  public final Button phoneAskSubmitButton;

  @NonNull
  public final TextView phoneConfirmationPrivacyText;

  @NonNull
  public final ImageButton phoneCountrySelectorBackButton;

  @NonNull
  public final ConstraintLayout phoneCountrySelectorView;

  /**
   * Private and reached only through bind, which has already checked every argument for null.
   */
  private FragmentPhoneAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout continueButtons, @NonNull EpoxyRecyclerView countryRecyclerView,
      @NonNull ScrollView inputForm, @NonNull ImageView padlock,
      @NonNull TextView phoneAskCountryCodeText, @NonNull ImageView phoneAskCountryFlag,
      @NonNull ConstraintLayout phoneAskCountryFlagContainer,
      @NonNull LinearLayout phoneAskCountryFlagDropdown, @NonNull TextView phoneAskHeader,
      @NonNull TextInputEditText phoneAskPhoneNumberInput,
      @NonNull TextInputLayout phoneAskPhoneNumberInputLayout, @NonNull Button phoneAskSkipButton,
      @NonNull TextView phoneAskSubheader, @NonNull Button phoneAskSubmitButton,
      @NonNull TextView phoneConfirmationPrivacyText,
      @NonNull ImageButton phoneCountrySelectorBackButton,
      @NonNull ConstraintLayout phoneCountrySelectorView) {
    this.rootView = rootView;
    this.continueButtons = continueButtons;
    this.countryRecyclerView = countryRecyclerView;
    this.inputForm = inputForm;
    this.padlock = padlock;
    this.phoneAskCountryCodeText = phoneAskCountryCodeText;
    this.phoneAskCountryFlag = phoneAskCountryFlag;
    this.phoneAskCountryFlagContainer = phoneAskCountryFlagContainer;
    this.phoneAskCountryFlagDropdown = phoneAskCountryFlagDropdown;
    this.phoneAskHeader = phoneAskHeader;
    this.phoneAskPhoneNumberInput = phoneAskPhoneNumberInput;
    this.phoneAskPhoneNumberInputLayout = phoneAskPhoneNumberInputLayout;
    this.phoneAskSkipButton = phoneAskSkipButton;
    this.phoneAskSubheader = phoneAskSubheader;
    this.phoneAskSubmitButton = phoneAskSubmitButton;
    this.phoneConfirmationPrivacyText = phoneConfirmationPrivacyText;
    this.phoneCountrySelectorBackButton = phoneCountrySelectorBackButton;
    this.phoneCountrySelectorView = phoneCountrySelectorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneAskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to be resolved
    // against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added afterwards instead, and
    // a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.fragment_phone_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a null rootView or for any required child that is absent,
   * naming the first missing id.
   */
  @NonNull
  public static FragmentPhoneAskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this block to the error path below; reaching the return means
    // all 17 views were found.
    missingId: {
      id = R.id.continue_buttons;
      // findViewById searches rootView and its descendants; if the layout ever reused an id,
      // whichever view is found first would be bound, and a view of the wrong class would throw
      // ClassCastException on this assignment.
      ConstraintLayout continueButtons = rootView.findViewById(id);
      if (continueButtons == null) {
        break missingId;
      }

      id = R.id.country_recycler_view;
      EpoxyRecyclerView countryRecyclerView = rootView.findViewById(id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.inputForm;
      ScrollView inputForm = rootView.findViewById(id);
      if (inputForm == null) {
        break missingId;
      }

      // Example: if the layout lacked padlock, the break here leaves id equal to R.id.padlock, and
      // the message names that id rather than a later one.
      id = R.id.padlock;
      ImageView padlock = rootView.findViewById(id);
      if (padlock == null) {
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
      ConstraintLayout phoneAskCountryFlagContainer = rootView.findViewById(id);
      if (phoneAskCountryFlagContainer == null) {
        break missingId;
      }

      id = R.id.phone_ask_country_flag_dropdown;
      LinearLayout phoneAskCountryFlagDropdown = rootView.findViewById(id);
      if (phoneAskCountryFlagDropdown == null) {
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

      id = R.id.phone_confirmation_privacy_text;
      TextView phoneConfirmationPrivacyText = rootView.findViewById(id);
      if (phoneConfirmationPrivacyText == null) {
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

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type surfaces as ClassCastException, not as a missing id.
      return new FragmentPhoneAskBinding((ConstraintLayout) rootView, continueButtons,
          countryRecyclerView, inputForm, padlock, phoneAskCountryCodeText, phoneAskCountryFlag,
          phoneAskCountryFlagContainer, phoneAskCountryFlagDropdown, phoneAskHeader,
          phoneAskPhoneNumberInput, phoneAskPhoneNumberInputLayout, phoneAskSkipButton,
          phoneAskSubheader, phoneAskSubmitButton, phoneConfirmationPrivacyText,
          phoneCountrySelectorBackButton, phoneCountrySelectorView);
    }
    // The resource name, of the form package:id/entry, is looked up only on this failure path, so
    // successful binds pay nothing for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
