/*
 * Declares the chainable setup calls for a ClassifiedFullscreenLoadingEpoxyModel_: identity,
 * layout, span size and four lifecycle listeners. Each returns the builder, so the model can be
 * configured in one expression before an Epoxy controller takes it.
 */
package com.welrotra.classifieds.mainFeed.loading;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link ClassifiedFullscreenLoadingEpoxyModel_} models.
 */
public interface ClassifiedFullscreenLoadingEpoxyModelBuilder {
  ClassifiedFullscreenLoadingEpoxyModelBuilder id(long id);

  /**
   * Overloads taking several numbers or keys merge them into one id, so the same inputs give the
   * same identity on every rebuild for Epoxy's diffing.
   */
  ClassifiedFullscreenLoadingEpoxyModelBuilder id(Number... ids);

  ClassifiedFullscreenLoadingEpoxyModelBuilder id(long id1, long id2);

  ClassifiedFullscreenLoadingEpoxyModelBuilder id(CharSequence key);

  ClassifiedFullscreenLoadingEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedFullscreenLoadingEpoxyModelBuilder id(CharSequence key, long id);

  ClassifiedFullscreenLoadingEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * A null callback is allowed and leaves span sizing to Epoxy's default.
   */
  ClassifiedFullscreenLoadingEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each listener setter replaces any earlier listener of that kind, so the model keeps one
   * listener per event.
   */
  ClassifiedFullscreenLoadingEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedFullscreenLoadingEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedFullscreenLoadingEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedFullscreenLoadingEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedFullscreenLoadingEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedFullscreenLoadingEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedFullscreenLoadingEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedFullscreenLoadingEpoxyModel_, ViewBindingHolder> listener);
}
