/*
 * Binds the nux_country_picker layout, whose ConstraintLayout root is also exposed as
 * countryPickerButton, to typed fields for a dropdown arrow, a globe icon and the selected
 * language code text. inflate creates the views and calls bind. bind takes the button from the
 * root and looks up the other three by ID, and throws NullPointerException naming the first ID it
 * cannot find.
 */
package com.welrotra.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.nux.R;

public final class NuxCountryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching by ID.
   */
  @NonNull
  public final ConstraintLayout countryPickerButton;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final ImageView globeLanguageIcon;

  @NonNull
  public final TextView selectedLanguageCode;

  private NuxCountryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countryPickerButton, @NonNull ImageView dropdownArrow,
      @NonNull ImageView globeLanguageIcon, @NonNull TextView selectedLanguageCode) {
    this.rootView = rootView;
    this.countryPickerButton = countryPickerButton;
    this.dropdownArrow = dropdownArrow;
    this.globeLanguageIcon = globeLanguageIcon;
    this.selectedLanguageCode = selectedLanguageCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it;
    // the addView below does that only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.nux_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxCountryPickerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Taking the root needs no null check and never breaks out; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout countryPickerButton = (ConstraintLayout) rootView;

      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = rootView.findViewById(id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.globe_language_icon;
      ImageView globeLanguageIcon = rootView.findViewById(id);
      if (globeLanguageIcon == null) {
        break missingId;
      }

      id = R.id.selected_language_code;
      TextView selectedLanguageCode = rootView.findViewById(id);
      if (selectedLanguageCode == null) {
        break missingId;
      }

      return new NuxCountryPickerBinding((ConstraintLayout) rootView, countryPickerButton,
          dropdownArrow, globeLanguageIcon, selectedLanguageCode);
    }
    // id holds the last ID assigned, which is the lookup that failed; the root cast never sets id,
    // so it can never be reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
