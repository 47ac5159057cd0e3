/*
 * Declares the chainable setter surface for a search keyword row model: identity, layout,
 * lifecycle listeners, span sizing and the row's position, keyword text and interaction handler.
 * Each method returns the builder, so a row can be configured in one expression.
 * ClassifiedSearchKeywordEpoxyModel_ is the type this builder is meant to produce.
 */
package com.welrotra.classifieds.mainFeed.redesign;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchKeywordEpoxyModel_}.
 */
public interface ClassifiedSearchKeywordEpoxyModelBuilder {
  /**
   * The id overloads accept numbers, strings or both; Epoxy uses the id to match this row to its
   * earlier version when diffing a rebuilt list.
   */
  ClassifiedSearchKeywordEpoxyModelBuilder id(long id);

  ClassifiedSearchKeywordEpoxyModelBuilder id(long id1, long id2);

  ClassifiedSearchKeywordEpoxyModelBuilder id(CharSequence key);

  ClassifiedSearchKeywordEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The key plus varargs form builds one identity from several strings, for example a keyword
   * combined with a section name.
   */
  ClassifiedSearchKeywordEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedSearchKeywordEpoxyModelBuilder id(Number... ids);

  /**
   * @param layoutRes Layout resource ID to use for the generated model.
   */
  ClassifiedSearchKeywordEpoxyModelBuilder layout(int layoutRes);

  /**
   * Bind and unbind listeners receive the concrete keyword model and its ViewBindingHolder, so
   * callbacks can read its fields without casting.
   */
  ClassifiedSearchKeywordEpoxyModelBuilder onBind(
      OnModelBoundListener<ClassifiedSearchKeywordEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedSearchKeywordEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ClassifiedSearchKeywordEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Visibility listeners report state changes and the visible size or percentage of the row's
   * view.
   */
  ClassifiedSearchKeywordEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClassifiedSearchKeywordEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedSearchKeywordEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ClassifiedSearchKeywordEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Lets a grid layout give each keyword row its own span count.
   */
  ClassifiedSearchKeywordEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param position Position of the item.
   */
  ClassifiedSearchKeywordEpoxyModelBuilder position(int position);

  /**
   * @param keyword Keyword to display.
   */
  ClassifiedSearchKeywordEpoxyModelBuilder keyword(String keyword);

  /**
   * @param handler Handler for keyword interactions.
   */
  ClassifiedSearchKeywordEpoxyModelBuilder handler(@Nullable ClassifiedSearchKeywordHandler handler);
}
