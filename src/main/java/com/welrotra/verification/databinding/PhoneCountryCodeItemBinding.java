/*
 * Binds the phone_country_code_item layout, a ConstraintLayout root holding two ImageViews and one
 * TextView, and exposes the children as non-null final fields. inflate creates the tree from the
 * layout and passes it to bind. bind checks the three IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find; otherwise it returns a binding that
 * holds all three views.
 */
package com.welrotra.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.verification.R;

public final class PhoneCountryCodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView phoneCountrySelectorFlag;

  /**
   * A second ImageView, separate from the flag; bind requires both to be present.
   */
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

  @NonNull
  public static PhoneCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is done on the next lines and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_country_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCountryCodeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the ID being searched for, which the throw
    // after the block then reports.
    missingId: {
      id = R.id.phone_country_selector_flag;
      ImageView phoneCountrySelectorFlag = rootView.findViewById(id);
      if (phoneCountrySelectorFlag == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new PhoneCountryCodeItemBinding((ConstraintLayout) rootView, phoneCountrySelectorFlag,
          phoneCountrySelectorSelected, phoneCountrySelectorText);
    }
    // Example: if the flag is found but phone_country_selector_selected is not, the message names
    // that ID and the text view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
