/*
 * Declares the chainable setters a caller uses to set up one invitation carousel item model: three
 * nullable text values, its identity, layout and span size, and four lifecycle listeners. Each
 * method returns the builder, so the whole item can be configured in one expression before it is
 * added to a controller.
 */
package com.welrotra.leads.epoxyModel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link LeadsInvitationCarouselItemEpoxyModel_} models.
 */
public interface LeadsInvitationCarouselItemEpoxyModelBuilder {
  /**
   * Null is accepted for each of the three text values; the implementing model hands null to its
   * setter unchanged.
   */
  LeadsInvitationCarouselItemEpoxyModelBuilder imageUrl(@Nullable String imageUrl);

  LeadsInvitationCarouselItemEpoxyModelBuilder header(@Nullable String header);

  LeadsInvitationCarouselItemEpoxyModelBuilder description(@Nullable String description);

  /**
   * Epoxy matches models between builds by this identity; the overloads differ only in how the id
   * is formed from numbers or strings.
   */
  LeadsInvitationCarouselItemEpoxyModelBuilder id(long id);

  LeadsInvitationCarouselItemEpoxyModelBuilder id(Number... ids);

  LeadsInvitationCarouselItemEpoxyModelBuilder id(long id1, long id2);

  LeadsInvitationCarouselItemEpoxyModelBuilder id(CharSequence key);

  LeadsInvitationCarouselItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LeadsInvitationCarouselItemEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The layout must be a layout resource id, as the annotation lets lint check.
   */
  LeadsInvitationCarouselItemEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  LeadsInvitationCarouselItemEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name the concrete model class, so each callback receives the fully
   * configured item rather than the base type.
   */
  LeadsInvitationCarouselItemEpoxyModelBuilder onBind(OnModelBoundListener<LeadsInvitationCarouselItemEpoxyModel_, ViewBindingHolder> listener);

  LeadsInvitationCarouselItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<LeadsInvitationCarouselItemEpoxyModel_, ViewBindingHolder> listener);

  LeadsInvitationCarouselItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LeadsInvitationCarouselItemEpoxyModel_, ViewBindingHolder> listener);

  LeadsInvitationCarouselItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LeadsInvitationCarouselItemEpoxyModel_, ViewBindingHolder> listener);
}
