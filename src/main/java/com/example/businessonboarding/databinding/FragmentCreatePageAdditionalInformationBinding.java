/*
 * Binds a page-creation form laid out under a ConstraintLayout: one nested header binding plus
 * sixteen views, including three text inputs each paired with its layout, a switch, a button and
 * several headings. bind resolves each ID from the supplied root in field order and hands the
 * bo_back_header subtree to BackHeaderBinding. It either returns a fully populated binding or
 * throws NullPointerException naming the first ID it could not find. Both this root and the
 * header's root must be ConstraintLayouts.
 */
package com.example.businessonboarding.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.businessonboarding.R;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.switches.Switch;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;

public final class FragmentCreatePageAdditionalInformationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding, not a view, so the header's back button is reached through
   * boBackHeader.boBackButton.
   */
  public final BackHeaderBinding boBackHeader;

  /**
   * Button and Switch are the imported blocks classes, not the android.widget ones. If the layout
   * declares another class at these IDs, the assignment in bind throws ClassCastException rather
   * than the missing-ID error.
   */
  public final Button boClaimPageButton;

  public final TextView boClaimPageDisclosure;

  /**
   * Each text field is paired with its own layout field, and because the two are looked up
   * separately both IDs must exist in the layout.
   */
  public final TextInputEditText boContactEmail;

  public final TextInputLayout boContactEmailLayout;

  public final TextView boCreatePageAdditionalInformationHeader;

  /**
   * Only this container is bound, and none of its children get fields of their own.
   */
  public final FrameLayout boCreatePageCategoriesChip;

  public final TextView boCreatePageCategoriesDetail;

  public final TextView boCreatePageCategoriesHeader;

  /**
   * The header layout and the texts near it are bound independently, so the binding does not
   * record which views sit inside which container.
   */
  public final ConstraintLayout boCreatePageCategoriesHeaderLayout;

  public final TextView boCreatePageCategoriesRequired;

  public final TextView boCreatePagePrivacyHeader;

  public final Switch boCreatePagePrivacyToggle;

  public final TextInputEditText boPhoneNumber;

  public final TextInputLayout boPhoneNumberLayout;

  public final TextInputEditText boWebsite;

  public final TextInputLayout boWebsiteLayout;

  /**
   * Several parameters share a type, such as the six TextViews and the three TextInputEditTexts. A
   * reordered argument list would still compile but would wire views into the wrong fields.
   */
  private FragmentCreatePageAdditionalInformationBinding(ConstraintLayout rootView,
      BackHeaderBinding boBackHeader, Button boClaimPageButton,
      TextView boClaimPageDisclosure, TextInputEditText boContactEmail,
      TextInputLayout boContactEmailLayout,
      TextView boCreatePageAdditionalInformationHeader,
      FrameLayout boCreatePageCategoriesChip,
      TextView boCreatePageCategoriesDetail,
      TextView boCreatePageCategoriesHeader,
      ConstraintLayout boCreatePageCategoriesHeaderLayout,
      TextView boCreatePageCategoriesRequired,
      TextView boCreatePagePrivacyHeader, Switch boCreatePagePrivacyToggle,
      TextInputEditText boPhoneNumber, TextInputLayout boPhoneNumberLayout,
      TextInputEditText boWebsite, TextInputLayout boWebsiteLayout) {
    this.rootView = rootView;
    this.boBackHeader = boBackHeader;
    this.boClaimPageButton = boClaimPageButton;
    this.boClaimPageDisclosure = boClaimPageDisclosure;
    this.boContactEmail = boContactEmail;
    this.boContactEmailLayout = boContactEmailLayout;
    this.boCreatePageAdditionalInformationHeader = boCreatePageAdditionalInformationHeader;
    this.boCreatePageCategoriesChip = boCreatePageCategoriesChip;
    this.boCreatePageCategoriesDetail = boCreatePageCategoriesDetail;
    this.boCreatePageCategoriesHeader = boCreatePageCategoriesHeader;
    this.boCreatePageCategoriesHeaderLayout = boCreatePageCategoriesHeaderLayout;
    this.boCreatePageCategoriesRequired = boCreatePageCategoriesRequired;
    this.boCreatePagePrivacyHeader = boCreatePagePrivacyHeader;
    this.boCreatePagePrivacyToggle = boCreatePagePrivacyToggle;
    this.boPhoneNumber = boPhoneNumber;
    this.boPhoneNumberLayout = boPhoneNumberLayout;
    this.boWebsite = boWebsite;
    this.boWebsiteLayout = boWebsiteLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCreatePageAdditionalInformationBinding bind(View rootView) {
    int id;
    missingId: {
      // The header is matched first, so a layout missing it reports bo_back_header even if later
      // views are also absent.
      id = R.id.bo_back_header;
      View boBackHeader = rootView.findViewById(id);
      if (boBackHeader == null) {
        break missingId;
      }
      // Binding the header here, before the remaining lookups, means a header without
      // bo_back_button throws from BackHeaderBinding at once. That message names bo_back_button
      // rather than any later missing ID of this screen.
      BackHeaderBinding boBackHeaderBinding = BackHeaderBinding.bind(boBackHeader);

      // From here on each step repeats the same pattern: set id, look the view up anywhere in the
      // root's tree, and leave the block on null so that id names the failure.
      id = R.id.bo_claim_page_button;
      Button boClaimPageButton = rootView.findViewById(id);
      if (boClaimPageButton == null) {
        break missingId;
      }

      id = R.id.bo_claim_page_disclosure;
      TextView boClaimPageDisclosure = rootView.findViewById(id);
      if (boClaimPageDisclosure == null) {
        break missingId;
      }

      id = R.id.bo_contact_email;
      TextInputEditText boContactEmail = rootView.findViewById(id);
      if (boContactEmail == null) {
        break missingId;
      }

      id = R.id.bo_contact_email_layout;
      TextInputLayout boContactEmailLayout = rootView.findViewById(id);
      if (boContactEmailLayout == null) {
        break missingId;
      }

      id = R.id.bo_create_page_additional_information_header;
      TextView boCreatePageAdditionalInformationHeader = rootView.findViewById(id);
      if (boCreatePageAdditionalInformationHeader == null) {
        break missingId;
      }

      id = R.id.bo_create_page_categories_chip;
      FrameLayout boCreatePageCategoriesChip = rootView.findViewById(id);
      if (boCreatePageCategoriesChip == null) {
        break missingId;
      }

      id = R.id.bo_create_page_categories_detail;
      TextView boCreatePageCategoriesDetail = rootView.findViewById(id);
      if (boCreatePageCategoriesDetail == null) {
        break missingId;
      }

      id = R.id.bo_create_page_categories_header;
      TextView boCreatePageCategoriesHeader = rootView.findViewById(id);
      if (boCreatePageCategoriesHeader == null) {
        break missingId;
      }

      id = R.id.bo_create_page_categories_header_layout;
      ConstraintLayout boCreatePageCategoriesHeaderLayout = rootView.findViewById(id);
      if (boCreatePageCategoriesHeaderLayout == null) {
        break missingId;
      }

      id = R.id.bo_create_page_categories_required;
      TextView boCreatePageCategoriesRequired = rootView.findViewById(id);
      if (boCreatePageCategoriesRequired == null) {
        break missingId;
      }

      id = R.id.bo_create_page_privacy_header;
      TextView boCreatePagePrivacyHeader = rootView.findViewById(id);
      if (boCreatePagePrivacyHeader == null) {
        break missingId;
      }

      id = R.id.bo_create_page_privacy_toggle;
      Switch boCreatePagePrivacyToggle = rootView.findViewById(id);
      if (boCreatePagePrivacyToggle == null) {
        break missingId;
      }

      id = R.id.bo_phone_number;
      TextInputEditText boPhoneNumber = rootView.findViewById(id);
      if (boPhoneNumber == null) {
        break missingId;
      }

      id = R.id.bo_phone_number_layout;
      TextInputLayout boPhoneNumberLayout = rootView.findViewById(id);
      if (boPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.bo_website;
      TextInputEditText boWebsite = rootView.findViewById(id);
      if (boWebsite == null) {
        break missingId;
      }

      id = R.id.bo_website_layout;
      TextInputLayout boWebsiteLayout = rootView.findViewById(id);
      if (boWebsiteLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. The root cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new FragmentCreatePageAdditionalInformationBinding((ConstraintLayout) rootView,
          boBackHeaderBinding, boClaimPageButton, boClaimPageDisclosure, boContactEmail,
          boContactEmailLayout, boCreatePageAdditionalInformationHeader, boCreatePageCategoriesChip,
          boCreatePageCategoriesDetail, boCreatePageCategoriesHeader,
          boCreatePageCategoriesHeaderLayout, boCreatePageCategoriesRequired,
          boCreatePagePrivacyHeader, boCreatePagePrivacyToggle, boPhoneNumber,
          boPhoneNumberLayout, boWebsite, boWebsiteLayout);
    }
    // This is reached only through a break, when id holds the first ID that was not found. For
    // example, it is bo_phone_number when every earlier view exists but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
