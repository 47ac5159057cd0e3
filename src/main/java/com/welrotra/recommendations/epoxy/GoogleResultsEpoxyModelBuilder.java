/*
 * Declares the chainable setters for the Google result row: Epoxy ids and layout, the four
 * lifecycle listeners, a span size callback, a name and a click listener, with no address unlike
 * the business result row. Each returns the builder, and GoogleResultsEpoxyModel_ returns its own
 * class from each, so chains keep the model type.
 */
package com.welrotra.recommendations.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public interface GoogleResultsEpoxyModelBuilder {

  GoogleResultsEpoxyModelBuilder id(long id);

  GoogleResultsEpoxyModelBuilder id(@Nullable Number... arg);

  GoogleResultsEpoxyModelBuilder id(long id, long id2);

  GoogleResultsEpoxyModelBuilder id(@Nullable CharSequence arg);

  GoogleResultsEpoxyModelBuilder id(@Nullable CharSequence arg, @Nullable CharSequence... arg2);

  GoogleResultsEpoxyModelBuilder id(@Nullable CharSequence arg, long arg2);

  GoogleResultsEpoxyModelBuilder layout(int layoutRes);

  GoogleResultsEpoxyModelBuilder onBind(OnModelBoundListener<GoogleResultsEpoxyModel_, ViewBindingHolder> listener);

  GoogleResultsEpoxyModelBuilder onUnbind(OnModelUnboundListener<GoogleResultsEpoxyModel_, ViewBindingHolder> listener);

  GoogleResultsEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GoogleResultsEpoxyModel_, ViewBindingHolder> listener);

  GoogleResultsEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GoogleResultsEpoxyModel_, ViewBindingHolder> listener);

  GoogleResultsEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The name is the row's only text; the model compares it by value while the click listener
   * counts only by presence.
   */
  GoogleResultsEpoxyModelBuilder name(String name);

  GoogleResultsEpoxyModelBuilder clickListener(android.view.View.OnClickListener clickListener);
}
