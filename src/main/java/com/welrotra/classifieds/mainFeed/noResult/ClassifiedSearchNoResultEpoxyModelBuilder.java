/*
 * Declares the chainable setup calls for the empty-search-result feed row: ids, layout, grid span
 * and the four lifecycle listeners. Every method returns the builder so calls can be chained, and
 * ClassifiedSearchNoResultEpoxyModel_ implements each of them.
 */
package com.welrotra.classifieds.mainFeed.noResult;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link ClassifiedSearchNoResultEpoxyModel_} models.
 */
public interface ClassifiedSearchNoResultEpoxyModelBuilder {
  /**
   * The six id overloads all end in the base model's id methods, which turn numbers or key strings
   * into the single id the list uses to tell rows apart across rebuilds.
   */
  ClassifiedSearchNoResultEpoxyModelBuilder id(long id);

  ClassifiedSearchNoResultEpoxyModelBuilder id(Number... ids);

  ClassifiedSearchNoResultEpoxyModelBuilder id(long id1, long id2);

  ClassifiedSearchNoResultEpoxyModelBuilder id(CharSequence key);

  ClassifiedSearchNoResultEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedSearchNoResultEpoxyModelBuilder id(CharSequence key, long id);

  ClassifiedSearchNoResultEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ClassifiedSearchNoResultEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each listener is typed to the concrete model class, so its callback receives that class
   * without a cast.
   */
  ClassifiedSearchNoResultEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedSearchNoResultEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedSearchNoResultEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedSearchNoResultEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedSearchNoResultEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedSearchNoResultEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedSearchNoResultEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedSearchNoResultEpoxyModel_, ViewBindingHolder> listener);
}
