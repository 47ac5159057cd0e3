/*
 * Binds the three views of the sell_for_good_donation_cause_shimmer layout, whose root is a
 * LinearLayoutCompat, into final fields: the charity name, details and icon. Callers inflate
 * through one of the two inflate overloads, which both delegate to bind, or call bind directly on
 * a view they already hold. bind checks the children in a fixed order and stops at the first one
 * absent. An incomplete layout therefore fails at bind time with a message naming that id, never
 * later with a null field.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class SellForGoodDonationCauseShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView charityDetails;

  @NonNull
  public final ImageView charityIcon;

  @NonNull
  public final TextView charityName;

  private SellForGoodDonationCauseShimmerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView charityDetails, @NonNull ImageView charityIcon,
      @NonNull TextView charityName) {
    this.rootView = rootView;
    this.charityDetails = charityDetails;
    this.charityIcon = charityIcon;
    this.charityName = charityName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodDonationCauseShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodDonationCauseShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching, so the root still gets layout params suited to
    // parent. addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.sell_for_good_donation_cause_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodDonationCauseShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block and skips the return, landing on the error path with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.charity_details;
      TextView charityDetails = rootView.findViewById(id);
      if (charityDetails == null) {
        break missingId;
      }

      id = R.id.charity_icon;
      ImageView charityIcon = rootView.findViewById(id);
      if (charityIcon == null) {
        break missingId;
      }

      id = R.id.charity_name;
      TextView charityName = rootView.findViewById(id);
      if (charityName == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a non-LinearLayoutCompat root
      // surfaces as a ClassCastException rather than a missing-id error.
      return new SellForGoodDonationCauseShimmerBinding((LinearLayoutCompat) rootView,
          charityDetails, charityIcon, charityName);
    }
    // For example, with charity_icon absent, id holds R.id.charity_icon. The message becomes
    // "Missing required view with ID: " plus that id's package-qualified resource name ending in
    // id/charity_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
