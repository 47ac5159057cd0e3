/*
 * Lists the chainable setters a controller can call to configure a CharityHeaderEpoxyModel_. Each
 * returns the builder, so the calls join into one expression. The listener types are bound to
 * CharityHeaderEpoxyModel_, so callbacks receive the concrete model rather than this interface.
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
 * A builder interface to generate {@link CharityHeaderEpoxyModel_} models.
 */
public interface CharityHeaderEpoxyModelBuilder {
  /**
   * This is the only data setter. The int becomes the model's headerName and counts toward its
   * equality and hash.
   */
  CharityHeaderEpoxyModelBuilder headerName(int headerName);

  CharityHeaderEpoxyModelBuilder id(long id);

  CharityHeaderEpoxyModelBuilder id(Number... ids);

  CharityHeaderEpoxyModelBuilder id(long id1, long id2);

  CharityHeaderEpoxyModelBuilder id(CharSequence key);

  CharityHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CharityHeaderEpoxyModelBuilder id(CharSequence key, long id);

  CharityHeaderEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  CharityHeaderEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Any of these four listeners may be left unset, because the model only compares whether each
   * one is set.
   */
  CharityHeaderEpoxyModelBuilder onBind(OnModelBoundListener<CharityHeaderEpoxyModel_, ViewBindingHolder> listener);

  CharityHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<CharityHeaderEpoxyModel_, ViewBindingHolder> listener);

  CharityHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CharityHeaderEpoxyModel_, ViewBindingHolder> listener);

  CharityHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CharityHeaderEpoxyModel_, ViewBindingHolder> listener);
}
