/*
 * Binds the sell_for_good_finalize_donation_calculation_item layout under a ConstraintLayout root.
 * It covers the editable sale price with its currency text, donation percent label and amount,
 * donation total, total charge and total due texts, and an included tipping layout exposed as its
 * own binding. Both inflate overloads end in bind, which also works on a root inflated elsewhere.
 * bind resolves eight ids in a fixed order and throws a NullPointerException naming the first
 * missing id, so a returned binding has no null field.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class SellForGoodFinalizeDonationCalculationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView donationPercentAmount;

  @NonNull
  public final TextView donationPercentLabel;

  @NonNull
  public final TextView donationTotalTxt;

  /**
   * The only editable view here, found as an EditText. A view with this id of another type makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText etItemSalePrice;

  /**
   * Nested binding built from the included view with id sell_for_good_tipping_layout.
   */
  @NonNull
  public final SellForGoodTippingLayoutBinding sellForGoodTippingLayout;

  @NonNull
  public final TextView totalChargeText;

  @NonNull
  public final TextView totalDue;

  @NonNull
  public final TextView tvSalePriceCurrency;

  private SellForGoodFinalizeDonationCalculationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView donationPercentAmount, @NonNull TextView donationPercentLabel,
      @NonNull TextView donationTotalTxt, @NonNull EditText etItemSalePrice,
      @NonNull SellForGoodTippingLayoutBinding sellForGoodTippingLayout,
      @NonNull TextView totalChargeText, @NonNull TextView totalDue,
      @NonNull TextView tvSalePriceCurrency) {
    this.rootView = rootView;
    this.donationPercentAmount = donationPercentAmount;
    this.donationPercentLabel = donationPercentLabel;
    this.donationTotalTxt = donationTotalTxt;
    this.etItemSalePrice = etItemSalePrice;
    this.sellForGoodTippingLayout = sellForGoodTippingLayout;
    this.totalChargeText = totalChargeText;
    this.totalDue = totalDue;
    this.tvSalePriceCurrency = tvSalePriceCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodFinalizeDonationCalculationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodFinalizeDonationCalculationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached by the inflater. attachToParent
    // adds the root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.sell_for_good_finalize_donation_calculation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodFinalizeDonationCalculationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ids are checked in this order: donation_percent_amount, donation_percent_label,
    // donation_total_txt, et_item_sale_price, sell_for_good_tipping_layout, total_charge_text,
    // total_due, tv_sale_price_currency. With total_due and tv_sale_price_currency both absent,
    // the message names total_due only.
    missingId: {
      id = R.id.donation_percent_amount;
      TextView donationPercentAmount = rootView.findViewById(id);
      if (donationPercentAmount == null) {
        break missingId;
      }

      id = R.id.donation_percent_label;
      TextView donationPercentLabel = rootView.findViewById(id);
      if (donationPercentLabel == null) {
        break missingId;
      }

      id = R.id.donation_total_txt;
      TextView donationTotalTxt = rootView.findViewById(id);
      if (donationTotalTxt == null) {
        break missingId;
      }

      id = R.id.et_item_sale_price;
      EditText etItemSalePrice = rootView.findViewById(id);
      if (etItemSalePrice == null) {
        break missingId;
      }

      id = R.id.sell_for_good_tipping_layout;
      // Only presence is checked here. Whatever SellForGoodTippingLayoutBinding.bind requires of
      // this view is checked in that call, after this lookup has succeeded.
      View sellForGoodTippingLayout = rootView.findViewById(id);
      if (sellForGoodTippingLayout == null) {
        break missingId;
      }
      SellForGoodTippingLayoutBinding binding_sellForGoodTippingLayout = SellForGoodTippingLayoutBinding.bind(sellForGoodTippingLayout);

      // The remaining lookups come after the tipping binding is built. A missing
      // total_charge_text, total_due or tv_sale_price_currency discards that nested binding before
      // the error is thrown.
      id = R.id.total_charge_text;
      TextView totalChargeText = rootView.findViewById(id);
      if (totalChargeText == null) {
        break missingId;
      }

      id = R.id.total_due;
      TextView totalDue = rootView.findViewById(id);
      if (totalDue == null) {
        break missingId;
      }

      id = R.id.tv_sale_price_currency;
      TextView tvSalePriceCurrency = rootView.findViewById(id);
      if (tvSalePriceCurrency == null) {
        break missingId;
      }

      // The root cast runs last. A non-ConstraintLayout root throws ClassCastException only after
      // all eight children and the nested binding are resolved.
      return new SellForGoodFinalizeDonationCalculationItemBinding((ConstraintLayout) rootView,
          donationPercentAmount, donationPercentLabel, donationTotalTxt, etItemSalePrice,
          binding_sellForGoodTippingLayout, totalChargeText, totalDue, tvSalePriceCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
