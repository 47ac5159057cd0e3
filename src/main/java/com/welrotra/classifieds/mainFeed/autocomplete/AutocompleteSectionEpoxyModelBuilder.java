/*
 * Declares the chainable setters a controller uses to configure one
 * AutocompleteSectionEpoxyModel_: the predicted keyword strings, the keyword listener, an id, a
 * layout, a span size and four lifecycle callbacks. Every method returns the builder, so a single
 * chained expression can set up a model before it is added.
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
import java.util.List;

/**
 * A builder interface to generate {@link AutocompleteSectionEpoxyModel_} models.
 */
public interface AutocompleteSectionEpoxyModelBuilder {
  /**
   * The list is kept as a reference. If its contents change after the model is added, the model's
   * hashCode changes too.
   */
  AutocompleteSectionEpoxyModelBuilder predictedKeywords(List<String> predictedKeywords);

  /**
   * This listener is shared with ClassifiedPredictedKeywordEpoxyModel, so one handler can serve
   * the whole section and each keyword in it.
   */
  AutocompleteSectionEpoxyModelBuilder listener(ClassifiedPredictedKeywordEpoxyModel.ClassifiedPredictedKeywordListener listener);

  /**
   * Every id overload reduces its arguments to the single model id. The id must stay the same
   * across builds so the diff can match old and new models.
   */
  AutocompleteSectionEpoxyModelBuilder id(long id);

  AutocompleteSectionEpoxyModelBuilder id(Number... ids);

  AutocompleteSectionEpoxyModelBuilder id(long id1, long id2);

  AutocompleteSectionEpoxyModelBuilder id(CharSequence key);

  AutocompleteSectionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AutocompleteSectionEpoxyModelBuilder id(CharSequence key, long id);

  AutocompleteSectionEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Null is allowed and removes the override.
   */
  AutocompleteSectionEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The callback types are bound to the concrete model class, so a listener receives the model
   * itself along with its ViewBindingHolder.
   */
  AutocompleteSectionEpoxyModelBuilder onBind(OnModelBoundListener<AutocompleteSectionEpoxyModel_, ViewBindingHolder> listener);

  AutocompleteSectionEpoxyModelBuilder onUnbind(OnModelUnboundListener<AutocompleteSectionEpoxyModel_, ViewBindingHolder> listener);

  AutocompleteSectionEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutocompleteSectionEpoxyModel_, ViewBindingHolder> listener);

  AutocompleteSectionEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AutocompleteSectionEpoxyModel_, ViewBindingHolder> listener);
}
