/*
 * Declares the chainable setters for one CategorySectionEpoxyModel_: the BasicTopic categories to
 * show, a CategorySectionListener, an id, a layout, a span size and four lifecycle callbacks. Each
 * method returns the builder, so a controller can configure the section in one chained expression
 * before adding it.
 */
package com.welrotra.classifieds.mainFeed.categories;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.model.BasicTopic;
import java.util.List;

/**
 * A builder interface to generate {@link CategorySectionEpoxyModel_} models.
 */
public interface CategorySectionEpoxyModelBuilder {
  /**
   * The list is passed by reference. Its contents should be final before the model is added to a
   * controller.
   */
  CategorySectionEpoxyModelBuilder categories(List<BasicTopic> categories);

  /**
   * The section's listener is its own type, separate from the keyword listener the autocomplete
   * models take.
   */
  CategorySectionEpoxyModelBuilder listener(CategorySectionListener listener);

  /**
   * Each id overload yields one model id, which should stay stable across builds so the diff can
   * match this section.
   */
  CategorySectionEpoxyModelBuilder id(long id);

  CategorySectionEpoxyModelBuilder id(Number... ids);

  CategorySectionEpoxyModelBuilder id(long id1, long id2);

  CategorySectionEpoxyModelBuilder id(CharSequence key);

  CategorySectionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CategorySectionEpoxyModelBuilder id(CharSequence key, long id);

  CategorySectionEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * A null callback removes any override.
   */
  CategorySectionEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Callbacks are typed to CategorySectionEpoxyModel_, so a listener gets the concrete model along
   * with its ViewBindingHolder.
   */
  CategorySectionEpoxyModelBuilder onBind(OnModelBoundListener<CategorySectionEpoxyModel_, ViewBindingHolder> listener);

  CategorySectionEpoxyModelBuilder onUnbind(OnModelUnboundListener<CategorySectionEpoxyModel_, ViewBindingHolder> listener);

  CategorySectionEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategorySectionEpoxyModel_, ViewBindingHolder> listener);

  CategorySectionEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategorySectionEpoxyModel_, ViewBindingHolder> listener);
}
