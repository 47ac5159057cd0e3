/*
 * Declares the chained setters that configure a search-category row model before it goes into an
 * Epoxy controller: the category, handler and position it shows, its Epoxy id, layout and span
 * size, and optional callbacks fired on bind, unbind and visibility changes. Each method returns
 * the builder so calls can be chained, and the implementing model returns itself.
 */
package com.welrotra.classifieds.mainFeed.redesign;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.model.BasicTopic;

/**
 * A builder interface to generate {@link ClassifiedSearchCategoryEpoxyModel_} models.
 */
public interface ClassifiedSearchCategoryEpoxyModelBuilder {
  ClassifiedSearchCategoryEpoxyModelBuilder category(BasicTopic category);

  ClassifiedSearchCategoryEpoxyModelBuilder handler(ClassifiedSearchCategoryHandler handler);

  /**
   * Position is part of the model's equality and hash, so two rows that differ only in this value
   * count as different models.
   */
  ClassifiedSearchCategoryEpoxyModelBuilder position(int position);

  ClassifiedSearchCategoryEpoxyModelBuilder id(long id);

  /**
   * The id overloads are alternative ways to give the model its Epoxy id; a later id call replaces
   * the id set by an earlier one.
   */
  ClassifiedSearchCategoryEpoxyModelBuilder id(Number... ids);

  ClassifiedSearchCategoryEpoxyModelBuilder id(long id1, long id2);

  ClassifiedSearchCategoryEpoxyModelBuilder id(CharSequence key);

  ClassifiedSearchCategoryEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedSearchCategoryEpoxyModelBuilder id(CharSequence key, long id);

  ClassifiedSearchCategoryEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ClassifiedSearchCategoryEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Passing null clears the listener; whether a listener is set, not which one, is what affects
   * model equality.
   */
  ClassifiedSearchCategoryEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedSearchCategoryEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedSearchCategoryEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedSearchCategoryEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedSearchCategoryEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedSearchCategoryEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedSearchCategoryEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedSearchCategoryEpoxyModel_, ViewBindingHolder> listener);
}
