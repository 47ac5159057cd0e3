/*
 * Declares the chainable setters of the charity cause list model: the charity and GlideRequests it
 * shows, the Epoxy id, the layout and span size, and listeners for bind, unbind and visibility.
 * Each setter returns the builder, so a model is configured in one chained expression before it is
 * added to a controller.
 */
package com.welrotra.classifieds.charity.finalizeDonation.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.model.Charity;
import com.welrotra.core.view.image.GlideRequests;

/**
 * A builder interface to generate {@link CharityCauseEpoxyModel_} models.
 */
public interface CharityCauseEpoxyModelBuilder {
  CharityCauseEpoxyModelBuilder charity(Charity charity);

  CharityCauseEpoxyModelBuilder glideRequests(GlideRequests glideRequests);

  /**
   * The id overloads accept numbers, strings or a mix. Epoxy matches models across rebuilds by id,
   * so a stable id keeps the same charity on its row.
   */
  CharityCauseEpoxyModelBuilder id(long id);

  CharityCauseEpoxyModelBuilder id(Number... ids);

  CharityCauseEpoxyModelBuilder id(long id1, long id2);

  CharityCauseEpoxyModelBuilder id(CharSequence key);

  CharityCauseEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CharityCauseEpoxyModelBuilder id(CharSequence key, long id);

  CharityCauseEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  CharityCauseEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners receive the concrete model and its ViewBindingHolder.
   */
  CharityCauseEpoxyModelBuilder onBind(OnModelBoundListener<CharityCauseEpoxyModel_, ViewBindingHolder> listener);

  CharityCauseEpoxyModelBuilder onUnbind(OnModelUnboundListener<CharityCauseEpoxyModel_, ViewBindingHolder> listener);

  CharityCauseEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CharityCauseEpoxyModel_, ViewBindingHolder> listener);

  CharityCauseEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CharityCauseEpoxyModel_, ViewBindingHolder> listener);
}
