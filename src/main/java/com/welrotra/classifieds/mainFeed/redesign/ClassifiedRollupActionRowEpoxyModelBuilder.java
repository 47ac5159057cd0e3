/*
 * Declares the chainable setup for a rollup action row: the handler, the RollupItem it holds, ids,
 * layout, span and four lifecycle listeners. ClassifiedRollupActionRowEpoxyModel_ implements each
 * method, and every one returns the builder so calls chain.
 */
package com.welrotra.classifieds.mainFeed.redesign;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.rollup.model.RollupItem;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link ClassifiedRollupActionRowEpoxyModel_} models.
 */
public interface ClassifiedRollupActionRowEpoxyModelBuilder {
  /**
   * The handler counts in equality only by whether it is set, so replacing it with another
   * non-null handler does not make the model unequal.
   */
  ClassifiedRollupActionRowEpoxyModelBuilder handler(ClassifiedRollupActionHandler handler);

  /**
   * Compared with RollupItem.equals and hashed with its hashCode, so the item's contents decide
   * whether the row differs.
   */
  ClassifiedRollupActionRowEpoxyModelBuilder rollupItem(RollupItem rollupItem);

  /**
   * The id overloads turn numbers or key strings into the one id the list uses to match this row
   * between builds.
   */
  ClassifiedRollupActionRowEpoxyModelBuilder id(long id);

  ClassifiedRollupActionRowEpoxyModelBuilder id(Number... ids);

  ClassifiedRollupActionRowEpoxyModelBuilder id(long id1, long id2);

  ClassifiedRollupActionRowEpoxyModelBuilder id(CharSequence key);

  ClassifiedRollupActionRowEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedRollupActionRowEpoxyModelBuilder id(CharSequence key, long id);

  ClassifiedRollupActionRowEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ClassifiedRollupActionRowEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ClassifiedRollupActionRowEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedRollupActionRowEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedRollupActionRowEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedRollupActionRowEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedRollupActionRowEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedRollupActionRowEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedRollupActionRowEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedRollupActionRowEpoxyModel_, ViewBindingHolder> listener);
}
