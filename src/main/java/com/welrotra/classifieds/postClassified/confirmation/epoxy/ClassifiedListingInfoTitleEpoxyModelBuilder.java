/*
 * Declares a single content setter, title, next to Epoxy's id, layout, span and callback setters.
 * Each returns the builder, and ClassifiedListingInfoTitleEpoxyModel_ narrows the return to itself
 * so a chain keeps its type.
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
 * A builder interface to generate {@link ClassifiedListingInfoTitleEpoxyModel_} models.
 */
public interface ClassifiedListingInfoTitleEpoxyModelBuilder {
  /**
   * Besides the parent's state, the title is the only value ClassifiedListingInfoTitleEpoxyModel_
   * compares by content. It alone decides whether an otherwise equal row is rebound.
   */
  ClassifiedListingInfoTitleEpoxyModelBuilder title(String title);

  ClassifiedListingInfoTitleEpoxyModelBuilder id(long id);

  ClassifiedListingInfoTitleEpoxyModelBuilder id(Number... ids);

  ClassifiedListingInfoTitleEpoxyModelBuilder id(long id1, long id2);

  ClassifiedListingInfoTitleEpoxyModelBuilder id(CharSequence key);

  ClassifiedListingInfoTitleEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedListingInfoTitleEpoxyModelBuilder id(CharSequence key, long id);

  ClassifiedListingInfoTitleEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ClassifiedListingInfoTitleEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The callbacks receive the concrete model type, so they can read its title without a cast.
   */
  ClassifiedListingInfoTitleEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedListingInfoTitleEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedListingInfoTitleEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedListingInfoTitleEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedListingInfoTitleEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedListingInfoTitleEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedListingInfoTitleEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedListingInfoTitleEpoxyModel_, ViewBindingHolder> listener);
}
