/*
 * Lists the chainable setters for a CharitySearchEmptyMatchViewEpoxyModel_. Each returns the
 * builder, so a controller can configure the row in one expression. It declares no data setters;
 * its setters cover only the id, layout, span size, visibility and listeners.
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
 * A builder interface to generate {@link CharitySearchEmptyMatchViewEpoxyModel_} models.
 */
public interface CharitySearchEmptyMatchViewEpoxyModelBuilder {
  /**
   * Each id overload gives Epoxy the key it uses to tell rows apart; they differ only in how that
   * key is formed from the arguments.
   */
  CharitySearchEmptyMatchViewEpoxyModelBuilder id(long id);

  CharitySearchEmptyMatchViewEpoxyModelBuilder id(Number... ids);

  CharitySearchEmptyMatchViewEpoxyModelBuilder id(long id1, long id2);

  CharitySearchEmptyMatchViewEpoxyModelBuilder id(CharSequence key);

  CharitySearchEmptyMatchViewEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CharitySearchEmptyMatchViewEpoxyModelBuilder id(CharSequence key, long id);

  CharitySearchEmptyMatchViewEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  CharitySearchEmptyMatchViewEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners are optional and typed to the concrete model, so callbacks receive it rather than
   * this interface.
   */
  CharitySearchEmptyMatchViewEpoxyModelBuilder onBind(OnModelBoundListener<CharitySearchEmptyMatchViewEpoxyModel_, ViewBindingHolder> listener);

  CharitySearchEmptyMatchViewEpoxyModelBuilder onUnbind(OnModelUnboundListener<CharitySearchEmptyMatchViewEpoxyModel_, ViewBindingHolder> listener);

  CharitySearchEmptyMatchViewEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CharitySearchEmptyMatchViewEpoxyModel_, ViewBindingHolder> listener);

  CharitySearchEmptyMatchViewEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CharitySearchEmptyMatchViewEpoxyModel_, ViewBindingHolder> listener);
}
