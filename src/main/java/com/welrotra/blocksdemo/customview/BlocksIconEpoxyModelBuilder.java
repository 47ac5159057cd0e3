/*
 * Declares the chained setters for an icon model, implemented by BlocksIconEpoxyModel_, which
 * returns itself from each. The single data setter takes an icon resource. The rest are the base
 * Epoxy id, layout and span options and listener setters whose callbacks receive a
 * SimpleEpoxyHolder.
 */
package com.welrotra.blocksdemo.customview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

import org.jetbrains.annotations.Nullable;

/**
 * Generated builder interface.
 */
public interface BlocksIconEpoxyModelBuilder {
  /**
   * Sets {@link BlocksIconEpoxyModel#setIconRes(int) iconRes} on the model.
   */
  BlocksIconEpoxyModelBuilder iconRes(int iconRes);

  /**
   * The id overloads build the stable id Epoxy uses to match this model across builds, from one or
   * two longs, several numbers, or string keys.
   */
  BlocksIconEpoxyModelBuilder id(long id);

  BlocksIconEpoxyModelBuilder id(Number... ids);

  BlocksIconEpoxyModelBuilder id(long id1, long id2);

  BlocksIconEpoxyModelBuilder id(CharSequence key);

  BlocksIconEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BlocksIconEpoxyModelBuilder id(CharSequence key, long id);

  BlocksIconEpoxyModelBuilder layout(int layoutRes);

  BlocksIconEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BlocksIconEpoxyModelBuilder onBind(OnModelBoundListener<BlocksIconEpoxyModel_, SimpleEpoxyHolder> listener);

  BlocksIconEpoxyModelBuilder onUnbind(OnModelUnboundListener<BlocksIconEpoxyModel_, SimpleEpoxyHolder> listener);

  BlocksIconEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlocksIconEpoxyModel_, SimpleEpoxyHolder> listener);

  BlocksIconEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlocksIconEpoxyModel_, SimpleEpoxyHolder> listener);
}
