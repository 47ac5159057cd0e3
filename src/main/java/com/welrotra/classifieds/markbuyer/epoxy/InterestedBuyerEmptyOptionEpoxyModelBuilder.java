/*
 * Declares the chainable setters used to configure an interested-buyer empty-option Epoxy model.
 * These cover its identity, layout, the SoldOption and SelectedBuyerListener it carries, its bind,
 * unbind and visibility callbacks, and its span size. Every method returns the builder, so calls
 * can be chained, and InterestedBuyerEmptyOptionEpoxyModel_ implements each one by narrowing the
 * return type to itself.
 */
package com.welrotra.classifieds.markbuyer.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.markbuyer.SoldOption;

public interface InterestedBuyerEmptyOptionEpoxyModelBuilder {
  /**
   * The id overloads all produce the single long Epoxy id that the adapter uses to match this item
   * across rebuilds. The key and multi-part forms hash their arguments into that one value.
   */
  InterestedBuyerEmptyOptionEpoxyModelBuilder id(long id);

  InterestedBuyerEmptyOptionEpoxyModelBuilder id(long id1, long id2);

  InterestedBuyerEmptyOptionEpoxyModelBuilder id(CharSequence key);

  InterestedBuyerEmptyOptionEpoxyModelBuilder id(CharSequence key, long id);

  InterestedBuyerEmptyOptionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  InterestedBuyerEmptyOptionEpoxyModelBuilder id(Number... ids);

  InterestedBuyerEmptyOptionEpoxyModelBuilder layout(int layoutRes);

  /**
   * The SoldOption affects the model's equality by value, so changing it makes Epoxy treat the
   * item as changed.
   */
  InterestedBuyerEmptyOptionEpoxyModelBuilder soldOption(SoldOption soldOption);

  InterestedBuyerEmptyOptionEpoxyModelBuilder listener(SelectedBuyerListener listener);

  /**
   * Bind and unbind callbacks receive the model and its ViewBindingHolder. The visibility
   * callbacks fire only when Epoxy's visibility tracking is attached to the list.
   */
  InterestedBuyerEmptyOptionEpoxyModelBuilder onBind(
      OnModelBoundListener<InterestedBuyerEmptyOptionEpoxyModel_, ViewBindingHolder> listener);

  InterestedBuyerEmptyOptionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<InterestedBuyerEmptyOptionEpoxyModel_, ViewBindingHolder> listener);

  InterestedBuyerEmptyOptionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InterestedBuyerEmptyOptionEpoxyModel_, ViewBindingHolder> listener);

  InterestedBuyerEmptyOptionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InterestedBuyerEmptyOptionEpoxyModel_, ViewBindingHolder> listener);

  InterestedBuyerEmptyOptionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
