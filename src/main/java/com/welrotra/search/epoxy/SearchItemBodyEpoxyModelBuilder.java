/*
 * Declares the chainable setters for the search item body row: six id overloads, a layout
 * resource, the four bind, unbind and visibility listener hooks, a span size callback, and the
 * row's description text, image URL and padding. Every method returns the builder so calls can
 * chain, and SearchItemBodyEpoxyModel_ implements it, returning the concrete model from each call.
 */
package com.welrotra.search.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public interface SearchItemBodyEpoxyModelBuilder {

  SearchItemBodyEpoxyModelBuilder id(long id);

  SearchItemBodyEpoxyModelBuilder id(@Nullable Number... arg);

  SearchItemBodyEpoxyModelBuilder id(long id, long id2);

  SearchItemBodyEpoxyModelBuilder id(@Nullable CharSequence arg);

  SearchItemBodyEpoxyModelBuilder id(@Nullable CharSequence arg, @Nullable CharSequence... arg2);

  SearchItemBodyEpoxyModelBuilder id(@Nullable CharSequence arg, long arg2);

  SearchItemBodyEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name SearchItemBodyEpoxyModel_ rather than this interface, so a callback
   * receives the concrete model with its getters.
   */
  SearchItemBodyEpoxyModelBuilder onBind(OnModelBoundListener<SearchItemBodyEpoxyModel_, ViewBindingHolder> listener);

  SearchItemBodyEpoxyModelBuilder onUnbind(OnModelUnboundListener<SearchItemBodyEpoxyModel_, ViewBindingHolder> listener);

  SearchItemBodyEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchItemBodyEpoxyModel_, ViewBindingHolder> listener);

  SearchItemBodyEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchItemBodyEpoxyModel_, ViewBindingHolder> listener);

  SearchItemBodyEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SearchItemBodyEpoxyModelBuilder descriptionText(android.text.Spannable descriptionText);

  SearchItemBodyEpoxyModelBuilder imageUrl(String imageUrl);

  SearchItemBodyEpoxyModelBuilder padding(com.welrotra.blocks.spacing.Spacing padding);
}
