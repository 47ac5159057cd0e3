/*
 * Declares the chainable setters for the business result row: Epoxy ids and layout, the four
 * lifecycle listeners, a span size callback, and the row's own name, address and click listener.
 * Each method returns the builder, and BusinessResultsEpoxyModel_ implements each with its own
 * class as the return type, so a chain keeps every setter in reach.
 */
package com.welrotra.recommendations.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public interface BusinessResultsEpoxyModelBuilder {

  BusinessResultsEpoxyModelBuilder id(long id);

  BusinessResultsEpoxyModelBuilder id(@Nullable Number... arg);

  BusinessResultsEpoxyModelBuilder id(long id, long id2);

  BusinessResultsEpoxyModelBuilder id(@Nullable CharSequence arg);

  BusinessResultsEpoxyModelBuilder id(@Nullable CharSequence arg, @Nullable CharSequence... arg2);

  BusinessResultsEpoxyModelBuilder id(@Nullable CharSequence arg, long arg2);

  BusinessResultsEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types name the concrete model, so a callback gets the model itself and can read its
   * name and address.
   */
  BusinessResultsEpoxyModelBuilder onBind(OnModelBoundListener<BusinessResultsEpoxyModel_, ViewBindingHolder> listener);

  BusinessResultsEpoxyModelBuilder onUnbind(OnModelUnboundListener<BusinessResultsEpoxyModel_, ViewBindingHolder> listener);

  BusinessResultsEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BusinessResultsEpoxyModel_, ViewBindingHolder> listener);

  BusinessResultsEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BusinessResultsEpoxyModel_, ViewBindingHolder> listener);

  BusinessResultsEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BusinessResultsEpoxyModelBuilder name(String name);

  BusinessResultsEpoxyModelBuilder address(String address);

  /**
   * Only whether a click listener is set counts in the model's equality.
   */
  BusinessResultsEpoxyModelBuilder clickListener(android.view.View.OnClickListener clickListener);
}
