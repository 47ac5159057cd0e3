/*
 * Declares the chainable calls that configure a NamplusAdEpoxyModel_: its string fields, position,
 * a NamplusAdListener and a GlideRequests instance, plus id, layout, span size and lifecycle
 * listeners. Each call returns the builder, so a caller can set everything in one expression
 * before adding the model to an Epoxy controller.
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
import com.welrotra.core.view.image.GlideRequests;

/**
 * A builder interface to generate {@link NamplusAdEpoxyModel_} models.
 */
public interface NamplusAdEpoxyModelBuilder {
  NamplusAdEpoxyModelBuilder imageUrl(String imageUrl);

  NamplusAdEpoxyModelBuilder advertiserLogo(String advertiserLogo);

  NamplusAdEpoxyModelBuilder advertiser(String advertiser);

  /**
   * Takes a plain int, which the model stores through setPosition of its base class rather than in
   * a field of its own.
   */
  NamplusAdEpoxyModelBuilder position(int position);

  NamplusAdEpoxyModelBuilder title(String title);

  NamplusAdEpoxyModelBuilder price(String price);

  NamplusAdEpoxyModelBuilder trackingId(String trackingId);

  /**
   * The model's equals compares the listener and GlideRequests by presence only, whereas it
   * compares the string fields by value.
   */
  NamplusAdEpoxyModelBuilder listener(NamplusAdListener listener);

  NamplusAdEpoxyModelBuilder glideRequests(GlideRequests glideRequests);

  NamplusAdEpoxyModelBuilder id(long id);

  /**
   * The id overloads combine several numbers or keys into one id for Epoxy's diffing.
   */
  NamplusAdEpoxyModelBuilder id(Number... ids);

  NamplusAdEpoxyModelBuilder id(long id1, long id2);

  NamplusAdEpoxyModelBuilder id(CharSequence key);

  NamplusAdEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NamplusAdEpoxyModelBuilder id(CharSequence key, long id);

  NamplusAdEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  NamplusAdEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NamplusAdEpoxyModelBuilder onBind(OnModelBoundListener<NamplusAdEpoxyModel_, ViewBindingHolder> listener);

  NamplusAdEpoxyModelBuilder onUnbind(OnModelUnboundListener<NamplusAdEpoxyModel_, ViewBindingHolder> listener);

  NamplusAdEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NamplusAdEpoxyModel_, ViewBindingHolder> listener);

  NamplusAdEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NamplusAdEpoxyModel_, ViewBindingHolder> listener);
}
