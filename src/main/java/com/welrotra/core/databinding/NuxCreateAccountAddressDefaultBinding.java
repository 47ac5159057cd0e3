/*
 * Binds the nux_create_account_address_default layout, whose root must be a LinearLayout, to two
 * EditText fields and an inner LinearLayout. Either inflate overload inflates the layout and
 * passes its root to bind, which looks up the three children in order and throws
 * NullPointerException naming the first id it cannot find.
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

public final class NuxCreateAccountAddressDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextPostalCode;

  @NonNull
  public final LinearLayout linearLayoutAddress;

  private NuxCreateAccountAddressDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextAddress, @NonNull EditText editTextPostalCode,
      @NonNull LinearLayout linearLayoutAddress) {
    this.rootView = rootView;
    this.editTextAddress = editTextAddress;
    this.editTextPostalCode = editTextPostalCode;
    this.linearLayoutAddress = linearLayoutAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxCreateAccountAddressDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxCreateAccountAddressDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; if attachToParent is true the root is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.nux_create_account_address_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxCreateAccountAddressDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id whose view was
    // missing; if editTextPostalCode is absent, the message names R.id.editTextPostalCode.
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

      id = R.id.linearLayoutAddress;
      LinearLayout linearLayoutAddress = rootView.findViewById(id);
      if (linearLayoutAddress == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is handed a root that is not a
      // LinearLayout.
      return new NuxCreateAccountAddressDefaultBinding((LinearLayout) rootView, editTextAddress,
          editTextPostalCode, linearLayoutAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
