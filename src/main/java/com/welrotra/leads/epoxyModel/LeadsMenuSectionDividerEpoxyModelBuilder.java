/*
 * Declares the chainable setters for a section divider model, which has no attributes of its own:
 * only identity, layout, span size and four lifecycle listeners. Each method returns the builder,
 * so the divider can be set up in one expression.
 */
package com.welrotra.leads.epoxyModel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link LeadsMenuSectionDividerEpoxyModel_} models.
 */
public interface LeadsMenuSectionDividerEpoxyModelBuilder {
  /**
   * Epoxy matches models between builds by id, and a divider has no content to tell it apart from
   * other dividers, so this id is what distinguishes it.
   */
  LeadsMenuSectionDividerEpoxyModelBuilder id(long id);

  LeadsMenuSectionDividerEpoxyModelBuilder id(Number... ids);

  LeadsMenuSectionDividerEpoxyModelBuilder id(long id1, long id2);

  LeadsMenuSectionDividerEpoxyModelBuilder id(CharSequence key);

  LeadsMenuSectionDividerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LeadsMenuSectionDividerEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The value must be a layout resource id, as the annotation lets lint check.
   */
  LeadsMenuSectionDividerEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets a grid layout give the divider its own span count; null leaves the default.
   */
  LeadsMenuSectionDividerEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name the concrete divider class, so each callback receives that model.
   */
  LeadsMenuSectionDividerEpoxyModelBuilder onBind(OnModelBoundListener<LeadsMenuSectionDividerEpoxyModel_, ViewBindingHolder> listener);

  LeadsMenuSectionDividerEpoxyModelBuilder onUnbind(OnModelUnboundListener<LeadsMenuSectionDividerEpoxyModel_, ViewBindingHolder> listener);

  LeadsMenuSectionDividerEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LeadsMenuSectionDividerEpoxyModel_, ViewBindingHolder> listener);

  LeadsMenuSectionDividerEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LeadsMenuSectionDividerEpoxyModel_, ViewBindingHolder> listener);
}
