/*
 * Declares the chainable setters that configure the more-neighbors row model: Epoxy ids and
 * layout, bind, unbind and visibility listeners, three photo strings, one text string and a
 * span-size override. Each method returns the builder, so several settings can be written as one
 * chained expression. The concrete model implements each method with itself as the return type.
 */
package com.welrotra.virality.neighborhoodFirstLook;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.Nullable;

public interface NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder {
  /**
   * The id overloads set the Epoxy model id, which Epoxy uses to match a row's model across
   * rebuilds when it diffs the list.
   */
  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder id(long id);

  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder id(Number... ids);

  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder id(long id1, long id2);

  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder id(CharSequence key);

  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder id(CharSequence key,
      long id);

  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name the concrete model class, so callbacks receive that model and can read
   * its photo and text values directly.
   */
  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder onBind(OnModelBoundListener<NeighborhoodFirstLookMoreNeighborsEpoxyModel_, ViewBindingHolder> listener);

  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder onUnbind(OnModelUnboundListener<NeighborhoodFirstLookMoreNeighborsEpoxyModel_, ViewBindingHolder> listener);

  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NeighborhoodFirstLookMoreNeighborsEpoxyModel_, ViewBindingHolder> listener);

  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NeighborhoodFirstLookMoreNeighborsEpoxyModel_, ViewBindingHolder> listener);

  /**
   * All three photo setters and the text setter accept null, and the model compares these values
   * null-safely in equals.
   */
  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder photo1(@Nullable String photo1);

  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder photo2(@Nullable String photo2);

  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder photo3(@Nullable String photo3);

  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder text(@Nullable String text);

  NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
