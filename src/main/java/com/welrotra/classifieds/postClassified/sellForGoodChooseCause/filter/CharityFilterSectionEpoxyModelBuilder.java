/*
 * Declares the chainable setters for the charity filter section list model; each returns the
 * builder, so calls can be strung together before the model is added to an Epoxy controller.
 * Besides its two own properties, it exposes Epoxy's id, layout, span size and lifecycle listener
 * setters, with listeners typed to CharityFilterSectionEpoxyModel_ and a ViewBindingHolder.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public interface CharityFilterSectionEpoxyModelBuilder {

  /**
   * Supplies the ChooseCauseFilterEpoxyController that the section holds; the implementing model
   * counts it in equals and hashCode.
   */
  CharityFilterSectionEpoxyModelBuilder causeFilterEpoxyController(
      ChooseCauseFilterEpoxyController causeFilterEpoxyController);

  CharityFilterSectionEpoxyModelBuilder hasNotifiedSmoothScroll(boolean hasNotifiedSmoothScroll);

  /**
   * The id overloads set the model's Epoxy id from a number, a pair, string keys or a mix, and all
   * of them keep the chain going.
   */
  CharityFilterSectionEpoxyModelBuilder id(long id);

  CharityFilterSectionEpoxyModelBuilder id(long id1, long id2);

  CharityFilterSectionEpoxyModelBuilder id(CharSequence key);

  CharityFilterSectionEpoxyModelBuilder id(CharSequence key, long id);

  CharityFilterSectionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CharityFilterSectionEpoxyModelBuilder id(Number... ids);

  CharityFilterSectionEpoxyModelBuilder layout(int layoutRes);

  CharityFilterSectionEpoxyModelBuilder onBind(
      OnModelBoundListener<CharityFilterSectionEpoxyModel_, ViewBindingHolder> listener);

  CharityFilterSectionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<CharityFilterSectionEpoxyModel_, ViewBindingHolder> listener);

  CharityFilterSectionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CharityFilterSectionEpoxyModel_, ViewBindingHolder> listener);

  CharityFilterSectionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CharityFilterSectionEpoxyModel_, ViewBindingHolder> listener);

  CharityFilterSectionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
