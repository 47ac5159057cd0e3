/*
 * Declares the chainable setters for the neighborhood banner row: six id overloads, a layout
 * resource, four lifecycle and visibility listener hooks, a span size callback, and the banner's
 * click listener and tracking value. Each method returns the builder, and
 * SearchNeighborhoodBannerEpoxyModel_ implements it, returning itself from every call.
 */
package com.welrotra.search.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public interface SearchNeighborhoodBannerEpoxyModelBuilder {

  SearchNeighborhoodBannerEpoxyModelBuilder id(long id);

  SearchNeighborhoodBannerEpoxyModelBuilder id(@Nullable Number... arg);

  SearchNeighborhoodBannerEpoxyModelBuilder id(long id, long id2);

  SearchNeighborhoodBannerEpoxyModelBuilder id(@Nullable CharSequence arg);

  SearchNeighborhoodBannerEpoxyModelBuilder id(@Nullable CharSequence arg, @Nullable CharSequence... arg2);

  SearchNeighborhoodBannerEpoxyModelBuilder id(@Nullable CharSequence arg, long arg2);

  SearchNeighborhoodBannerEpoxyModelBuilder layout(int layoutRes);

  SearchNeighborhoodBannerEpoxyModelBuilder onBind(OnModelBoundListener<SearchNeighborhoodBannerEpoxyModel_, ViewBindingHolder> listener);

  SearchNeighborhoodBannerEpoxyModelBuilder onUnbind(OnModelUnboundListener<SearchNeighborhoodBannerEpoxyModel_, ViewBindingHolder> listener);

  SearchNeighborhoodBannerEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchNeighborhoodBannerEpoxyModel_, ViewBindingHolder> listener);

  SearchNeighborhoodBannerEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchNeighborhoodBannerEpoxyModel_, ViewBindingHolder> listener);

  SearchNeighborhoodBannerEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The click listener is stored as given. In the implementing model only its presence, not its
   * identity, counts in equals and hashCode, so swapping one listener for another does not mark
   * the row as changed.
   */
  SearchNeighborhoodBannerEpoxyModelBuilder listener(android.view.View.OnClickListener listener);

  SearchNeighborhoodBannerEpoxyModelBuilder tracking(com.welrotra.analytic.Tracking tracking);
}
