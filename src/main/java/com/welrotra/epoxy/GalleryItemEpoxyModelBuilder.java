/*
 * Declares the chainable setters for a gallery tile: its URL, an optional duration, a selection
 * flag and index, a click listener, Epoxy's id, layout and span settings, and four lifecycle
 * listeners. GalleryItemEpoxyModel_ implements every method and returns itself, so a controller
 * can set up a tile in one expression. The URL, duration and click listener setters accept null.
 */
package com.welrotra.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.Nullable;

/**
 * Generated builder interface.
 */
public interface GalleryItemEpoxyModelBuilder {
  /**
   * Sets {@link GalleryItemEpoxyModel#setUrl(String) url} on the model.
   */
  GalleryItemEpoxyModelBuilder url(@Nullable String url);

  /**
   * Sets {@link GalleryItemEpoxyModel#setDurationValue(Integer) durationValue} on the model.
   */
  GalleryItemEpoxyModelBuilder durationValue(@Nullable Integer durationValue);

  /**
   * Sets {@link GalleryItemEpoxyModel#setSelected(boolean) isSelected} on the model.
   */
  GalleryItemEpoxyModelBuilder isSelected(boolean isSelected);

  /**
   * Sets {@link GalleryItemEpoxyModel#setOnClickListener(View.OnClickListener) onClickListener} on the model.
   */
  GalleryItemEpoxyModelBuilder onClickListener(
      @Nullable OnModelClickListener<GalleryItemEpoxyModel_, ViewBindingHolder> onClickListener);

  /**
   * Sets {@link GalleryItemEpoxyModel#setOnClickListener(View.OnClickListener) onClickListener} on the model.
   */
  GalleryItemEpoxyModelBuilder onClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Sets {@link GalleryItemEpoxyModel#setSelectedIndex(int) selectedIndex} on the model.
   */
  GalleryItemEpoxyModelBuilder selectedIndex(int selectedIndex);

  /**
   * The number and key overloads are reduced by the base model to the one long id that Epoxy
   * matches tiles by across builds.
   */
  GalleryItemEpoxyModelBuilder id(long id);

  GalleryItemEpoxyModelBuilder id(Number... ids);

  GalleryItemEpoxyModelBuilder id(long id1, long id2);

  GalleryItemEpoxyModelBuilder id(CharSequence key);

  GalleryItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GalleryItemEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * layout replaces the tile's default layout resource, and spanSizeOverride lets the tile choose
   * its own span in a grid.
   */
  GalleryItemEpoxyModelBuilder layout(int layoutRes);

  GalleryItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * A listener setter takes effect only when the matching callback fires. Each call replaces the
   * previous listener, and null clears it.
   */
  GalleryItemEpoxyModelBuilder onBind(OnModelBoundListener<GalleryItemEpoxyModel_, ViewBindingHolder> listener);

  GalleryItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<GalleryItemEpoxyModel_, ViewBindingHolder> listener);

  GalleryItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GalleryItemEpoxyModel_, ViewBindingHolder> listener);

  GalleryItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GalleryItemEpoxyModel_, ViewBindingHolder> listener);
}
