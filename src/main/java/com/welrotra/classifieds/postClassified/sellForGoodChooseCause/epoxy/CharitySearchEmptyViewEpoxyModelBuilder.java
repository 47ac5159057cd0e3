/*
 * Defines the chainable setter contract for the charity-search empty-state list model. Every
 * method returns the builder, and CharitySearchEmptyViewEpoxyModel_ implements each one by
 * changing itself and returning this. It has no content setters, only identity, layout, span size
 * and lifecycle listeners.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link CharitySearchEmptyViewEpoxyModel_} models.
 */
public interface CharitySearchEmptyViewEpoxyModelBuilder {
  CharitySearchEmptyViewEpoxyModelBuilder id(long id);

  /**
   * In this varargs form, Epoxy combines all the given numbers into the single long id the model
   * carries, so equal sequences give equal ids.
   */
  CharitySearchEmptyViewEpoxyModelBuilder id(Number... ids);

  CharitySearchEmptyViewEpoxyModelBuilder id(long id1, long id2);

  CharitySearchEmptyViewEpoxyModelBuilder id(CharSequence key);

  CharitySearchEmptyViewEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CharitySearchEmptyViewEpoxyModelBuilder id(CharSequence key, long id);

  CharitySearchEmptyViewEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  CharitySearchEmptyViewEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener is typed to the concrete model and ViewBindingHolder, so callbacks receive the
   * model without a cast.
   */
  CharitySearchEmptyViewEpoxyModelBuilder onBind(OnModelBoundListener<CharitySearchEmptyViewEpoxyModel_, ViewBindingHolder> listener);

  CharitySearchEmptyViewEpoxyModelBuilder onUnbind(OnModelUnboundListener<CharitySearchEmptyViewEpoxyModel_, ViewBindingHolder> listener);

  CharitySearchEmptyViewEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CharitySearchEmptyViewEpoxyModel_, ViewBindingHolder> listener);

  CharitySearchEmptyViewEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CharitySearchEmptyViewEpoxyModel_, ViewBindingHolder> listener);
}
