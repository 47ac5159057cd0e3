/*
 * Declares the chainable setters for an EbayItemRow list model; each returns the builder so that
 * ids, lifecycle and visibility listeners, the item string and a span-size callback can be set in
 * one expression.
 */
package com.welrotra.classifieds.classifiedDetails.ebayClassifieds;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link EbayItemRowModel_} instances.
 *
 * @see EbayItemRowModel_
 */
public interface EbayItemRowModelBuilder {

  EbayItemRowModelBuilder id(long id);

  EbayItemRowModelBuilder id(CharSequence key);

  /**
   * The id overloads give the model its identity from a number, a key or a mix of them; ids must
   * stay unique within one controller.
   */
  EbayItemRowModelBuilder id(Number... number);

  EbayItemRowModelBuilder id(long id, long id2);

  EbayItemRowModelBuilder id(CharSequence key, long id);

  EbayItemRowModelBuilder id(CharSequence key, CharSequence... charSequences);

  EbayItemRowModelBuilder onBind(OnModelBoundListener<EbayItemRowModel_, EbayItemRow> listener);

  EbayItemRowModelBuilder onUnbind(OnModelUnboundListener<EbayItemRowModel_, EbayItemRow> listener);

  EbayItemRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EbayItemRowModel_, EbayItemRow> listener);

  EbayItemRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EbayItemRowModel_, EbayItemRow> listener);

  /**
   * Required before the model is added to a controller, and must not be null; the implementation
   * throws in both cases.
   */
  EbayItemRowModelBuilder ebayItem(@NotNull String ebayItem);

  EbayItemRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
