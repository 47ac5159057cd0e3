/*
 * Holds typed references to every view of fragment_ad_privacy_consent, a ConstraintLayout screen.
 * It has two agreement checkboxes, each paired with an error text and a linkable label, plus two
 * switches, a Group, header and body texts, a selector, a divider, a scroll view and a continue
 * button. Either inflate overload builds the tree and passes its root to bind. bind resolves the
 * sixteen children by id in alphabetical order of their ids and only then builds the single
 * instance, so no caller sees a partly filled binding. All fields are final and set once in the
 * private constructor.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.view.LinkableTextView;
import com.welrotra.feed.R;
import com.welrotra.view.misc.NDDividerHorizontal;

public final class FragmentAdPrivacyConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This checkbox is paired with adAgreementError and adAgreementLabel below; bind looks up all
   * three independently.
   */
  @NonNull
  public final CheckBox adAgreementCheckbox;

  @NonNull
  public final TextView adAgreementError;

  @NonNull
  public final LinkableTextView adAgreementLabel;

  /**
   * This is the platform android.widget.Switch, one of two such switches resolved by separate ids.
   */
  @NonNull
  public final Switch adBasedActivitySwitch;

  @NonNull
  public final Switch adBasedInterestsSwitch;

  /**
   * This is a ConstraintLayout Group: setting its visibility applies to the views it references.
   * Those views are listed in the layout, not here, so bind only checks that the Group itself
   * exists.
   */
  @NonNull
  public final Group adSettings;

  @NonNull
  public final LinkableTextView body;

  @NonNull
  public final NDDividerHorizontal bottomDivider;

  /**
   * This is the imported blocks Button type, not the platform Button; the cast on assignment in
   * bind requires that exact type.
   */
  @NonNull
  public final Button continueButton;

  /**
   * A CheckedTextView keeps its own checked state; bind only finds it and does not read or set
   * that state.
   */
  @NonNull
  public final CheckedTextView editSettingsSelector;

  @NonNull
  public final TextView header;

  /**
   * This checkbox is paired with privacyAgreementError and privacyAgreementLabel, mirroring the
   * three ad agreement fields.
   */
  @NonNull
  public final CheckBox privacyAgreementCheckbox;

  @NonNull
  public final TextView privacyAgreementError;

  @NonNull
  public final LinkableTextView privacyAgreementLabel;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView subheader;

  private FragmentAdPrivacyConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox adAgreementCheckbox, @NonNull TextView adAgreementError,
      @NonNull LinkableTextView adAgreementLabel, @NonNull Switch adBasedActivitySwitch,
      @NonNull Switch adBasedInterestsSwitch, @NonNull Group adSettings,
      @NonNull LinkableTextView body, @NonNull NDDividerHorizontal bottomDivider,
      @NonNull Button continueButton, @NonNull CheckedTextView editSettingsSelector,
      @NonNull TextView header, @NonNull CheckBox privacyAgreementCheckbox,
      @NonNull TextView privacyAgreementError, @NonNull LinkableTextView privacyAgreementLabel,
      @NonNull ScrollView scrollview, @NonNull TextView subheader) {
    this.rootView = rootView;
    this.adAgreementCheckbox = adAgreementCheckbox;
    this.adAgreementError = adAgreementError;
    this.adAgreementLabel = adAgreementLabel;
    this.adBasedActivitySwitch = adBasedActivitySwitch;
    this.adBasedInterestsSwitch = adBasedInterestsSwitch;
    this.adSettings = adSettings;
    this.body = body;
    this.bottomDivider = bottomDivider;
    this.continueButton = continueButton;
    this.editSettingsSelector = editSettingsSelector;
    this.header = header;
    this.privacyAgreementCheckbox = privacyAgreementCheckbox;
    this.privacyAgreementError = privacyAgreementError;
    this.privacyAgreementLabel = privacyAgreementLabel;
    this.scrollview = scrollview;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params while the false defers attaching. The addView below
    // attaches the root, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ad_privacy_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdPrivacyConsentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // With sixteen lookups, each break jumps straight to the error path, so one call reports a
    // single id even when several views are missing.
    missingId: {
      id = R.id.ad_agreement_checkbox;
      CheckBox adAgreementCheckbox = rootView.findViewById(id);
      if (adAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.ad_agreement_error;
      TextView adAgreementError = rootView.findViewById(id);
      if (adAgreementError == null) {
        break missingId;
      }

      id = R.id.ad_agreement_label;
      LinkableTextView adAgreementLabel = rootView.findViewById(id);
      if (adAgreementLabel == null) {
        break missingId;
      }

      id = R.id.ad_based_activity_switch;
      Switch adBasedActivitySwitch = rootView.findViewById(id);
      if (adBasedActivitySwitch == null) {
        break missingId;
      }

      id = R.id.ad_based_interests_switch;
      Switch adBasedInterestsSwitch = rootView.findViewById(id);
      if (adBasedInterestsSwitch == null) {
        break missingId;
      }

      // The lookup needs only a Group with this id; which views it references plays no part in
      // binding.
      id = R.id.ad_settings;
      Group adSettings = rootView.findViewById(id);
      if (adSettings == null) {
        break missingId;
      }

      // This id is also used by FeedIsLoadingLayoutBinding, but here it must resolve to a
      // LinkableTextView, or the assignment cast fails.
      id = R.id.body;
      LinkableTextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      NDDividerHorizontal bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edit_settings_selector;
      CheckedTextView editSettingsSelector = rootView.findViewById(id);
      if (editSettingsSelector == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_checkbox;
      CheckBox privacyAgreementCheckbox = rootView.findViewById(id);
      if (privacyAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_error;
      TextView privacyAgreementError = rootView.findViewById(id);
      if (privacyAgreementError == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_label;
      LinkableTextView privacyAgreementLabel = rootView.findViewById(id);
      if (privacyAgreementLabel == null) {
        break missingId;
      }

      // The id and field are named scrollview as one word, unlike the other ids here.
      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = rootView.findViewById(id);
      if (subheader == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException after all sixteen lookups have passed.
      return new FragmentAdPrivacyConsentBinding((ConstraintLayout) rootView, adAgreementCheckbox,
          adAgreementError, adAgreementLabel, adBasedActivitySwitch, adBasedInterestsSwitch,
          adSettings, body, bottomDivider, continueButton, editSettingsSelector, header,
          privacyAgreementCheckbox, privacyAgreementError, privacyAgreementLabel, scrollview,
          subheader);
    }
    // Resolves the int id to its full resource name. For example, if only subheader is missing,
    // the first fifteen lookups pass and the message names the subheader entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
