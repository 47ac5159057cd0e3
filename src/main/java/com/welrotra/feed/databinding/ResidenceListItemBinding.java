/*
 * Binds a residence list row: a LinearLayout root with an address text and an invite text, both
 * found by id. Both inflate overloads create the row and call bind. bind either returns a binding
 * holding both text views or throws a NullPointerException naming the first missing id.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class ResidenceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewInvite;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private ResidenceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewAddress, @NonNull TextView textViewInvite) {
    this.rootView = rootView;
    this.textViewAddress = textViewAddress;
    this.textViewInvite = textViewInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidenceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidenceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; with attachToParent true it must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.residence_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidenceListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The address view is checked first, so if both children are missing, the message names
    // textViewAddress.
    missingId: {
      id = R.id.textViewAddress;
      TextView textViewAddress = rootView.findViewById(id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewInvite;
      TextView textViewInvite = rootView.findViewById(id);
      if (textViewInvite == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new ResidenceListItemBinding((LinearLayout) rootView, textViewAddress, textViewInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
