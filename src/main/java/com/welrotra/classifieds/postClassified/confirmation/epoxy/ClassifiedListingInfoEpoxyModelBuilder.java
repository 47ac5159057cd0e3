/*
 * Declares the chainable setters for an info row: an int icon, a title and a description, plus
 * Epoxy's id, layout, span and callback setters. Each returns the builder, so calls chain and
 * ClassifiedListingInfoEpoxyModel_ can narrow the return to its own type.
 */
package com.welrotra.classifieds.postClassified.confirmation.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link ClassifiedListingInfoEpoxyModel_} models.
 */
public interface ClassifiedListingInfoEpoxyModelBuilder {
  /**
   * ClassifiedListingInfoEpoxyModel_ compares this int with != and adds it straight into its hash,
   * so any change marks the row changed.
   */
  ClassifiedListingInfoEpoxyModelBuilder icon(int icon);

  ClassifiedListingInfoEpoxyModelBuilder title(String title);

  ClassifiedListingInfoEpoxyModelBuilder description(String description);

  /**
   * Every id overload ends in the model's single id; rows need distinct ids for Epoxy's diff to
   * tell them apart.
   */
  ClassifiedListingInfoEpoxyModelBuilder id(long id);

  ClassifiedListingInfoEpoxyModelBuilder id(Number... ids);

  ClassifiedListingInfoEpoxyModelBuilder id(long id1, long id2);

  ClassifiedListingInfoEpoxyModelBuilder id(CharSequence key);

  ClassifiedListingInfoEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedListingInfoEpoxyModelBuilder id(CharSequence key, long id);

  ClassifiedListingInfoEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ClassifiedListingInfoEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ClassifiedListingInfoEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedListingInfoEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedListingInfoEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedListingInfoEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedListingInfoEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedListingInfoEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedListingInfoEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedListingInfoEpoxyModel_, ViewBindingHolder> listener);
}
