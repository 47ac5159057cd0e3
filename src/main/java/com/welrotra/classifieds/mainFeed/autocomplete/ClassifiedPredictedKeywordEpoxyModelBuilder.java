/*
 * Declares the chainable setters for one ClassifiedPredictedKeywordEpoxyModel_: a single keyword,
 * the listener for it, an id, a layout, a span size and four lifecycle callbacks. Each method
 * returns the builder, so one chained expression can configure a model row before the controller
 * adds it.
 */
package com.welrotra.classifieds.mainFeed.autocomplete;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link ClassifiedPredictedKeywordEpoxyModel_} models.
 */
public interface ClassifiedPredictedKeywordEpoxyModelBuilder {
  /**
   * The keyword is compared with String.equals. That comparison is case-sensitive, so "Bike" and
   * "bike" produce unequal models.
   */
  ClassifiedPredictedKeywordEpoxyModelBuilder keyword(String keyword);

  /**
   * This is the same listener type the section model takes, so a section can pass its handler on
   * to each keyword row.
   */
  ClassifiedPredictedKeywordEpoxyModelBuilder listener(ClassifiedPredictedKeywordEpoxyModel.ClassifiedPredictedKeywordListener listener);

  /**
   * The id overloads all end in one model id. Keywords repeated within a controller need distinct
   * ids.
   */
  ClassifiedPredictedKeywordEpoxyModelBuilder id(long id);

  ClassifiedPredictedKeywordEpoxyModelBuilder id(Number... ids);

  ClassifiedPredictedKeywordEpoxyModelBuilder id(long id1, long id2);

  ClassifiedPredictedKeywordEpoxyModelBuilder id(CharSequence key);

  ClassifiedPredictedKeywordEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedPredictedKeywordEpoxyModelBuilder id(CharSequence key, long id);

  ClassifiedPredictedKeywordEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Passing null drops any earlier override.
   */
  ClassifiedPredictedKeywordEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners are typed to the concrete model class, so the callback receives the model and its
   * ViewBindingHolder.
   */
  ClassifiedPredictedKeywordEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedPredictedKeywordEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedPredictedKeywordEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedPredictedKeywordEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedPredictedKeywordEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedPredictedKeywordEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedPredictedKeywordEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedPredictedKeywordEpoxyModel_, ViewBindingHolder> listener);
}
