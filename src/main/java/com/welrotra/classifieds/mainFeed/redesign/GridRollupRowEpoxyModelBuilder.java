/*
 * Declares the chained setters for a row model that holds two grid image items and a handler,
 * along with Epoxy's id, layout, span and lifecycle-listener options. Every method returns the
 * builder so calls can be chained, and GridRollupRowEpoxyModel_ implements each one by returning
 * itself under its own type.
 */
package com.welrotra.classifieds.mainFeed.redesign;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link GridRollupRowEpoxyModel_} models.
 */
public interface GridRollupRowEpoxyModelBuilder {
  /**
   * The implementing model calls onMutation before it stores the item, so Epoxy's mutation check
   * catches a call made after the model was added to a controller.
   */
  GridRollupRowEpoxyModelBuilder firstGridItem(GridImageItem firstGridItem);

  GridRollupRowEpoxyModelBuilder secondGridItem(GridImageItem secondGridItem);

  GridRollupRowEpoxyModelBuilder handler(GridImageHandler handler);

  /**
   * Each id overload forwards to EpoxyModel.id, which keys this row when the controller diffs a
   * rebuilt list of models against the previous one.
   */
  GridRollupRowEpoxyModelBuilder id(long id);

  GridRollupRowEpoxyModelBuilder id(Number... ids);

  GridRollupRowEpoxyModelBuilder id(long id1, long id2);

  GridRollupRowEpoxyModelBuilder id(CharSequence key);

  GridRollupRowEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GridRollupRowEpoxyModelBuilder id(CharSequence key, long id);

  GridRollupRowEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  GridRollupRowEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * A bind listener counts toward the model's equality only by whether it is set, not by which
   * object it is.
   */
  GridRollupRowEpoxyModelBuilder onBind(OnModelBoundListener<GridRollupRowEpoxyModel_, ViewBindingHolder> listener);

  GridRollupRowEpoxyModelBuilder onUnbind(OnModelUnboundListener<GridRollupRowEpoxyModel_, ViewBindingHolder> listener);

  GridRollupRowEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GridRollupRowEpoxyModel_, ViewBindingHolder> listener);

  GridRollupRowEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GridRollupRowEpoxyModel_, ViewBindingHolder> listener);
}
