package com.welrotra.classifieds.mainFeed.grid;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.core.view.image.GlideRequests;

/**
 * A builder interface to generate {@link EbayAdEpoxyModel_} models.
 */
public interface EbayAdEpoxyModelBuilder {
  /**
   * Chaining interface for EbayAdEpoxyModel_. Every method returns the builder, so calls can be
   * strung together in a controller.
   */
  EbayAdEpoxyModelBuilder title(String title);

  EbayAdEpoxyModelBuilder price(String price);

  EbayAdEpoxyModelBuilder distance(String distance);

  /**
   * A primitive boolean, so it cannot be left null. If it is never set, the model keeps its own
   * default.
   */
  EbayAdEpoxyModelBuilder freeShippingEbayEnabled(boolean freeShippingEbayEnabled);

  EbayAdEpoxyModelBuilder imageUrl(String imageUrl);

  EbayAdEpoxyModelBuilder position(int position);

  EbayAdEpoxyModelBuilder trackingId(String trackingId);

  /**
   * The ad's interaction callback, kept apart from the bind and visibility listeners further down.
   */
  EbayAdEpoxyModelBuilder listener(EbayAdListener listener);

  EbayAdEpoxyModelBuilder glideRequests(GlideRequests glideRequests);

  /**
   * Set a hardcoded ID on the model.
   */
  EbayAdEpoxyModelBuilder id(long id);

  /**
   * Set a hardcoded ID on the model.
   */
  EbayAdEpoxyModelBuilder id(Number... ids);

  /**
   * Set a hardcoded ID on the model.
   */
  EbayAdEpoxyModelBuilder id(long id1, long id2);

  /**
   * Set a hardcoded ID on the model.
   */
  EbayAdEpoxyModelBuilder id(CharSequence key);

  /**
   * Set a hardcoded ID on the model.
   */
  EbayAdEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Set a hardcoded ID on the model.
   */
  EbayAdEpoxyModelBuilder id(CharSequence key, long id);

  EbayAdEpoxyModelBuilder layout(int layoutRes);

  EbayAdEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The lifecycle listeners are typed to EbayAdEpoxyModel_, so callbacks receive the concrete
   * model rather than this builder.
   */
  EbayAdEpoxyModelBuilder onBind(
      OnModelBoundListener<EbayAdEpoxyModel_, ViewBindingHolder> listener);

  EbayAdEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<EbayAdEpoxyModel_, ViewBindingHolder> listener);

  EbayAdEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EbayAdEpoxyModel_, ViewBindingHolder> listener);

  EbayAdEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EbayAdEpoxyModel_, ViewBindingHolder> listener);
}
