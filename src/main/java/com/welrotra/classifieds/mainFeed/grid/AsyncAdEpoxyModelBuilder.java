/*
 * Declares the chainable setters for an ad cell in the feed grid: an impression listener, a
 * tracking id and a position, plus the usual Epoxy id, layout, span-size and lifecycle hooks.
 * Every method returns the builder, so a whole cell can be configured in one expression before it
 * is added to a controller.
 */
package com.welrotra.classifieds.mainFeed.grid;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.impressionTracking.AdEpoxyListener;

/**
 * A builder interface to generate {@link AsyncAdEpoxyModel_} models.
 */
public interface AsyncAdEpoxyModelBuilder {
  AsyncAdEpoxyModelBuilder listener(AdEpoxyListener listener);

  AsyncAdEpoxyModelBuilder trackingId(String trackingId);

  AsyncAdEpoxyModelBuilder position(int position);

  /**
   * All six id overloads set the Epoxy model id, which Epoxy uses to match a cell across rebuilds
   * when it diffs the list.
   */
  AsyncAdEpoxyModelBuilder id(long id);

  AsyncAdEpoxyModelBuilder id(Number... ids);

  AsyncAdEpoxyModelBuilder id(long id1, long id2);

  AsyncAdEpoxyModelBuilder id(CharSequence key);

  AsyncAdEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AsyncAdEpoxyModelBuilder id(CharSequence key, long id);

  AsyncAdEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  AsyncAdEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The bind, unbind and visibility hooks receive the concrete model type, so a hook can read the
   * model's fields without a cast.
   */
  AsyncAdEpoxyModelBuilder onBind(OnModelBoundListener<AsyncAdEpoxyModel_, ViewBindingHolder> listener);

  AsyncAdEpoxyModelBuilder onUnbind(OnModelUnboundListener<AsyncAdEpoxyModel_, ViewBindingHolder> listener);

  AsyncAdEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AsyncAdEpoxyModel_, ViewBindingHolder> listener);

  AsyncAdEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AsyncAdEpoxyModel_, ViewBindingHolder> listener);
}
