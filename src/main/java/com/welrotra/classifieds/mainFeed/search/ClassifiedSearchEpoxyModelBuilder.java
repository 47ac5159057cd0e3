/*
 * Declares the chained setters for a search model: its ClassifiedSearchListener, along with
 * Epoxy's id, layout, span and lifecycle-listener options. Every method returns the builder so
 * calls can be chained, and ClassifiedSearchEpoxyModel_ implements each one by returning itself
 * under its own type.
 */
package com.welrotra.classifieds.mainFeed.search;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link ClassifiedSearchEpoxyModel_} models.
 */
public interface ClassifiedSearchEpoxyModelBuilder {
  /**
   * The implementing model compares this listener with equals, so a new listener object counts as
   * a change unless its equals reports it equal to the old one.
   */
  ClassifiedSearchEpoxyModelBuilder listener(ClassifiedSearchListener listener);

  /**
   * Each id overload forwards to EpoxyModel.id, which keys this model when the controller diffs
   * rebuilt model lists.
   */
  ClassifiedSearchEpoxyModelBuilder id(long id);

  ClassifiedSearchEpoxyModelBuilder id(Number... ids);

  ClassifiedSearchEpoxyModelBuilder id(long id1, long id2);

  ClassifiedSearchEpoxyModelBuilder id(CharSequence key);

  ClassifiedSearchEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedSearchEpoxyModelBuilder id(CharSequence key, long id);

  ClassifiedSearchEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ClassifiedSearchEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Unlike the listener above, a bind listener counts toward equality only by whether it is set.
   */
  ClassifiedSearchEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedSearchEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedSearchEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedSearchEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedSearchEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedSearchEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedSearchEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedSearchEpoxyModel_, ViewBindingHolder> listener);
}
