/*
 * Declares the chained setters for a row model holding two text-and-image grid items and a
 * handler, along with Epoxy's id, layout, span and lifecycle-listener options. Every method
 * returns the builder so calls can be chained, and GridTextImageRowEpoxyModel_ implements each one
 * by returning itself under its own type.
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
 * A builder interface to generate {@link GridTextImageRowEpoxyModel_} models.
 */
public interface GridTextImageRowEpoxyModelBuilder {
  /**
   * The implementing model runs onMutation before it stores the item, so Epoxy's mutation check
   * catches a call made after the model was added to a controller.
   */
  GridTextImageRowEpoxyModelBuilder firstGridItem(GridTextImageItem firstGridItem);

  GridTextImageRowEpoxyModelBuilder secondGridItem(GridTextImageItem secondGridItem);

  /**
   * Only whether a handler is set, not which one, affects the implementing model's equality.
   */
  GridTextImageRowEpoxyModelBuilder handler(GridTextImageHandler handler);

  /**
   * Each id overload forwards to EpoxyModel.id, which identifies this row when the controller
   * diffs a rebuilt model list against the previous one.
   */
  GridTextImageRowEpoxyModelBuilder id(long id);

  GridTextImageRowEpoxyModelBuilder id(Number... ids);

  GridTextImageRowEpoxyModelBuilder id(long id1, long id2);

  GridTextImageRowEpoxyModelBuilder id(CharSequence key);

  GridTextImageRowEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GridTextImageRowEpoxyModelBuilder id(CharSequence key, long id);

  GridTextImageRowEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  GridTextImageRowEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  GridTextImageRowEpoxyModelBuilder onBind(OnModelBoundListener<GridTextImageRowEpoxyModel_, ViewBindingHolder> listener);

  GridTextImageRowEpoxyModelBuilder onUnbind(OnModelUnboundListener<GridTextImageRowEpoxyModel_, ViewBindingHolder> listener);

  GridTextImageRowEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GridTextImageRowEpoxyModel_, ViewBindingHolder> listener);

  GridTextImageRowEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GridTextImageRowEpoxyModel_, ViewBindingHolder> listener);
}
