/*
 * Declares the chainable setters for a section header model that carries a title and a
 * create-group click listener, plus the id, layout, span-size and lifecycle-listener hooks of an
 * Epoxy model. Each setter returns the builder, so calls can be strung together as in the example
 * below. DeprecatedGroupsSectionHeaderEpoxyModel_ in this package implements every method and
 * narrows the return type to itself.
 */
package com.welrotra.groups.groupsSection;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * DeprecatedGroupsSectionHeaderEpoxyModelBuilder is an interface to allow building models inline, e.g.
 *
 * <pre>
 *  new DeprecatedGroupsSectionHeaderEpoxyModel_()
 *       .title("")
 *       .createGroupListener((model, parentView, clickedView, position) -> {
 * })
 * </pre>
 */
public interface DeprecatedGroupsSectionHeaderEpoxyModelBuilder {
  /**
   * The id overloads set the model's Epoxy id from longs, strings or a mix of both; Epoxy treats
   * two models with the same id as the same row when it diffs a list.
   */
  DeprecatedGroupsSectionHeaderEpoxyModelBuilder id(long id);

  DeprecatedGroupsSectionHeaderEpoxyModelBuilder id(long id1, long id2);

  DeprecatedGroupsSectionHeaderEpoxyModelBuilder id(CharSequence key);

  DeprecatedGroupsSectionHeaderEpoxyModelBuilder id(CharSequence key, long id);

  DeprecatedGroupsSectionHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DeprecatedGroupsSectionHeaderEpoxyModelBuilder id(Number... ids);

  DeprecatedGroupsSectionHeaderEpoxyModelBuilder layout(int layoutRes);

  DeprecatedGroupsSectionHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> listener);

  DeprecatedGroupsSectionHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> listener);

  DeprecatedGroupsSectionHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> listener);

  DeprecatedGroupsSectionHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> listener);

  DeprecatedGroupsSectionHeaderEpoxyModelBuilder title(String title);

  /**
   * This overload's listener receives the model, the holder, the clicked view and the adapter
   * position. The plain View.OnClickListener overload below receives only the view, and whichever
   * is called last replaces the other.
   */
  DeprecatedGroupsSectionHeaderEpoxyModelBuilder createGroupListener(OnModelClickListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> createGroupListener);

  DeprecatedGroupsSectionHeaderEpoxyModelBuilder createGroupListener(View.OnClickListener createGroupListener);

  /**
   * Lets a grid layout ask the model how many spans it should occupy instead of using the default.
   */
  DeprecatedGroupsSectionHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
