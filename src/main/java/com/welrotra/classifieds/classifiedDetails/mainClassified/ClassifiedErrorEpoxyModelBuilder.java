/*
 * Lists the chainable setters for the error row of a listing page: the
 * ClassifiedErrorStateListener whose retry callback handles the tap, and the error message
 * resource id. It also carries Epoxy's usual id, layout, span and lifecycle-listener hooks.
 * ClassifiedErrorEpoxyModel_ implements every method and returns itself, so a full configuration
 * can be written as one chained expression.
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
 * A builder interface to generate {@link ClassifiedErrorEpoxyModel_} models.
 */
public interface ClassifiedErrorEpoxyModelBuilder {
  ClassifiedErrorEpoxyModelBuilder listener(ClassifiedErrorStateListener listener);

  /**
   * Takes an int resource id. The model compares and hashes it as a plain int, so a different id
   * makes the row unequal to its previous build.
   */
  ClassifiedErrorEpoxyModelBuilder errorResId(int errorResId);

  /**
   * All id overloads end in one stable id, which is what lets Epoxy keep the same error row
   * between builds.
   */
  ClassifiedErrorEpoxyModelBuilder id(long id);

  ClassifiedErrorEpoxyModelBuilder id(Number... ids);

  ClassifiedErrorEpoxyModelBuilder id(long id1, long id2);

  ClassifiedErrorEpoxyModelBuilder id(CharSequence key);

  ClassifiedErrorEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedErrorEpoxyModelBuilder id(CharSequence key, long id);

  ClassifiedErrorEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ClassifiedErrorEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each lifecycle hook stores a single listener, so a later call replaces the earlier one.
   */
  ClassifiedErrorEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedErrorEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedErrorEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedErrorEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedErrorEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedErrorEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedErrorEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedErrorEpoxyModel_, ViewBindingHolder> listener);
}
