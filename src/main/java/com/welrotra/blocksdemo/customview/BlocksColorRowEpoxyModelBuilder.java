/*
 * Declares the chained setters for a row model that holds other models; BlocksColorRowEpoxyModel_
 * implements each one and returns itself. Besides the label, it offers shouldSaveViewState, the
 * base Epoxy id, layout and span options, and listener setters whose callbacks receive the row's
 * ModelGroupHolder rather than a single-view holder.
 */
package com.welrotra.blocksdemo.customview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated builder interface.
 */
public interface BlocksColorRowEpoxyModelBuilder {
  /**
   * Sets {@link BlocksColorRowEpoxyModel#setLabel(CharSequence) label} on the model.
   */
  BlocksColorRowEpoxyModelBuilder label(@NotNull CharSequence label);

  /**
   * Passes straight to the base model's flag for whether the view state bound to this row is saved
   * and restored.
   */
  BlocksColorRowEpoxyModelBuilder shouldSaveViewState(boolean shouldSaveViewState);

  BlocksColorRowEpoxyModelBuilder id(long id);

  BlocksColorRowEpoxyModelBuilder id(Number... ids);

  BlocksColorRowEpoxyModelBuilder id(long id1, long id2);

  BlocksColorRowEpoxyModelBuilder id(CharSequence key);

  BlocksColorRowEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BlocksColorRowEpoxyModelBuilder id(CharSequence key, long id);

  BlocksColorRowEpoxyModelBuilder layout(int layoutRes);

  BlocksColorRowEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BlocksColorRowEpoxyModelBuilder onBind(OnModelBoundListener<BlocksColorRowEpoxyModel_, ModelGroupHolder> listener);

  BlocksColorRowEpoxyModelBuilder onUnbind(OnModelUnboundListener<BlocksColorRowEpoxyModel_, ModelGroupHolder> listener);

  BlocksColorRowEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlocksColorRowEpoxyModel_, ModelGroupHolder> listener);

  BlocksColorRowEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlocksColorRowEpoxyModel_, ModelGroupHolder> listener);
}
