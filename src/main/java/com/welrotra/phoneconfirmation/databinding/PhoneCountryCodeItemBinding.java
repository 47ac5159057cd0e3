/*
 * Binds the phone_country_code_item layout: a ConstraintLayout root with a flag image, a selected
 * marker image and a text view. inflate builds the tree and calls bind, which finds the three
 * children in order and throws naming the first missing id.
 */
package com.welrotra.phoneconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.phoneconfirmation.R;

public final class PhoneCountryCodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These three fields are final and non-null in every binding bind returns, so a caller can set
   * the flag, the marker and the text without null checks.
   */
  @NonNull
  public final ImageView phoneCountrySelectorFlag;

  @NonNull
  public final ImageView phoneCountrySelectorSelected;

  @NonNull
  public final TextView phoneCountrySelectorText;

  private PhoneCountryCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView phoneCountrySelectorFlag,
      @NonNull ImageView phoneCountrySelectorSelected,
      @NonNull TextView phoneCountrySelectorText) {
    this.rootView = rootView;
    this.phoneCountrySelectorFlag = phoneCountrySelectorFlag;
    this.phoneCountrySelectorSelected = phoneCountrySelectorSelected;
    this.phoneCountrySelectorText = phoneCountrySelectorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params for the item root; the item is added to it
   * only if attachToParent is true.
   */
  @NonNull
  public static PhoneCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; adding by hand afterwards keeps the returned root the item
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.phone_country_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCountryCodeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Three lookups in field order; a null from any of them breaks out with id naming that view.
    missingId: {
      id = R.id.phone_country_selector_flag;
      ImageView phoneCountrySelectorFlag = rootView.findViewById(id);
      if (phoneCountrySelectorFlag == null) {
        break missingId;
      }

      // Both image views must exist even if one is hidden in use; an absent one fails the whole
      // bind.
      id = R.id.phone_country_selector_selected;
      ImageView phoneCountrySelectorSelected = rootView.findViewById(id);
      if (phoneCountrySelectorSelected == null) {
        break missingId;
      }

      id = R.id.phone_country_selector_text;
      TextView phoneCountrySelectorText = rootView.findViewById(id);
      if (phoneCountrySelectorText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children were found.
      return new PhoneCountryCodeItemBinding((ConstraintLayout) rootView, phoneCountrySelectorFlag,
          phoneCountrySelectorSelected, phoneCountrySelectorText);
    }
    // Example: without the text view, id stays R.id.phone_country_selector_text and its resource
    // name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
