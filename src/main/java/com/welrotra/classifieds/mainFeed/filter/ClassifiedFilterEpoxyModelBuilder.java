/*
 * Declares the chainable configuration calls that ClassifiedFilterEpoxyModel_ implements, each
 * returning the builder, for the filter value, its listener, two display flags, id, layout, span
 * size and lifecycle callbacks. The callback hooks are typed with the concrete model. The property
 * and callback setters run onMutation in the implementation, so they belong before the model is
 * added to a controller.
 */
package com.welrotra.classifieds.mainFeed.filter;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.models.ClassifiedFilter;

/**
 * A builder interface to generate {@link ClassifiedFilterEpoxyModel_} models.
 */
public interface ClassifiedFilterEpoxyModelBuilder {
  /**
   * Stored as given and compared with ClassifiedFilter.equals, so an equal filter keeps the model
   * unchanged.
   */
  ClassifiedFilterEpoxyModelBuilder classifiedFilter(ClassifiedFilter classifiedFilter);

  /**
   * Compared with the listener's own equals, unlike the lifecycle callbacks, which count only as
   * set or unset.
   */
  ClassifiedFilterEpoxyModelBuilder listener(ClassifiedFilterListener listener);

  /**
   * Both flags go through base setters and are read back by getters for equality and hashing.
   */
  ClassifiedFilterEpoxyModelBuilder showSellForGoodFilter(boolean showSellForGoodFilter);

  ClassifiedFilterEpoxyModelBuilder showSearchTerm(boolean showSearchTerm);

  /**
   * The id overloads forward to EpoxyModel.id and differ only in the key's form.
   */
  ClassifiedFilterEpoxyModelBuilder id(long id);

  ClassifiedFilterEpoxyModelBuilder id(Number... ids);

  ClassifiedFilterEpoxyModelBuilder id(long id1, long id2);

  ClassifiedFilterEpoxyModelBuilder id(CharSequence key);

  ClassifiedFilterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedFilterEpoxyModelBuilder id(CharSequence key, long id);

  ClassifiedFilterEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ClassifiedFilterEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ClassifiedFilterEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedFilterEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedFilterEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedFilterEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedFilterEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedFilterEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedFilterEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedFilterEpoxyModel_, ViewBindingHolder> listener);
}
