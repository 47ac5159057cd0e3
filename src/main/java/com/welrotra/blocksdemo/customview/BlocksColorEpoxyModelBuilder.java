/*
 * Declares the chained setters for a colour-tile model; BlocksColorEpoxyModel_ implements each one
 * and returns itself, so calls such as colorRes(...).label(...) can be strung together while a
 * controller builds its models. The two data setters write model fields. The id, layout and span
 * overloads pass through to the base Epoxy model. The listener setters store callbacks that the
 * model invokes on bind, unbind and visibility events.
 */
package com.welrotra.blocksdemo.customview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated builder interface.
 */
public interface BlocksColorEpoxyModelBuilder {
  /**
   * Sets {@link BlocksColorEpoxyModel#setColorRes(int) colorRes} on the model.
   */
  BlocksColorEpoxyModelBuilder colorRes(int colorRes);

  /**
   * Sets {@link BlocksColorEpoxyModel#setLabel(CharSequence) label} on the model.
   */
  BlocksColorEpoxyModelBuilder label(@NotNull CharSequence label);

  /**
   * Each id overload forms the stable id that Epoxy uses to match this model across builds, from
   * one or two longs, a list of numbers, one or more string keys, or a key with a number.
   */
  BlocksColorEpoxyModelBuilder id(long id);

  BlocksColorEpoxyModelBuilder id(Number... ids);

  BlocksColorEpoxyModelBuilder id(long id1, long id2);

  BlocksColorEpoxyModelBuilder id(CharSequence key);

  BlocksColorEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BlocksColorEpoxyModelBuilder id(CharSequence key, long id);

  BlocksColorEpoxyModelBuilder layout(int layoutRes);

  BlocksColorEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BlocksColorEpoxyModelBuilder onBind(OnModelBoundListener<BlocksColorEpoxyModel_, ViewBindingHolder> listener);

  BlocksColorEpoxyModelBuilder onUnbind(OnModelUnboundListener<BlocksColorEpoxyModel_, ViewBindingHolder> listener);

  BlocksColorEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlocksColorEpoxyModel_, ViewBindingHolder> listener);

  BlocksColorEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlocksColorEpoxyModel_, ViewBindingHolder> listener);
}
