/*
 * Declares the chainable setters for a related-classifieds header model: an int title, a String of
 * title parameters and a loading flag, plus the id, layout, span-size and listener setters shared
 * with other Epoxy models. Each method returns the builder, so the calls can be chained before the
 * model is added to a controller.
 */
package com.welrotra.classifieds.classifiedDetails.relatedClassifieds;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link ClassifiedDetailsHeaderEpoxyModel_} models.
 */
public interface ClassifiedDetailsHeaderEpoxyModelBuilder {
  /**
   * Takes an int rather than text; turning it into the displayed title is left to the model that
   * implements this interface.
   */
  ClassifiedDetailsHeaderEpoxyModelBuilder title(int title);

  ClassifiedDetailsHeaderEpoxyModelBuilder titleParams(String titleParams);

  /**
   * A primitive boolean, so it has no unset state; a caller that never calls this keeps whatever
   * default the model holds.
   */
  ClassifiedDetailsHeaderEpoxyModelBuilder showLoading(boolean showLoading);

  ClassifiedDetailsHeaderEpoxyModelBuilder id(long id);

  ClassifiedDetailsHeaderEpoxyModelBuilder id(Number... ids);

  ClassifiedDetailsHeaderEpoxyModelBuilder id(long id1, long id2);

  ClassifiedDetailsHeaderEpoxyModelBuilder id(CharSequence key);

  ClassifiedDetailsHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedDetailsHeaderEpoxyModelBuilder id(CharSequence key, long id);

  ClassifiedDetailsHeaderEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ClassifiedDetailsHeaderEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types are bound to ClassifiedDetailsHeaderEpoxyModel_, so callbacks receive that
   * concrete model together with its ViewBindingHolder.
   */
  ClassifiedDetailsHeaderEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedDetailsHeaderEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedDetailsHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedDetailsHeaderEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedDetailsHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedDetailsHeaderEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedDetailsHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedDetailsHeaderEpoxyModel_, ViewBindingHolder> listener);
}
