/*
 * Declares the chainable setters for a single cause filter list model bound through a
 * ViewBindingHolder: names, current filter, state, image resource or URL, and an optional
 * CauseFilterListener. It also carries Epoxy's id, layout, span size and lifecycle listener
 * setters. Each call returns the builder, so a model can be configured in one chain before it is
 * added to a controller.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.Nullable;

public interface ChooseCauseFilterEpoxyModelBuilder {

  ChooseCauseFilterEpoxyModelBuilder categoryName(String categoryName);

  /**
   * The listener may be null, so the model can be built without any filter callback.
   */
  ChooseCauseFilterEpoxyModelBuilder causeFilterListener(@Nullable CauseFilterListener listener);

  ChooseCauseFilterEpoxyModelBuilder currentFilter(String currentFilter);

  ChooseCauseFilterEpoxyModelBuilder displayName(String displayName);

  /**
   * Every id overload returns this builder type so the chain continues.
   */
  ChooseCauseFilterEpoxyModelBuilder id(long id);

  ChooseCauseFilterEpoxyModelBuilder id(long id1, long id2);

  ChooseCauseFilterEpoxyModelBuilder id(CharSequence key);

  ChooseCauseFilterEpoxyModelBuilder id(CharSequence key, long id);

  ChooseCauseFilterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ChooseCauseFilterEpoxyModelBuilder id(Number... ids);

  /**
   * Both an image resource setter and an image URL setter exist; this interface sets no rule about
   * using them together.
   */
  ChooseCauseFilterEpoxyModelBuilder imageRes(int imageRes);

  ChooseCauseFilterEpoxyModelBuilder imageUrl(String imageUrl);

  ChooseCauseFilterEpoxyModelBuilder layout(int layoutRes);

  ChooseCauseFilterEpoxyModelBuilder onBind(
      OnModelBoundListener<ChooseCauseFilterEpoxyModel_, ViewBindingHolder> listener);

  ChooseCauseFilterEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChooseCauseFilterEpoxyModel_, ViewBindingHolder> listener);

  ChooseCauseFilterEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChooseCauseFilterEpoxyModel_, ViewBindingHolder> listener);

  ChooseCauseFilterEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChooseCauseFilterEpoxyModel_, ViewBindingHolder> listener);

  ChooseCauseFilterEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ChooseCauseFilterEpoxyModelBuilder state(String state);
}
