/*
 * Binds the audience radio-button layout, whose four views (description text, icon, radio
 * indicator and type text) are inflated straight into a parent the caller supplies. There is no
 * parentless inflate: inflate requires a parent, adds the layout's content to it and then binds
 * against that parent. As a result getRoot returns the parent rather than a view of its own. bind
 * checks the four ids in field order and, when one is not found, throws naming the first absent
 * id.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

import java.util.Objects;

public final class ClassifiedAudienceSelectionRadioButtonBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view bind was given, which after inflate is
   * the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView classifiedAudienceSelectionDesc;

  @NonNull
  public final AppCompatImageView classifiedAudienceSelectionIcmap;

  @NonNull
  public final RadioButton classifiedAudienceSelectionIndicator;

  @NonNull
  public final TextView classifiedAudienceSelectionType;

  private ClassifiedAudienceSelectionRadioButtonBinding(@NonNull View rootView,
      @NonNull TextView classifiedAudienceSelectionDesc,
      @NonNull AppCompatImageView classifiedAudienceSelectionIcmap,
      @NonNull RadioButton classifiedAudienceSelectionIndicator,
      @NonNull TextView classifiedAudienceSelectionType) {
    this.rootView = rootView;
    this.classifiedAudienceSelectionDesc = classifiedAudienceSelectionDesc;
    this.classifiedAudienceSelectionIcmap = classifiedAudienceSelectionIcmap;
    this.classifiedAudienceSelectionIndicator = classifiedAudienceSelectionIndicator;
    this.classifiedAudienceSelectionType = classifiedAudienceSelectionType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedAudienceSelectionRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails early, before any inflation, with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's views join parent's tree and
    // bind must search parent.
    inflater.inflate(R.layout.classified_audience_selection_radio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassifiedAudienceSelectionRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups cover rootView and everything below it, so when rootView is a shared parent, the
    // first view carrying each id is the one taken.
    missingId: {
      id = R.id.classifiedAudienceSelectionDesc;
      TextView classifiedAudienceSelectionDesc = rootView.findViewById(id);
      if (classifiedAudienceSelectionDesc == null) {
        break missingId;
      }

      id = R.id.classifiedAudienceSelectionIcmap;
      AppCompatImageView classifiedAudienceSelectionIcmap = rootView.findViewById(id);
      if (classifiedAudienceSelectionIcmap == null) {
        break missingId;
      }

      id = R.id.classifiedAudienceSelectionIndicator;
      RadioButton classifiedAudienceSelectionIndicator = rootView.findViewById(id);
      if (classifiedAudienceSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.classifiedAudienceSelectionType;
      TextView classifiedAudienceSelectionType = rootView.findViewById(id);
      if (classifiedAudienceSelectionType == null) {
        break missingId;
      }

      return new ClassifiedAudienceSelectionRadioButtonBinding(rootView,
          classifiedAudienceSelectionDesc, classifiedAudienceSelectionIcmap,
          classifiedAudienceSelectionIndicator, classifiedAudienceSelectionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
