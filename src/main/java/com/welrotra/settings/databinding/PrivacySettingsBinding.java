/*
 * Collects the views of the privacy_settings layout, a ScrollView root, into one holder of 33
 * final child references: five LinearLayouts, three ProgressBars, twenty-four TextViews and one
 * nested PrivacySettingsTableBinding for an included table. Callers reach it through inflate,
 * which inflates the layout and then calls bind, or call bind directly on an existing root. bind
 * looks up every child by id in a fixed order, stops at the first one absent and throws a
 * NullPointerException carrying that view's resource name. Only when all lookups succeed does it
 * call the private constructor, so a returned binding has no null field.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.settings.R;

/**
 * A view binding for privacy_settings.xml.
 */
public final class PrivacySettingsBinding implements ViewBinding {
  /**
   * Top of the hierarchy, returned by getRoot; bind casts the passed view to ScrollView, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The LinearLayout fields from here on, like every child field, are found in bind by an id
   * spelled exactly as the field name.
   */
  @NonNull
  public final LinearLayout linearLayoutBuildingAddressSetting;

  @NonNull
  public final LinearLayout linearLayoutNeighborhoodAddressSetting;

  @NonNull
  public final LinearLayout linearLayoutProfileVisibilitySetting;

  @NonNull
  public final LinearLayout linearLayoutProfileVisibilitySettingLayout;

  /**
   * Unlike the other children this field is a binding, not a view: bind finds the included table's
   * root by id and passes it to PrivacySettingsTableBinding.bind, so the table's own views are
   * reached through this object.
   */
  @NonNull
  public final PrivacySettingsTableBinding newPrivacySettingsTable;

  /**
   * A plain LinearLayout bound directly, whereas newPrivacySettingsTable is wrapped in its own
   * binding.
   */
  @NonNull
  public final LinearLayout oldPrivacySettingsTable;

  /**
   * First of three ProgressBars, progressBar, progressBarBuilding and progressBarVisibility, each
   * required by bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarBuilding;

  @NonNull
  public final ProgressBar progressBarVisibility;

  /**
   * Six TextViews for address and visibility text start here, followed by eighteen more that come
   * in Nearby and Own pairs for nine settings: Bio, ContactInfo, Family, Favorites, FullAddress,
   * Interests, Name, Photo and Skills.
   */
  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAddressBuilding;

  @NonNull
  public final TextView textViewDisplayAddress;

  @NonNull
  public final TextView textViewDisplayAddressBuilding;

  @NonNull
  public final TextView textViewDisplayVisibility;

  @NonNull
  public final TextView textViewProfileVisibility;

  /**
   * Start of the paired fields; each Nearby field is declared, looked up and passed just before
   * its Own partner, and that order must stay in step across fields, constructor parameters and
   * the constructor call in bind.
   */
  @NonNull
  public final TextView textViewSettingBioNearby;

  @NonNull
  public final TextView textViewSettingBioOwn;

  @NonNull
  public final TextView textViewSettingContactInfoNearby;

  @NonNull
  public final TextView textViewSettingContactInfoOwn;

  @NonNull
  public final TextView textViewSettingFamilyNearby;

  @NonNull
  public final TextView textViewSettingFamilyOwn;

  @NonNull
  public final TextView textViewSettingFavoritesNearby;

  @NonNull
  public final TextView textViewSettingFavoritesOwn;

  @NonNull
  public final TextView textViewSettingFullAddressNearby;

  @NonNull
  public final TextView textViewSettingFullAddressOwn;

  @NonNull
  public final TextView textViewSettingInterestsNearby;

  @NonNull
  public final TextView textViewSettingInterestsOwn;

  @NonNull
  public final TextView textViewSettingNameNearby;

  @NonNull
  public final TextView textViewSettingNameOwn;

  @NonNull
  public final TextView textViewSettingPhotoNearby;

  @NonNull
  public final TextView textViewSettingPhotoOwn;

  @NonNull
  public final TextView textViewSettingSkillsNearby;

  @NonNull
  public final TextView textViewSettingSkillsOwn;

  /**
   * Private, so the only way to get an instance is bind, which has already found every argument;
   * the 33 child parameters are positional and many share a type, so two TextViews passed in
   * swapped order would still compile.
   */
  private PrivacySettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearLayoutBuildingAddressSetting,
      @NonNull LinearLayout linearLayoutNeighborhoodAddressSetting,
      @NonNull LinearLayout linearLayoutProfileVisibilitySetting,
      @NonNull LinearLayout linearLayoutProfileVisibilitySettingLayout,
      @NonNull PrivacySettingsTableBinding newPrivacySettingsTable,
      @NonNull LinearLayout oldPrivacySettingsTable, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarBuilding, @NonNull ProgressBar progressBarVisibility,
      @NonNull TextView textViewAddress, @NonNull TextView textViewAddressBuilding,
      @NonNull TextView textViewDisplayAddress, @NonNull TextView textViewDisplayAddressBuilding,
      @NonNull TextView textViewDisplayVisibility, @NonNull TextView textViewProfileVisibility,
      @NonNull TextView textViewSettingBioNearby, @NonNull TextView textViewSettingBioOwn,
      @NonNull TextView textViewSettingContactInfoNearby,
      @NonNull TextView textViewSettingContactInfoOwn,
      @NonNull TextView textViewSettingFamilyNearby, @NonNull TextView textViewSettingFamilyOwn,
      @NonNull TextView textViewSettingFavoritesNearby,
      @NonNull TextView textViewSettingFavoritesOwn,
      @NonNull TextView textViewSettingFullAddressNearby,
      @NonNull TextView textViewSettingFullAddressOwn,
      @NonNull TextView textViewSettingInterestsNearby,
      @NonNull TextView textViewSettingInterestsOwn,
      @NonNull TextView textViewSettingNameNearby, @NonNull TextView textViewSettingNameOwn,
      @NonNull TextView textViewSettingPhotoNearby, @NonNull TextView textViewSettingPhotoOwn,
      @NonNull TextView textViewSettingSkillsNearby, @NonNull TextView textViewSettingSkillsOwn) {
    this.rootView = rootView;
    this.linearLayoutBuildingAddressSetting = linearLayoutBuildingAddressSetting;
    this.linearLayoutNeighborhoodAddressSetting = linearLayoutNeighborhoodAddressSetting;
    this.linearLayoutProfileVisibilitySetting = linearLayoutProfileVisibilitySetting;
    this.linearLayoutProfileVisibilitySettingLayout = linearLayoutProfileVisibilitySettingLayout;
    this.newPrivacySettingsTable = newPrivacySettingsTable;
    this.oldPrivacySettingsTable = oldPrivacySettingsTable;
    this.progressBar = progressBar;
    this.progressBarBuilding = progressBarBuilding;
    this.progressBarVisibility = progressBarVisibility;
    this.textViewAddress = textViewAddress;
    this.textViewAddressBuilding = textViewAddressBuilding;
    this.textViewDisplayAddress = textViewDisplayAddress;
    this.textViewDisplayAddressBuilding = textViewDisplayAddressBuilding;
    this.textViewDisplayVisibility = textViewDisplayVisibility;
    this.textViewProfileVisibility = textViewProfileVisibility;
    this.textViewSettingBioNearby = textViewSettingBioNearby;
    this.textViewSettingBioOwn = textViewSettingBioOwn;
    this.textViewSettingContactInfoNearby = textViewSettingContactInfoNearby;
    this.textViewSettingContactInfoOwn = textViewSettingContactInfoOwn;
    this.textViewSettingFamilyNearby = textViewSettingFamilyNearby;
    this.textViewSettingFamilyOwn = textViewSettingFamilyOwn;
    this.textViewSettingFavoritesNearby = textViewSettingFavoritesNearby;
    this.textViewSettingFavoritesOwn = textViewSettingFavoritesOwn;
    this.textViewSettingFullAddressNearby = textViewSettingFullAddressNearby;
    this.textViewSettingFullAddressOwn = textViewSettingFullAddressOwn;
    this.textViewSettingInterestsNearby = textViewSettingInterestsNearby;
    this.textViewSettingInterestsOwn = textViewSettingInterestsOwn;
    this.textViewSettingNameNearby = textViewSettingNameNearby;
    this.textViewSettingNameOwn = textViewSettingNameOwn;
    this.textViewSettingPhotoNearby = textViewSettingPhotoNearby;
    this.textViewSettingPhotoOwn = textViewSettingPhotoOwn;
    this.textViewSettingSkillsNearby = textViewSettingSkillsNearby;
    this.textViewSettingSkillsOwn = textViewSettingSkillsOwn;
  }

  /**
   * Returns the root typed as ScrollView rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters here; attachment happens
    // separately so bind always receives the layout's own root, and asking to attach with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was missing.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path with break instead
    // of repeating the throw 33 times. Lookups run in field order, so when several views are
    // missing only the first is reported; for example, if textViewSettingBioOwn is absent, the
    // sixteen earlier lookups succeed, the seventeenth breaks, and id is left at
    // R.id.textViewSettingBioOwn.
    missingId: {
      id = R.id.linearLayoutBuildingAddressSetting;
      LinearLayout linearLayoutBuildingAddressSetting = rootView.findViewById(id);
      if (linearLayoutBuildingAddressSetting == null) {
        break missingId;
      }

      id = R.id.linearLayoutNeighborhoodAddressSetting;
      LinearLayout linearLayoutNeighborhoodAddressSetting = rootView.findViewById(id);
      if (linearLayoutNeighborhoodAddressSetting == null) {
        break missingId;
      }

      id = R.id.linearLayoutProfileVisibilitySetting;
      LinearLayout linearLayoutProfileVisibilitySetting = rootView.findViewById(id);
      if (linearLayoutProfileVisibilitySetting == null) {
        break missingId;
      }

      id = R.id.linearLayoutProfileVisibilitySettingLayout;
      LinearLayout linearLayoutProfileVisibilitySettingLayout = rootView.findViewById(id);
      if (linearLayoutProfileVisibilitySettingLayout == null) {
        break missingId;
      }

      id = R.id.newPrivacySettingsTable;
      // Looked up as a plain View; the null check comes first so a missing include is reported by
      // its id here rather than passed on to the nested bind.
      View newPrivacySettingsTable = rootView.findViewById(id);
      if (newPrivacySettingsTable == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so if it throws, this bind stops
      // before oldPrivacySettingsTable or any later view is searched.
      PrivacySettingsTableBinding binding_newPrivacySettingsTable = PrivacySettingsTableBinding.bind(newPrivacySettingsTable);

      id = R.id.oldPrivacySettingsTable;
      LinearLayout oldPrivacySettingsTable = rootView.findViewById(id);
      if (oldPrivacySettingsTable == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarBuilding;
      ProgressBar progressBarBuilding = rootView.findViewById(id);
      if (progressBarBuilding == null) {
        break missingId;
      }

      id = R.id.progressBarVisibility;
      ProgressBar progressBarVisibility = rootView.findViewById(id);
      if (progressBarVisibility == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = rootView.findViewById(id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewAddressBuilding;
      TextView textViewAddressBuilding = rootView.findViewById(id);
      if (textViewAddressBuilding == null) {
        break missingId;
      }

      id = R.id.textViewDisplayAddress;
      TextView textViewDisplayAddress = rootView.findViewById(id);
      if (textViewDisplayAddress == null) {
        break missingId;
      }

      id = R.id.textViewDisplayAddressBuilding;
      TextView textViewDisplayAddressBuilding = rootView.findViewById(id);
      if (textViewDisplayAddressBuilding == null) {
        break missingId;
      }

      id = R.id.textViewDisplayVisibility;
      TextView textViewDisplayVisibility = rootView.findViewById(id);
      if (textViewDisplayVisibility == null) {
        break missingId;
      }

      id = R.id.textViewProfileVisibility;
      TextView textViewProfileVisibility = rootView.findViewById(id);
      if (textViewProfileVisibility == null) {
        break missingId;
      }

      // From here the nine setting pairs are checked, Nearby before Own each time.
      id = R.id.textViewSettingBioNearby;
      TextView textViewSettingBioNearby = rootView.findViewById(id);
      if (textViewSettingBioNearby == null) {
        break missingId;
      }

      id = R.id.textViewSettingBioOwn;
      TextView textViewSettingBioOwn = rootView.findViewById(id);
      if (textViewSettingBioOwn == null) {
        break missingId;
      }

      id = R.id.textViewSettingContactInfoNearby;
      TextView textViewSettingContactInfoNearby = rootView.findViewById(id);
      if (textViewSettingContactInfoNearby == null) {
        break missingId;
      }

      id = R.id.textViewSettingContactInfoOwn;
      TextView textViewSettingContactInfoOwn = rootView.findViewById(id);
      if (textViewSettingContactInfoOwn == null) {
        break missingId;
      }

      id = R.id.textViewSettingFamilyNearby;
      TextView textViewSettingFamilyNearby = rootView.findViewById(id);
      if (textViewSettingFamilyNearby == null) {
        break missingId;
      }

      id = R.id.textViewSettingFamilyOwn;
      TextView textViewSettingFamilyOwn = rootView.findViewById(id);
      if (textViewSettingFamilyOwn == null) {
        break missingId;
      }

      id = R.id.textViewSettingFavoritesNearby;
      TextView textViewSettingFavoritesNearby = rootView.findViewById(id);
      if (textViewSettingFavoritesNearby == null) {
        break missingId;
      }

      id = R.id.textViewSettingFavoritesOwn;
      TextView textViewSettingFavoritesOwn = rootView.findViewById(id);
      if (textViewSettingFavoritesOwn == null) {
        break missingId;
      }

      id = R.id.textViewSettingFullAddressNearby;
      TextView textViewSettingFullAddressNearby = rootView.findViewById(id);
      if (textViewSettingFullAddressNearby == null) {
        break missingId;
      }

      id = R.id.textViewSettingFullAddressOwn;
      TextView textViewSettingFullAddressOwn = rootView.findViewById(id);
      if (textViewSettingFullAddressOwn == null) {
        break missingId;
      }

      id = R.id.textViewSettingInterestsNearby;
      TextView textViewSettingInterestsNearby = rootView.findViewById(id);
      if (textViewSettingInterestsNearby == null) {
        break missingId;
      }

      id = R.id.textViewSettingInterestsOwn;
      TextView textViewSettingInterestsOwn = rootView.findViewById(id);
      if (textViewSettingInterestsOwn == null) {
        break missingId;
      }

      id = R.id.textViewSettingNameNearby;
      TextView textViewSettingNameNearby = rootView.findViewById(id);
      if (textViewSettingNameNearby == null) {
        break missingId;
      }

      id = R.id.textViewSettingNameOwn;
      TextView textViewSettingNameOwn = rootView.findViewById(id);
      if (textViewSettingNameOwn == null) {
        break missingId;
      }

      id = R.id.textViewSettingPhotoNearby;
      TextView textViewSettingPhotoNearby = rootView.findViewById(id);
      if (textViewSettingPhotoNearby == null) {
        break missingId;
      }

      id = R.id.textViewSettingPhotoOwn;
      TextView textViewSettingPhotoOwn = rootView.findViewById(id);
      if (textViewSettingPhotoOwn == null) {
        break missingId;
      }

      id = R.id.textViewSettingSkillsNearby;
      TextView textViewSettingSkillsNearby = rootView.findViewById(id);
      if (textViewSettingSkillsNearby == null) {
        break missingId;
      }

      id = R.id.textViewSettingSkillsOwn;
      TextView textViewSettingSkillsOwn = rootView.findViewById(id);
      if (textViewSettingSkillsOwn == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed; the cast to ScrollView is the last check, so a
      // mismatched root type surfaces only after every child has been found.
      return new PrivacySettingsBinding((ScrollView) rootView, linearLayoutBuildingAddressSetting,
          linearLayoutNeighborhoodAddressSetting, linearLayoutProfileVisibilitySetting,
          linearLayoutProfileVisibilitySettingLayout, binding_newPrivacySettingsTable,
          oldPrivacySettingsTable, progressBar, progressBarBuilding, progressBarVisibility,
          textViewAddress, textViewAddressBuilding, textViewDisplayAddress,
          textViewDisplayAddressBuilding, textViewDisplayVisibility, textViewProfileVisibility,
          textViewSettingBioNearby, textViewSettingBioOwn, textViewSettingContactInfoNearby,
          textViewSettingContactInfoOwn, textViewSettingFamilyNearby, textViewSettingFamilyOwn,
          textViewSettingFavoritesNearby, textViewSettingFavoritesOwn,
          textViewSettingFullAddressNearby, textViewSettingFullAddressOwn,
          textViewSettingInterestsNearby, textViewSettingInterestsOwn,
          textViewSettingNameNearby, textViewSettingNameOwn, textViewSettingPhotoNearby,
          textViewSettingPhotoOwn, textViewSettingSkillsNearby, textViewSettingSkillsOwn);
    }
    // getResourceName turns the int id into its full name, so the message reads Missing required
    // view with ID: followed by the package, type and entry of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
