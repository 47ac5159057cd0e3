/*
 * Declares the chainable configuration calls for a LoadingClassifiedEpoxyModel_: identity, layout,
 * span size and four lifecycle listeners. Each call returns the builder, so a caller can configure
 * a model in one expression before adding it to an Epoxy controller.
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

/**
 * A builder interface to generate {@link LoadingClassifiedEpoxyModel_} models.
 */
public interface LoadingClassifiedEpoxyModelBuilder {
  LoadingClassifiedEpoxyModelBuilder id(long id);

  /**
   * Several id overloads fold multiple numbers or keys into one id, so building the model from the
   * same inputs each time gives it the same identity for Epoxy's diffing.
   */
  LoadingClassifiedEpoxyModelBuilder id(Number... ids);

  LoadingClassifiedEpoxyModelBuilder id(long id1, long id2);

  LoadingClassifiedEpoxyModelBuilder id(CharSequence key);

  LoadingClassifiedEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LoadingClassifiedEpoxyModelBuilder id(CharSequence key, long id);

  LoadingClassifiedEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  LoadingClassifiedEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener types name the concrete model and ViewBindingHolder, so a callback gets the exact
   * model and holder without casting.
   */
  LoadingClassifiedEpoxyModelBuilder onBind(OnModelBoundListener<LoadingClassifiedEpoxyModel_, ViewBindingHolder> listener);

  LoadingClassifiedEpoxyModelBuilder onUnbind(OnModelUnboundListener<LoadingClassifiedEpoxyModel_, ViewBindingHolder> listener);

  LoadingClassifiedEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingClassifiedEpoxyModel_, ViewBindingHolder> listener);

  LoadingClassifiedEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingClassifiedEpoxyModel_, ViewBindingHolder> listener);
}
