/*
 * Holds typed references to the views of nux_create_account_address_nl: a LinearLayout root,
 * address and postal-code EditTexts and an inner LinearLayout. The inflate overloads create the
 * view tree and delegate to bind, which resolves each child by id in field order, so a binding
 * exists only when all three are present.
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

public final class NuxCreateAccountAddressNlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextPostalCode;

  @NonNull
  public final LinearLayout linearLayoutAddress;

  private NuxCreateAccountAddressNlBinding(@NonNull LinearLayout rootView,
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
  public static NuxCreateAccountAddressNlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxCreateAccountAddressNlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater uses parent only to build layout parameters;
    // addView below attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nux_create_account_address_nl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxCreateAccountAddressNlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the return and falls to the exception; because id was set
    // just before the failed search, a missing linearLayoutAddress is reported by that name even
    // when both EditTexts were found.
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

      // If the root is not a LinearLayout this cast throws ClassCastException instead of the
      // missing-view exception.
      return new NuxCreateAccountAddressNlBinding((LinearLayout) rootView, editTextAddress,
          editTextPostalCode, linearLayoutAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
