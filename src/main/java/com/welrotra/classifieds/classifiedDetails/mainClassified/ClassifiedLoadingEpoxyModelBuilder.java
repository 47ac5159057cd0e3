/*
 * Declares the builder for the loading row of a listing page, which has no content setters of its
 * own. Apart from id, layout, span size and the four lifecycle listeners, two loading rows cannot
 * differ. ClassifiedLoadingEpoxyModel_ implements each method and returns itself for chaining.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link ClassifiedLoadingEpoxyModel_} models.
 */
public interface ClassifiedLoadingEpoxyModelBuilder {
  /**
   * The id overloads reduce numbers or strings to one stable id. A single loading row needs an id
   * that stays the same from build to build, so Epoxy treats it as the same row.
   */
  ClassifiedLoadingEpoxyModelBuilder id(long id);

  ClassifiedLoadingEpoxyModelBuilder id(Number... ids);

  ClassifiedLoadingEpoxyModelBuilder id(long id1, long id2);

  ClassifiedLoadingEpoxyModelBuilder id(CharSequence key);

  ClassifiedLoadingEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedLoadingEpoxyModelBuilder id(CharSequence key, long id);

  ClassifiedLoadingEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ClassifiedLoadingEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each hook replaces any listener previously set for that event.
   */
  ClassifiedLoadingEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedLoadingEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedLoadingEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedLoadingEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedLoadingEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedLoadingEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedLoadingEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedLoadingEpoxyModel_, ViewBindingHolder> listener);
}
