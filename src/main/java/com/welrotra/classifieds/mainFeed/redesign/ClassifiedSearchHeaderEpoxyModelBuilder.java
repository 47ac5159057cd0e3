/*
 * Declares the chainable setter surface for the search results header model: identity, layout,
 * lifecycle listeners, span sizing and the header's title, call-to-action text and interaction
 * handler. Every method returns the builder, so a caller can configure a header in one expression,
 * such as an id, then a title, then a handler. ClassifiedSearchHeaderEpoxyModel_ implements it and
 * narrows each return type to itself.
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
 * A builder interface to generate {@link com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchHeaderEpoxyModel_}.
 */
public interface ClassifiedSearchHeaderEpoxyModelBuilder {
  /**
   * The id overloads accept numbers, strings or a string with a number; Epoxy uses the resulting
   * id to match this model to its earlier version when diffing a rebuilt list.
   */
  ClassifiedSearchHeaderEpoxyModelBuilder id(long id);

  ClassifiedSearchHeaderEpoxyModelBuilder id(long id1, long id2);

  ClassifiedSearchHeaderEpoxyModelBuilder id(CharSequence key);

  ClassifiedSearchHeaderEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The key plus varargs form combines several strings into one identity, so a composite key needs
   * no hand-built string.
   */
  ClassifiedSearchHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedSearchHeaderEpoxyModelBuilder id(Number... ids);

  /**
   * @param layoutRes Layout resource ID to use for the generated model.
   */
  ClassifiedSearchHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * Bind and unbind listeners receive the concrete model and its ViewBindingHolder, so a callback
   * can read the header's fields without casting.
   */
  ClassifiedSearchHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<ClassifiedSearchHeaderEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedSearchHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ClassifiedSearchHeaderEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Visibility listeners report state changes and visible size or percentage for the header's
   * view.
   */
  ClassifiedSearchHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClassifiedSearchHeaderEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedSearchHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ClassifiedSearchHeaderEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Lets a grid layout give the header its own span count instead of the default.
   */
  ClassifiedSearchHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param titleText Title text of the header.
   */
  ClassifiedSearchHeaderEpoxyModelBuilder titleText(String titleText);

  /**
   * @param ctaText CTA text of the header.
   */
  ClassifiedSearchHeaderEpoxyModelBuilder ctaText(@Nullable String ctaText);

  /**
   * @param handler Handler for interactions within the header.
   */
  ClassifiedSearchHeaderEpoxyModelBuilder handler(@Nullable SearchHeaderHandler handler);
}
