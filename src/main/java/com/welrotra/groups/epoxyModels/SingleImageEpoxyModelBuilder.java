/*
 * Declares the chainable setters for a row model that holds an optional image URL string, a title,
 * button text and a click listener. It also declares Epoxy's shared identity, layout, span-size
 * and lifecycle-listener hooks. Each method returns the builder so calls chain, and the model
 * class narrows the return type to itself.
 */
package com.welrotra.groups.epoxyModels;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link SingleImageEpoxyModel_} models.
 */
public interface SingleImageEpoxyModelBuilder {
  /**
   * Nullable. The model compares this string by value, so setting an equal URL again does not
   * count as a change for diffing.
   */
  SingleImageEpoxyModelBuilder imageUrl(@Nullable String imageUrl);

  SingleImageEpoxyModelBuilder title(@Nullable CharSequence title);

  SingleImageEpoxyModelBuilder buttonText(@Nullable CharSequence buttonText);

  SingleImageEpoxyModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Each id overload ends up as one long id in Epoxy. It should stay stable across rebuilds so
   * that the row keeps its identity.
   */
  SingleImageEpoxyModelBuilder id(long id);

  SingleImageEpoxyModelBuilder id(Number... ids);

  SingleImageEpoxyModelBuilder id(long id1, long id2);

  SingleImageEpoxyModelBuilder id(CharSequence key);

  SingleImageEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SingleImageEpoxyModelBuilder id(CharSequence key, long id);

  SingleImageEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  SingleImageEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SingleImageEpoxyModelBuilder onBind(OnModelBoundListener<SingleImageEpoxyModel_, ViewBindingHolder> listener);

  SingleImageEpoxyModelBuilder onUnbind(OnModelUnboundListener<SingleImageEpoxyModel_, ViewBindingHolder> listener);

  SingleImageEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SingleImageEpoxyModel_, ViewBindingHolder> listener);

  SingleImageEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SingleImageEpoxyModel_, ViewBindingHolder> listener);
}
