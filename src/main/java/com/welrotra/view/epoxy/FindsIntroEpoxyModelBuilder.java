/*
 * Declares the chained setters for the find-intro list model. Each call sets one property or
 * callback and returns the builder, so a model can be set up in one expression before it is added
 * to a controller. The three text setters accept null, while the listener is marked not null.
 * FindsIntroEpoxyModel_ implements every method.
 */
package com.welrotra.view.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated builder interface.
 */
public interface FindsIntroEpoxyModelBuilder {
  /**
   * Sets {@link FindsIntroEpoxyModel#listener} on the model.
   */
  FindsIntroEpoxyModelBuilder listener(@NotNull FindsIntroInterface listener);

  /**
   * Sets {@link FindsIntroEpoxyModel#setPositiveText(String) positiveText} on the model.
   */
  FindsIntroEpoxyModelBuilder positiveText(@Nullable String positiveText);

  /**
   * Sets {@link FindsIntroEpoxyModel#setNegativeText(String) negativeText} on the model.
   */
  FindsIntroEpoxyModelBuilder negativeText(@Nullable String negativeText);

  /**
   * Sets {@link FindsIntroEpoxyModel#setText(CharSequence) text} on the model.
   */
  FindsIntroEpoxyModelBuilder text(@Nullable CharSequence text);

  /**
   * The id overloads give the model the identity Epoxy uses to match it across rebuilds when
   * diffing. A model whose id changes between builds is treated as a new item, and the multi-part
   * forms combine their inputs into one id.
   */
  FindsIntroEpoxyModelBuilder id(long id);

  FindsIntroEpoxyModelBuilder id(Number... ids);

  FindsIntroEpoxyModelBuilder id(long id1, long id2);

  FindsIntroEpoxyModelBuilder id(CharSequence key);

  FindsIntroEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FindsIntroEpoxyModelBuilder id(CharSequence key, long id);

  FindsIntroEpoxyModelBuilder layout(int layoutRes);

  FindsIntroEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The callback setters take listeners typed to the concrete model and its ViewBindingHolder, so
   * a callback receives the model without a cast.
   */
  FindsIntroEpoxyModelBuilder onBind(OnModelBoundListener<FindsIntroEpoxyModel_, ViewBindingHolder> listener);

  FindsIntroEpoxyModelBuilder onUnbind(OnModelUnboundListener<FindsIntroEpoxyModel_, ViewBindingHolder> listener);

  FindsIntroEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindsIntroEpoxyModel_, ViewBindingHolder> listener);

  FindsIntroEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FindsIntroEpoxyModel_, ViewBindingHolder> listener);
}
