/*
 * Declares the chainable setters for the business search row: Epoxy ids and layout, the four
 * lifecycle listeners, a span size callback, and the row's search string and click listener. Each
 * returns the builder; BusinessSearchItemEpoxyModel_ implements them with its own class as the
 * return type, so chained calls stay on the model.
 */
package com.welrotra.recommendations.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public interface BusinessSearchItemEpoxyModelBuilder {

  BusinessSearchItemEpoxyModelBuilder id(long id);

  BusinessSearchItemEpoxyModelBuilder id(@Nullable Number... arg);

  BusinessSearchItemEpoxyModelBuilder id(long id, long id2);

  BusinessSearchItemEpoxyModelBuilder id(@Nullable CharSequence arg);

  BusinessSearchItemEpoxyModelBuilder id(@Nullable CharSequence arg, @Nullable CharSequence... arg2);

  BusinessSearchItemEpoxyModelBuilder id(@Nullable CharSequence arg, long arg2);

  BusinessSearchItemEpoxyModelBuilder layout(int layoutRes);

  /**
   * Callbacks receive BusinessSearchItemEpoxyModel_ itself, so they can read its search string.
   */
  BusinessSearchItemEpoxyModelBuilder onBind(OnModelBoundListener<BusinessSearchItemEpoxyModel_, ViewBindingHolder> listener);

  BusinessSearchItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<BusinessSearchItemEpoxyModel_, ViewBindingHolder> listener);

  BusinessSearchItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BusinessSearchItemEpoxyModel_, ViewBindingHolder> listener);

  BusinessSearchItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BusinessSearchItemEpoxyModel_, ViewBindingHolder> listener);

  BusinessSearchItemEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The search string is the only text the row carries, and the model compares it by value.
   */
  BusinessSearchItemEpoxyModelBuilder searchString(String searchString);

  BusinessSearchItemEpoxyModelBuilder clickListener(android.view.View.OnClickListener clickListener);
}
