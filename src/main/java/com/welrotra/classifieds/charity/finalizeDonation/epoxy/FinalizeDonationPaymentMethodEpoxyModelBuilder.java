/*
 * Declares the chainable setters for the finalize-donation payment method row. It covers two
 * boolean flags, a payment method string and a FinalizeDonationListener for the row's user
 * actions, plus the id, layout, span size and four lifecycle listener setters. Each returns the
 * builder, so the row can be configured in one expression before it is added to a controller.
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
 * A builder interface to generate {@link FinalizeDonationPaymentMethodEpoxyModel_} models.
 */
public interface FinalizeDonationPaymentMethodEpoxyModelBuilder {
  FinalizeDonationPaymentMethodEpoxyModelBuilder hasBillingAgreement(boolean hasBillingAgreement);

  FinalizeDonationPaymentMethodEpoxyModelBuilder shareEmail(boolean shareEmail);

  FinalizeDonationPaymentMethodEpoxyModelBuilder paymentMethod(String paymentMethod);

  /**
   * This is the row's action callback, separate from the four Epoxy lifecycle listeners below; the
   * model compares it only by nullness.
   */
  FinalizeDonationPaymentMethodEpoxyModelBuilder listener(FinalizeDonationListener listener);

  /**
   * Every id overload sets the one stable id that Epoxy uses to match the row between rebuilds.
   */
  FinalizeDonationPaymentMethodEpoxyModelBuilder id(long id);

  FinalizeDonationPaymentMethodEpoxyModelBuilder id(Number... ids);

  FinalizeDonationPaymentMethodEpoxyModelBuilder id(long id1, long id2);

  FinalizeDonationPaymentMethodEpoxyModelBuilder id(CharSequence key);

  FinalizeDonationPaymentMethodEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FinalizeDonationPaymentMethodEpoxyModelBuilder id(CharSequence key, long id);

  FinalizeDonationPaymentMethodEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  FinalizeDonationPaymentMethodEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Lifecycle listeners receive the concrete payment method model.
   */
  FinalizeDonationPaymentMethodEpoxyModelBuilder onBind(OnModelBoundListener<FinalizeDonationPaymentMethodEpoxyModel_, ViewBindingHolder> listener);

  FinalizeDonationPaymentMethodEpoxyModelBuilder onUnbind(OnModelUnboundListener<FinalizeDonationPaymentMethodEpoxyModel_, ViewBindingHolder> listener);

  FinalizeDonationPaymentMethodEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FinalizeDonationPaymentMethodEpoxyModel_, ViewBindingHolder> listener);

  FinalizeDonationPaymentMethodEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FinalizeDonationPaymentMethodEpoxyModel_, ViewBindingHolder> listener);
}
