/*
 * Binds three text inputs and a continue button from the profile_completer_contact_details layout
 * to final fields under a ScrollView root. Inflation leads into bind, which resolves the four IDs
 * in declaration order. bind returns an instance only when all four are found, and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.profile.R;

public final class ProfileCompleterContactDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText editTextEmailAddress;

  @NonNull
  public final TextInputEditText editTextHomePhone;

  @NonNull
  public final TextInputEditText editTextMobilePhone;

  /**
   * Has the same field and ID name as the continue button in ProfileCompleterBiographyBinding.
   * Each binding searches only the root it is given, so the two lookups do not interfere.
   */
  @NonNull
  public final Button textViewBiographyContinue;

  private ProfileCompleterContactDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText editTextEmailAddress, @NonNull TextInputEditText editTextHomePhone,
      @NonNull TextInputEditText editTextMobilePhone,
      @NonNull Button textViewBiographyContinue) {
    this.rootView = rootView;
    this.editTextEmailAddress = editTextEmailAddress;
    this.editTextHomePhone = editTextHomePhone;
    this.editTextMobilePhone = editTextMobilePhone;
    this.textViewBiographyContinue = textViewBiographyContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompleterContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while telling it not to attach lets the root take layout
   * parameters from parent. The later addView needs parent to be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ProfileCompleterContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_completer_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompleterContactDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id first, and a null result breaks out with id naming that
    // view. For example, a missing editTextHomePhone stops the search before the mobile-phone and
    // button lookups run.
    missingId: {
      id = R.id.editTextEmailAddress;
      TextInputEditText editTextEmailAddress = rootView.findViewById(id);
      if (editTextEmailAddress == null) {
        break missingId;
      }

      id = R.id.editTextHomePhone;
      TextInputEditText editTextHomePhone = rootView.findViewById(id);
      if (editTextHomePhone == null) {
        break missingId;
      }

      id = R.id.editTextMobilePhone;
      TextInputEditText editTextMobilePhone = rootView.findViewById(id);
      if (editTextMobilePhone == null) {
        break missingId;
      }

      id = R.id.textViewBiographyContinue;
      Button textViewBiographyContinue = rootView.findViewById(id);
      if (textViewBiographyContinue == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new ProfileCompleterContactDetailsBinding((ScrollView) rootView, editTextEmailAddress,
          editTextHomePhone, editTextMobilePhone, textViewBiographyContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
