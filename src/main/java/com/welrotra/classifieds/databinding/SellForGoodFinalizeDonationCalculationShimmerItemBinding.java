/*
 * Binds the sell_for_good_finalize_donation_calculation_shimmer_item layout: just the donation
 * total and total charge texts under a ConstraintLayout root. These are two of the ids the full
 * calculation item binding also requires, using the same field names. Both inflate overloads
 * delegate to bind, which looks up donation_total_txt, then total_charge_text. It throws a
 * NullPointerException naming the first id it fails to find, so both fields of a returned binding
 * are set.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class SellForGoodFinalizeDonationCalculationShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView donationTotalTxt;

  @NonNull
  public final TextView totalChargeText;

  private SellForGoodFinalizeDonationCalculationShimmerItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView donationTotalTxt,
      @NonNull TextView totalChargeText) {
    this.rootView = rootView;
    this.donationTotalTxt = donationTotalTxt;
    this.totalChargeText = totalChargeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodFinalizeDonationCalculationShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodFinalizeDonationCalculationShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params from it, then attaches only if
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.sell_for_good_finalize_donation_calculation_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodFinalizeDonationCalculationShimmerItemBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If donation_total_txt is absent, the search stops there and the error names it even when
    // total_charge_text is also absent.
    missingId: {
      id = R.id.donation_total_txt;
      TextView donationTotalTxt = rootView.findViewById(id);
      if (donationTotalTxt == null) {
        break missingId;
      }

      id = R.id.total_charge_text;
      TextView totalChargeText = rootView.findViewById(id);
      if (totalChargeText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once both lookups succeed, so a root of another
      // type yields ClassCastException, not the missing-id message.
      return new SellForGoodFinalizeDonationCalculationShimmerItemBinding(
          (ConstraintLayout) rootView, donationTotalTxt, totalChargeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
