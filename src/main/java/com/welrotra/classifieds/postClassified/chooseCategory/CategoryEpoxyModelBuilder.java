/*
 * Declares the chainable setters for a row of the category list: the Topic it shows, the
 * ChooseCategoryListener that is told about a pick, and the row's id, layout, span and callbacks.
 * CategoryEpoxyModel_ implements each setter by storing the value and returning itself.
 */
package com.welrotra.classifieds.postClassified.chooseCategory;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.model.Topic;

/**
 * A builder interface to generate {@link CategoryEpoxyModel_} models.
 */
public interface CategoryEpoxyModelBuilder {
  /**
   * The topic is compared by value in CategoryEpoxyModel_, so a different topic marks the row as
   * changed.
   */
  CategoryEpoxyModelBuilder topic(Topic topic);

  /**
   * Only whether a listener is set enters the row's equality.
   */
  CategoryEpoxyModelBuilder categoryListener(ChooseCategoryListener categoryListener);

  CategoryEpoxyModelBuilder id(long id);

  CategoryEpoxyModelBuilder id(Number... ids);

  CategoryEpoxyModelBuilder id(long id1, long id2);

  CategoryEpoxyModelBuilder id(CharSequence key);

  CategoryEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CategoryEpoxyModelBuilder id(CharSequence key, long id);

  CategoryEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  CategoryEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The callbacks are typed to CategoryEpoxyModel_, so each one receives the concrete row.
   */
  CategoryEpoxyModelBuilder onBind(OnModelBoundListener<CategoryEpoxyModel_, ViewBindingHolder> listener);

  CategoryEpoxyModelBuilder onUnbind(OnModelUnboundListener<CategoryEpoxyModel_, ViewBindingHolder> listener);

  CategoryEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryEpoxyModel_, ViewBindingHolder> listener);

  CategoryEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoryEpoxyModel_, ViewBindingHolder> listener);
}
