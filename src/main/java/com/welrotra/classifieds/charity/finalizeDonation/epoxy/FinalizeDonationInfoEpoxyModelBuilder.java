/*
 * Declares the chainable setters for the finalize-donation info row: a single int info value, the
 * id and layout overloads, span size and four lifecycle listeners. Each returns the builder so
 * calls can chain.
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
 * A builder interface to generate {@link FinalizeDonationInfoEpoxyModel_} models.
 */
public interface FinalizeDonationInfoEpoxyModelBuilder {
  /**
   * info is a plain int that the implementing model compares and hashes by value, so changing it
   * makes Epoxy see a different row.
   */
  FinalizeDonationInfoEpoxyModelBuilder info(int info);

  /**
   * All six id forms set the same stable id that Epoxy uses to match the row across rebuilds.
   */
  FinalizeDonationInfoEpoxyModelBuilder id(long id);

  FinalizeDonationInfoEpoxyModelBuilder id(Number... ids);

  FinalizeDonationInfoEpoxyModelBuilder id(long id1, long id2);

  FinalizeDonationInfoEpoxyModelBuilder id(CharSequence key);

  FinalizeDonationInfoEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FinalizeDonationInfoEpoxyModelBuilder id(CharSequence key, long id);

  FinalizeDonationInfoEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  FinalizeDonationInfoEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners get the concrete model type as their first argument.
   */
  FinalizeDonationInfoEpoxyModelBuilder onBind(OnModelBoundListener<FinalizeDonationInfoEpoxyModel_, ViewBindingHolder> listener);

  FinalizeDonationInfoEpoxyModelBuilder onUnbind(OnModelUnboundListener<FinalizeDonationInfoEpoxyModel_, ViewBindingHolder> listener);

  FinalizeDonationInfoEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FinalizeDonationInfoEpoxyModel_, ViewBindingHolder> listener);

  FinalizeDonationInfoEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FinalizeDonationInfoEpoxyModel_, ViewBindingHolder> listener);
}
