/*
 * Binds the sell_for_good_donation_label layout: an info image and a title text under a
 * ConstraintLayout root. SellForGoodDonationDetailBinding.bind calls this class's bind on the view
 * it finds under donation_label, and callers can also inflate the layout alone through either
 * inflate overload. bind looks up donation_info and then sell_for_good_title, and throws a
 * NullPointerException naming the first one not found.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class SellForGoodDonationLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView donationInfo;

  @NonNull
  public final TextView sellForGoodTitle;

  private SellForGoodDonationLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView donationInfo, @NonNull TextView sellForGoodTitle) {
    this.rootView = rootView;
    this.donationInfo = donationInfo;
    this.sellForGoodTitle = sellForGoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodDonationLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodDonationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent build layout params for the root. The addView
    // below attaches only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.sell_for_good_donation_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodDonationLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // When reached from the detail binding, a failure here reports this layout's inner id, such as
    // sell_for_good_title, rather than donation_label.
    missingId: {
      id = R.id.donation_info;
      ImageView donationInfo = rootView.findViewById(id);
      if (donationInfo == null) {
        break missingId;
      }

      id = R.id.sell_for_good_title;
      TextView sellForGoodTitle = rootView.findViewById(id);
      if (sellForGoodTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows both lookups. A root of another type, including an
      // included view of the wrong type, throws ClassCastException at this point.
      return new SellForGoodDonationLabelBinding((ConstraintLayout) rootView, donationInfo,
          sellForGoodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
