/*
 * Declares the chainable setters a controller calls to set up an image row: lifecycle and
 * visibility listeners, a click listener, the image URL and its content description, and Epoxy's
 * id, layout and span settings. Each method returns the builder, so calls chain, and
 * PhotoEpoxyModel_ implements every one with its own type as the return type.
 */
package com.welrotra.digest.epoxy.photocarousel;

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
 * Chainable setters for PhotoEpoxyModel_.
 */
public interface PhotoEpoxyModelBuilder {
  PhotoEpoxyModelBuilder onBind(OnModelBoundListener<PhotoEpoxyModel_, ViewBindingHolder> listener);

  PhotoEpoxyModelBuilder onUnbind(OnModelUnboundListener<PhotoEpoxyModel_, ViewBindingHolder> listener);

  PhotoEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoEpoxyModel_, ViewBindingHolder> listener);

  PhotoEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Null clears the click listener; a non-null one is wrapped so that, on a click, it also
   * receives the model and its holder.
   */
  PhotoEpoxyModelBuilder clickListener(
      @Nullable OnModelClickListener<PhotoEpoxyModel_, ViewBindingHolder> clickListener);

  PhotoEpoxyModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  PhotoEpoxyModelBuilder imageContentDescription(String imageContentDescription);

  PhotoEpoxyModelBuilder imageUrl(String imageUrl);

  /**
   * Each id overload sets the id that Epoxy's diffing uses to match this row between builds.
   */
  PhotoEpoxyModelBuilder id(long id);

  PhotoEpoxyModelBuilder id(Number... ids);

  PhotoEpoxyModelBuilder id(long id1, long id2);

  PhotoEpoxyModelBuilder id(CharSequence key);

  PhotoEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PhotoEpoxyModelBuilder id(CharSequence key, long id);

  PhotoEpoxyModelBuilder layout(int layoutRes);

  PhotoEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
