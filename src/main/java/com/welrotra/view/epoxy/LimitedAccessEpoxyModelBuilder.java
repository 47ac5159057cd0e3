/*
 * Declares the chained setters for the limited-access list model: a nullable handler plus the
 * usual id, layout, span and callback setters. Each returns the builder, so a model can be set up
 * in one expression. LimitedAccessEpoxyModel_ implements them all.
 */
package com.welrotra.view.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.Nullable;

/**
 * Generated builder interface.
 */
public interface LimitedAccessEpoxyModelBuilder {
  /**
   * Sets {@link LimitedAccessEpoxyModel#setHandler(LimitedAccessHandler) handler} on the model.
   */
  LimitedAccessEpoxyModelBuilder handler(@Nullable LimitedAccessHandler handler);

  /**
   * The id overloads set the identity Epoxy uses to match models across rebuilds. The two-part and
   * key-based forms combine their inputs into a single id.
   */
  LimitedAccessEpoxyModelBuilder id(long id);

  LimitedAccessEpoxyModelBuilder id(Number... ids);

  LimitedAccessEpoxyModelBuilder id(long id1, long id2);

  LimitedAccessEpoxyModelBuilder id(CharSequence key);

  LimitedAccessEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LimitedAccessEpoxyModelBuilder id(CharSequence key, long id);

  LimitedAccessEpoxyModelBuilder layout(int layoutRes);

  LimitedAccessEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each callback setter takes a listener typed to the concrete model and its ViewBindingHolder,
   * so the callback gets the model without a cast.
   */
  LimitedAccessEpoxyModelBuilder onBind(OnModelBoundListener<LimitedAccessEpoxyModel_, ViewBindingHolder> listener);

  LimitedAccessEpoxyModelBuilder onUnbind(OnModelUnboundListener<LimitedAccessEpoxyModel_, ViewBindingHolder> listener);

  LimitedAccessEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LimitedAccessEpoxyModel_, ViewBindingHolder> listener);

  LimitedAccessEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LimitedAccessEpoxyModel_, ViewBindingHolder> listener);
}
