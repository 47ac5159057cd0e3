/*
 * Binds nux_create_account_address_us, a LinearLayout-rooted form with EditTexts for address,
 * postal code and unit number plus an inner LinearLayout. Both inflate paths end in bind, which
 * finds the four children by id one after another and throws on the first one absent, so a
 * returned binding never holds a null view field.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.R;

public final class NuxCreateAccountAddressUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextPostalCode;

  @NonNull
  public final EditText editTextUnitNumber;

  @NonNull
  public final LinearLayout linearLayoutAddress;

  private NuxCreateAccountAddressUsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextAddress, @NonNull EditText editTextPostalCode,
      @NonNull EditText editTextUnitNumber, @NonNull LinearLayout linearLayoutAddress) {
    this.rootView = rootView;
    this.editTextAddress = editTextAddress;
    this.editTextPostalCode = editTextPostalCode;
    this.editTextUnitNumber = editTextUnitNumber;
    this.linearLayoutAddress = linearLayoutAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxCreateAccountAddressUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxCreateAccountAddressUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only lends its layout parameters
    // here, and the addView below then attaches the root, requiring parent to be non-null.
    View root = inflater.inflate(R.layout.nux_create_account_address_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxCreateAccountAddressUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search stores its id first; with the address and postal-code fields present but
    // editTextUnitNumber missing, the third check breaks while id is R.id.editTextUnitNumber, and
    // the thrown message names that entry.
    missingId: {
      id = R.id.editTextAddress;
      EditText editTextAddress = rootView.findViewById(id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextPostalCode;
      EditText editTextPostalCode = rootView.findViewById(id);
      if (editTextPostalCode == null) {
        break missingId;
      }

      id = R.id.editTextUnitNumber;
      EditText editTextUnitNumber = rootView.findViewById(id);
      if (editTextUnitNumber == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddress;
      LinearLayout linearLayoutAddress = rootView.findViewById(id);
      if (linearLayoutAddress == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a different root type throws
      // ClassCastException here.
      return new NuxCreateAccountAddressUsBinding((LinearLayout) rootView, editTextAddress,
          editTextPostalCode, editTextUnitNumber, linearLayoutAddress);
    }
    // getResourceName converts the integer id left over from the break into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
