/*
 * Declares the chainable setters for an image list item model, each returning the builder so calls
 * can be strung together before the model is added to a list. Listener setters take callbacks
 * typed to ImageEpoxyModel_ and SimpleEpoxyHolder. The property setters cover image source, tint,
 * size, rounded corners, accessibility text, click handling, placeholder and margin. The id,
 * layout and spanSizeOverride methods mirror those of the list library's model base.
 */
package com.welrotra.blocks.image;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.spacing.Spacing;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageEpoxyModelBuilder {

  /**
   * Bound, unbound and visibility callbacks receive the model itself along with its holder, so
   * they can read its properties.
   */
  ImageEpoxyModelBuilder onBind(
      OnModelBoundListener<ImageEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener);

  ImageEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ImageEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener);

  ImageEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImageEpoxyModel_, SimpleEpoxyHolder>
          onModelVisibilityStateChangedListener);

  ImageEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ImageEpoxyModel_, SimpleEpoxyHolder>
          onModelVisibilityChangedListener);

  ImageEpoxyModelBuilder url(@Nullable String url);

  ImageEpoxyModelBuilder drawable(@Nullable Drawable drawable);

  ImageEpoxyModelBuilder tint(@Nullable Integer tint);

  ImageEpoxyModelBuilder width(@Nullable Integer width);

  ImageEpoxyModelBuilder height(@Nullable Integer height);

  ImageEpoxyModelBuilder roundedCorners(boolean roundedCorners);

  ImageEpoxyModelBuilder contentDescription(@Nullable CharSequence contentDescription);

  /**
   * Two click overloads exist. One takes a model-aware listener that is handed the model and
   * holder, the other a plain View listener. The implementation treats null as clearing the
   * listener in both.
   */
  ImageEpoxyModelBuilder onClickListener(
      @Nullable
          OnModelClickListener<ImageEpoxyModel_, SimpleEpoxyHolder>
              onClickListener);

  ImageEpoxyModelBuilder onClickListener(
      @Nullable
          View.OnClickListener onClickListener);

  ImageEpoxyModelBuilder usePlaceholder(boolean usePlaceholder);

  ImageEpoxyModelBuilder margin(@NotNull Spacing margin);

  ImageEpoxyModelBuilder id(long id);

  /**
   * The id overloads let a caller build the model's long id from numbers, strings or a mix. Giving
   * the same inputs on each rebuild yields the same id.
   */
  ImageEpoxyModelBuilder id(long id1, long id2);

  ImageEpoxyModelBuilder id(CharSequence key);

  ImageEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ImageEpoxyModelBuilder id(CharSequence key, long id);

  ImageEpoxyModelBuilder id(Number... ids);

  ImageEpoxyModelBuilder layout(int layoutRes);

  ImageEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
