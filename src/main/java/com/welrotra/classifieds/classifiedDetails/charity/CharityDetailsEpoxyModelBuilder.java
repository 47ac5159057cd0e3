/*
 * Declares the chainable setters for the charity section of a listing page: the author name, the
 * Charity record and the CharityDetailsListener that receives taps, plus Epoxy's id, layout, span
 * and lifecycle-listener hooks. CharityDetailsEpoxyModel_ implements every method by returning
 * itself, so calls can be chained in any order before the model is added to a controller.
 */
package com.welrotra.classifieds.classifiedDetails.charity;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.model.Charity;

/**
 * A builder interface to generate {@link CharityDetailsEpoxyModel_} models.
 */
public interface CharityDetailsEpoxyModelBuilder {
  CharityDetailsEpoxyModelBuilder authorName(String authorName);

  CharityDetailsEpoxyModelBuilder charity(Charity charity);

  CharityDetailsEpoxyModelBuilder listener(CharityDetailsListener listener);

  /**
   * The id overloads all reduce their arguments to the model's one stable id, which Epoxy uses to
   * match this row from one build to the next.
   */
  CharityDetailsEpoxyModelBuilder id(long id);

  CharityDetailsEpoxyModelBuilder id(Number... ids);

  CharityDetailsEpoxyModelBuilder id(long id1, long id2);

  CharityDetailsEpoxyModelBuilder id(CharSequence key);

  CharityDetailsEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CharityDetailsEpoxyModelBuilder id(CharSequence key, long id);

  CharityDetailsEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  CharityDetailsEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four lifecycle hooks are typed on CharityDetailsEpoxyModel_, so a callback receives the
   * concrete model together with its ViewBindingHolder, and setting one replaces any earlier
   * listener of that kind.
   */
  CharityDetailsEpoxyModelBuilder onBind(OnModelBoundListener<CharityDetailsEpoxyModel_, ViewBindingHolder> listener);

  CharityDetailsEpoxyModelBuilder onUnbind(OnModelUnboundListener<CharityDetailsEpoxyModel_, ViewBindingHolder> listener);

  CharityDetailsEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CharityDetailsEpoxyModel_, ViewBindingHolder> listener);

  CharityDetailsEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CharityDetailsEpoxyModel_, ViewBindingHolder> listener);
}
