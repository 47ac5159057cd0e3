/*
 * Holds typed references into the layout_partial_donation tree: a ConstraintLayout root, a charity
 * details TextView and four AppCompatToggleButton views named none, option10, option50 and
 * option100. inflate builds the tree and passes it to bind. bind checks all five children in order
 * and throws naming the first one absent. This holder only exposes the views and does nothing to
 * tie the toggle states together.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class LayoutPartialDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView charityDetails;

  /**
   * The toggles are declared as none, option10, option100, option50 and looked up in that same
   * order in bind. So if option100 and option50 are both missing, the error names option100.
   */
  @NonNull
  public final AppCompatToggleButton none;

  @NonNull
  public final AppCompatToggleButton option10;

  @NonNull
  public final AppCompatToggleButton option100;

  @NonNull
  public final AppCompatToggleButton option50;

  private LayoutPartialDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView charityDetails, @NonNull AppCompatToggleButton none,
      @NonNull AppCompatToggleButton option10, @NonNull AppCompatToggleButton option100,
      @NonNull AppCompatToggleButton option50) {
    this.rootView = rootView;
    this.charityDetails = charityDetails;
    this.none = none;
    this.option10 = option10;
    this.option100 = option100;
    this.option50 = option50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartialDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartialDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_partial_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartialDonationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.charity_details;
      TextView charityDetails = rootView.findViewById(id);
      if (charityDetails == null) {
        break missingId;
      }

      id = R.id.none;
      AppCompatToggleButton none = rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.option10;
      AppCompatToggleButton option10 = rootView.findViewById(id);
      if (option10 == null) {
        break missingId;
      }

      id = R.id.option100;
      AppCompatToggleButton option100 = rootView.findViewById(id);
      if (option100 == null) {
        break missingId;
      }

      id = R.id.option50;
      AppCompatToggleButton option50 = rootView.findViewById(id);
      if (option50 == null) {
        break missingId;
      }

      // The arguments follow the declared field order, with option100 before option50. Both have
      // the same type, so swapping them would compile and silently give each field the other view.
      return new LayoutPartialDonationBinding((ConstraintLayout) rootView, charityDetails, none,
          option10, option100, option50);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
