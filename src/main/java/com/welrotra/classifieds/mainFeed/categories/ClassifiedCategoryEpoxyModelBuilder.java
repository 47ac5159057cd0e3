/*
 * Declares the chainable configuration calls that ClassifiedCategoryEpoxyModel_ implements, each
 * returning the builder so icon, color, name, click handling, id, layout, span size and lifecycle
 * callbacks can be set in one expression. The callback hooks are typed with the concrete model, so
 * callbacks receive ClassifiedCategoryEpoxyModel_ itself. The property and callback setters call
 * onMutation in the implementation, so they belong before the model is added to a controller.
 */
package com.welrotra.classifieds.mainFeed.categories;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link ClassifiedCategoryEpoxyModel_} models.
 */
public interface ClassifiedCategoryEpoxyModelBuilder {
  /**
   * The implementation passes the value to the base setIconRes and reads it back with getIconRes
   * for equality and hashing. color and iconColorRes work the same way.
   */
  ClassifiedCategoryEpoxyModelBuilder iconRes(int iconRes);

  ClassifiedCategoryEpoxyModelBuilder color(int color);

  ClassifiedCategoryEpoxyModelBuilder iconColorRes(int iconColorRes);

  /**
   * Compared with String.equals, so an equal URL in a new String object is not a change.
   */
  ClassifiedCategoryEpoxyModelBuilder iconUrl(String iconUrl);

  ClassifiedCategoryEpoxyModelBuilder categoryName(String categoryName);

  /**
   * Only whether a click listener is set affects the built model's equals and hashCode, so
   * swapping one non-null listener for another does not count as a change.
   */
  ClassifiedCategoryEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Each id overload forwards its arguments to EpoxyModel.id. The id should stay stable across
   * builds so Epoxy can match a model with its previous instance.
   */
  ClassifiedCategoryEpoxyModelBuilder id(long id);

  ClassifiedCategoryEpoxyModelBuilder id(Number... ids);

  ClassifiedCategoryEpoxyModelBuilder id(long id1, long id2);

  ClassifiedCategoryEpoxyModelBuilder id(CharSequence key);

  ClassifiedCategoryEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedCategoryEpoxyModelBuilder id(CharSequence key, long id);

  ClassifiedCategoryEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ClassifiedCategoryEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ClassifiedCategoryEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedCategoryEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedCategoryEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedCategoryEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedCategoryEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedCategoryEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedCategoryEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedCategoryEpoxyModel_, ViewBindingHolder> listener);
}
