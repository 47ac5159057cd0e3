/*
 * Declares the chaining setters for a donation platform-fee list model: each call sets one value
 * and returns the builder, so a caller can set the amounts, percentages, currency, tipping flag,
 * listener, identity, layout and lifecycle callbacks in one expression.
 * FinalizeDonationPlatformFeeEpoxyModel_ implements this interface and returns itself from each
 * call, so code written against the interface never needs the concrete generated type.
 */
package com.welrotra.classifieds.charity.finalizeDonation.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link FinalizeDonationPlatformFeeEpoxyModel_} models.
 */
public interface FinalizeDonationPlatformFeeEpoxyModelBuilder {
  /**
   * Amounts here are plain doubles, and the implementing model compares them with Double.compare,
   * so values that print alike but differ in bits, such as 0.0 and -0.0, count as different.
   */
  FinalizeDonationPlatformFeeEpoxyModelBuilder totalDue(double totalDue);

  FinalizeDonationPlatformFeeEpoxyModelBuilder donationAmount(double donationAmount);

  /**
   * This is the only boxed numeric setter: donationPercent may be null, and the model treats null
   * as different from every number, including 0.
   */
  FinalizeDonationPlatformFeeEpoxyModelBuilder donationPercent(Integer donationPercent);

  /**
   * The implementing model compares the listener only by whether it is null, so replacing one
   * listener with another does not by itself mark the model as changed.
   */
  FinalizeDonationPlatformFeeEpoxyModelBuilder listener(FinalizeDonationListener listener);

  FinalizeDonationPlatformFeeEpoxyModelBuilder salePrice(double salePrice);

  FinalizeDonationPlatformFeeEpoxyModelBuilder tip(double tip);

  FinalizeDonationPlatformFeeEpoxyModelBuilder currency(String currency);

  FinalizeDonationPlatformFeeEpoxyModelBuilder supportTipping(boolean supportTipping);

  FinalizeDonationPlatformFeeEpoxyModelBuilder tippingAmount(double tippingAmount);

  FinalizeDonationPlatformFeeEpoxyModelBuilder tippingPercent(int tippingPercent);

  /**
   * These overloads give the model its identity in the list; using the same inputs on each rebuild
   * keeps the same row at the same id.
   */
  FinalizeDonationPlatformFeeEpoxyModelBuilder id(long id);

  FinalizeDonationPlatformFeeEpoxyModelBuilder id(Number... ids);

  FinalizeDonationPlatformFeeEpoxyModelBuilder id(long id1, long id2);

  FinalizeDonationPlatformFeeEpoxyModelBuilder id(CharSequence key);

  FinalizeDonationPlatformFeeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FinalizeDonationPlatformFeeEpoxyModelBuilder id(CharSequence key, long id);

  FinalizeDonationPlatformFeeEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  FinalizeDonationPlatformFeeEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Lifecycle callbacks receive the concrete generated model and its ViewBindingHolder, and like
   * the listener they affect equality only by being set or unset.
   */
  FinalizeDonationPlatformFeeEpoxyModelBuilder onBind(OnModelBoundListener<FinalizeDonationPlatformFeeEpoxyModel_, ViewBindingHolder> listener);

  FinalizeDonationPlatformFeeEpoxyModelBuilder onUnbind(OnModelUnboundListener<FinalizeDonationPlatformFeeEpoxyModel_, ViewBindingHolder> listener);

  FinalizeDonationPlatformFeeEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FinalizeDonationPlatformFeeEpoxyModel_, ViewBindingHolder> listener);

  FinalizeDonationPlatformFeeEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FinalizeDonationPlatformFeeEpoxyModel_, ViewBindingHolder> listener);
}
