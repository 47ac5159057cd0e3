/*
 * Gives typed access to the nux_country_picker_rebrand layout: a ConstraintLayout root, also
 * exposed as countryPickerButton, plus a dropdown arrow, a globe icon and the selected language
 * code text. Callers inflate through either overload, which always ends in bind. bind needs three
 * ID lookups to succeed before it builds the binding, and otherwise throws NullPointerException
 * naming the missing ID.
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

public final class NuxCountryPickerRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, not a child, so listeners set here and on getRoot() act on one
   * view.
   */
  @NonNull
  public final ConstraintLayout countryPickerButton;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final ImageView globeLanguageIcon;

  @NonNull
  public final TextView selectedLanguageCode;

  private NuxCountryPickerRebrandBinding(@NonNull ConstraintLayout rootView,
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
  public static NuxCountryPickerRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxCountryPickerRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true; it is attached by hand
    // below, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.nux_country_picker_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxCountryPickerRebrandBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast here before any lookup, so a wrong root type surfaces as
      // ClassCastException instead of the missing-view message.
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

      // Every lookup above passed, so all @NonNull fields receive real views; the root is cast a
      // second time for the rootView argument.
      return new NuxCountryPickerRebrandBinding((ConstraintLayout) rootView, countryPickerButton,
          dropdownArrow, globeLanguageIcon, selectedLanguageCode);
    }
    // Converts the failed ID to its full resource name, such as one ending in dropdown_arrow when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
