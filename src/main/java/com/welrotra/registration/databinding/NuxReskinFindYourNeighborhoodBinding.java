/*
 * Gives typed access to every view in the nux_reskin_find_your_neighborhood layout so callers read
 * fields instead of repeating id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. bind resolves all
 * 22 child views by id under that root and hands them to the private constructor. The instance
 * holds only these final references, set once, and getRoot returns the root for display. A missing
 * id, or a root that is not a ConstraintLayout, throws instead of returning, so every field of a
 * returned binding is non-null.
 */
package com.welrotra.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.registration.R;

public final class NuxReskinFindYourNeighborhoodBinding implements ViewBinding {
  /**
   * The layout's top-level view, which is the same object bind received and cast. It is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields from here down are final and assigned once in the constructor. Each holds
   * the view bind found under rootView for the matching id, so callers can read them but never
   * replace them.
   */
  @NonNull
  public final FrameLayout addressInputView;

  @NonNull
  public final TextView addressPrivacyReminderText;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ConstraintLayout countryFlagContainer;

  @NonNull
  public final ImageView countryPickerCaret;

  @NonNull
  public final View countryPickerDivider;

  @NonNull
  public final EpoxyRecyclerView countryRecyclerView;

  @NonNull
  public final TextView findYourNeighborhoodTitleTextView;

  /**
   * Each TextInputLayout field is paired with a TextInputEditText field, like this one with
   * manualZipCodeEditText. Each half of a pair is found by its own id, so the layout must declare
   * both ids or bind throws.
   */
  @NonNull
  public final TextInputLayout manualZipCodeContainer;

  @NonNull
  public final TextInputEditText manualZipCodeEditText;

  @NonNull
  public final Button nuxReskinSignupButton;

  @NonNull
  public final TextInputLayout nuxReskinStreetAddressContainer;

  @NonNull
  public final TextInputEditText nuxReskinStreetAddressEditText;

  @NonNull
  public final TextInputLayout nuxReskinUnitNumberContainer;

  @NonNull
  public final TextInputEditText nuxReskinUnitNumberEditText;

  @NonNull
  public final TextInputLayout nuxReskinZipCodeContainer;

  @NonNull
  public final TextInputEditText nuxReskinZipCodeEditText;

  @NonNull
  public final ImageButton phoneCountrySelectorBackButton;

  @NonNull
  public final ConstraintLayout phoneCountrySelectorView;

  @NonNull
  public final TextView textViewMemberAgreement;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private NuxReskinFindYourNeighborhoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addressInputView, @NonNull TextView addressPrivacyReminderText,
      @NonNull TextView countryCodeText, @NonNull ImageView countryFlag,
      @NonNull ConstraintLayout countryFlagContainer, @NonNull ImageView countryPickerCaret,
      @NonNull View countryPickerDivider, @NonNull EpoxyRecyclerView countryRecyclerView,
      @NonNull TextView findYourNeighborhoodTitleTextView,
      @NonNull TextInputLayout manualZipCodeContainer,
      @NonNull TextInputEditText manualZipCodeEditText, @NonNull Button nuxReskinSignupButton,
      @NonNull TextInputLayout nuxReskinStreetAddressContainer,
      @NonNull TextInputEditText nuxReskinStreetAddressEditText,
      @NonNull TextInputLayout nuxReskinUnitNumberContainer,
      @NonNull TextInputEditText nuxReskinUnitNumberEditText,
      @NonNull TextInputLayout nuxReskinZipCodeContainer,
      @NonNull TextInputEditText nuxReskinZipCodeEditText,
      @NonNull ImageButton phoneCountrySelectorBackButton,
      @NonNull ConstraintLayout phoneCountrySelectorView, @NonNull TextView textViewMemberAgreement,
      @NonNull TextView textViewPrivacyPolicy) {
    this.rootView = rootView;
    this.addressInputView = addressInputView;
    this.addressPrivacyReminderText = addressPrivacyReminderText;
    this.countryCodeText = countryCodeText;
    this.countryFlag = countryFlag;
    this.countryFlagContainer = countryFlagContainer;
    this.countryPickerCaret = countryPickerCaret;
    this.countryPickerDivider = countryPickerDivider;
    this.countryRecyclerView = countryRecyclerView;
    this.findYourNeighborhoodTitleTextView = findYourNeighborhoodTitleTextView;
    this.manualZipCodeContainer = manualZipCodeContainer;
    this.manualZipCodeEditText = manualZipCodeEditText;
    this.nuxReskinSignupButton = nuxReskinSignupButton;
    this.nuxReskinStreetAddressContainer = nuxReskinStreetAddressContainer;
    this.nuxReskinStreetAddressEditText = nuxReskinStreetAddressEditText;
    this.nuxReskinUnitNumberContainer = nuxReskinUnitNumberContainer;
    this.nuxReskinUnitNumberEditText = nuxReskinUnitNumberEditText;
    this.nuxReskinZipCodeContainer = nuxReskinZipCodeContainer;
    this.nuxReskinZipCodeEditText = nuxReskinZipCodeEditText;
    this.phoneCountrySelectorBackButton = phoneCountrySelectorBackButton;
    this.phoneCountrySelectorView = phoneCountrySelectorView;
    this.textViewMemberAgreement = textViewMemberAgreement;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
  }

  /**
   * The ViewBinding interface lets generic code reach this root without knowing the concrete
   * binding class. The return type is narrowed to ConstraintLayout because bind already cast the
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params derived from a container and is left
   * unattached, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static NuxReskinFindYourNeighborhoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called
   * whenever attachToParent is true.
   */
  @NonNull
  public static NuxReskinFindYourNeighborhoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the layout's own root, and bind would then search and cast the wrong view. Passing
    // parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.nux_reskin_find_your_neighborhood, parent, false);
    if (attachToParent) {
      // Adding the view after inflating gives the same attachment as attachToRoot true, while root
      // keeps pointing at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's top view and a ConstraintLayout. If all lookups succeed but it
   * is another type, the cast before construction throws ClassCastException.
   */
  @NonNull
  public static NuxReskinFindYourNeighborhoodBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The success path returns from inside this labeled block. Code after the block therefore runs
    // only after a break, when id still holds the lookup that failed.
    missingId: {
      id = R.id.addressInputView;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. A view that has the id but a different class fails with ClassCastException on
      // assignment instead of breaking out.
      FrameLayout addressInputView = rootView.findViewById(id);
      if (addressInputView == null) {
        break missingId;
      }

      id = R.id.address_privacy_reminder_text;
      TextView addressPrivacyReminderText = rootView.findViewById(id);
      if (addressPrivacyReminderText == null) {
        break missingId;
      }

      id = R.id.country_code_text;
      TextView countryCodeText = rootView.findViewById(id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = rootView.findViewById(id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_flag_container;
      ConstraintLayout countryFlagContainer = rootView.findViewById(id);
      if (countryFlagContainer == null) {
        break missingId;
      }

      id = R.id.country_picker_caret;
      ImageView countryPickerCaret = rootView.findViewById(id);
      if (countryPickerCaret == null) {
        break missingId;
      }

      id = R.id.country_picker_divider;
      // Typed as plain View, so any kind of view carrying this id satisfies the lookup.
      View countryPickerDivider = rootView.findViewById(id);
      if (countryPickerDivider == null) {
        break missingId;
      }

      id = R.id.country_recycler_view;
      EpoxyRecyclerView countryRecyclerView = rootView.findViewById(id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.findYourNeighborhoodTitleTextView;
      TextView findYourNeighborhoodTitleTextView = rootView.findViewById(id);
      if (findYourNeighborhoodTitleTextView == null) {
        break missingId;
      }

      id = R.id.manualZipCodeContainer;
      TextInputLayout manualZipCodeContainer = rootView.findViewById(id);
      if (manualZipCodeContainer == null) {
        break missingId;
      }

      id = R.id.manualZipCodeEditText;
      TextInputEditText manualZipCodeEditText = rootView.findViewById(id);
      if (manualZipCodeEditText == null) {
        break missingId;
      }

      id = R.id.nuxReskinSignupButton;
      Button nuxReskinSignupButton = rootView.findViewById(id);
      if (nuxReskinSignupButton == null) {
        break missingId;
      }

      id = R.id.nuxReskinStreetAddressContainer;
      TextInputLayout nuxReskinStreetAddressContainer = rootView.findViewById(id);
      if (nuxReskinStreetAddressContainer == null) {
        break missingId;
      }

      id = R.id.nuxReskinStreetAddressEditText;
      TextInputEditText nuxReskinStreetAddressEditText = rootView.findViewById(id);
      if (nuxReskinStreetAddressEditText == null) {
        break missingId;
      }

      id = R.id.nuxReskinUnitNumberContainer;
      TextInputLayout nuxReskinUnitNumberContainer = rootView.findViewById(id);
      if (nuxReskinUnitNumberContainer == null) {
        break missingId;
      }

      id = R.id.nuxReskinUnitNumberEditText;
      TextInputEditText nuxReskinUnitNumberEditText = rootView.findViewById(id);
      if (nuxReskinUnitNumberEditText == null) {
        break missingId;
      }

      id = R.id.nuxReskinZipCodeContainer;
      TextInputLayout nuxReskinZipCodeContainer = rootView.findViewById(id);
      if (nuxReskinZipCodeContainer == null) {
        break missingId;
      }

      id = R.id.nuxReskinZipCodeEditText;
      TextInputEditText nuxReskinZipCodeEditText = rootView.findViewById(id);
      if (nuxReskinZipCodeEditText == null) {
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

      id = R.id.textViewMemberAgreement;
      TextView textViewMemberAgreement = rootView.findViewById(id);
      if (textViewMemberAgreement == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      TextView textViewPrivacyPolicy = rootView.findViewById(id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      // The cast runs only after all 22 lookups succeed, so a wrong root type is reported only
      // once every child id is present.
      return new NuxReskinFindYourNeighborhoodBinding((ConstraintLayout) rootView,
          addressInputView, addressPrivacyReminderText, countryCodeText, countryFlag,
          countryFlagContainer, countryPickerCaret, countryPickerDivider, countryRecyclerView,
          findYourNeighborhoodTitleTextView, manualZipCodeContainer, manualZipCodeEditText,
          nuxReskinSignupButton, nuxReskinStreetAddressContainer, nuxReskinStreetAddressEditText,
          nuxReskinUnitNumberContainer, nuxReskinUnitNumberEditText, nuxReskinZipCodeContainer,
          nuxReskinZipCodeEditText, phoneCountrySelectorBackButton, phoneCountrySelectorView,
          textViewMemberAgreement, textViewPrivacyPolicy);
    }
    // Example: if addressInputView, the privacy text and the country code text are found but
    // country_flag is not, id still equals that id here. The message then ends with the
    // package-qualified name in the form package:id/country_flag.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved id name, so no partially filled binding
    // ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
