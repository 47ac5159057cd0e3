/*
 * Declares the fluent setters for a rollup item model whose holder is a ModelGroupHolder.
 * RollupItemEpoxyModel_ implements every method here and returns itself, so calls chain. The
 * rollup-specific setters write into RollupItemEpoxyModel's properties, and the rest configure
 * identity, layout, listeners and span size through EpoxyModel.
 */
package com.welrotra.blocks.rollup;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.media.StyledImageModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RollupItemEpoxyModelBuilder {

  /**
   * Each id overload forwards to the matching EpoxyModel id method in RollupItemEpoxyModel_. A
   * model therefore has one identity whether it is built from longs, numbers or text keys.
   */
  RollupItemEpoxyModelBuilder id(long id);

  RollupItemEpoxyModelBuilder id(long id1, long id2);

  RollupItemEpoxyModelBuilder id(CharSequence key);

  RollupItemEpoxyModelBuilder id(CharSequence key, long id);

  RollupItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RollupItemEpoxyModelBuilder id(Number... ids);

  RollupItemEpoxyModelBuilder layout(int layoutRes);

  RollupItemEpoxyModelBuilder onBind(
      OnModelBoundListener<RollupItemEpoxyModel_, ModelGroupHolder> listener);

  RollupItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RollupItemEpoxyModel_, ModelGroupHolder> listener);

  RollupItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RollupItemEpoxyModel_, ModelGroupHolder> listener);

  RollupItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RollupItemEpoxyModel_, ModelGroupHolder> listener);

  RollupItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * size, topBackgroundType and bottomBackgroundType are marked NotNull. The image URLs, colors,
   * CTA content and callbacks are Nullable.
   */
  RollupItemEpoxyModelBuilder size(@NotNull RollupItemEpoxyModel.Size size);

  RollupItemEpoxyModelBuilder backgroundImageUrl(@Nullable String backgroundImageUrl);

  /**
   * The colors are boxed Integer, so null stays distinct from a color value of 0.
   */
  RollupItemEpoxyModelBuilder backgroundColor(@Nullable Integer backgroundColor);

  RollupItemEpoxyModelBuilder bottomBackgroundImageUrl(@Nullable String bottomBackgroundImageUrl);

  RollupItemEpoxyModelBuilder bottomBackgroundColor(@Nullable Integer bottomBackgroundColor);

  RollupItemEpoxyModelBuilder topBackgroundType(@NotNull RollupItemEpoxyModel.BackgroundType topBackgroundType);

  RollupItemEpoxyModelBuilder bottomBackgroundType(@NotNull RollupItemEpoxyModel.BackgroundType bottomBackgroundType);

  RollupItemEpoxyModelBuilder ctaImage(@Nullable StyledImageModel ctaImage);

  RollupItemEpoxyModelBuilder ctaText(@Nullable CharSequence ctaText);

  /**
   * The two clickListener overloads write the same property. This one receives the model and its
   * holder on a click, while the View.OnClickListener form receives only the view, so whichever is
   * set last wins.
   */
  RollupItemEpoxyModelBuilder clickListener(
      @Nullable OnModelClickListener<RollupItemEpoxyModel_, ModelGroupHolder> clickListener);

  RollupItemEpoxyModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  RollupItemEpoxyModelBuilder trackingCallback(@Nullable CardViewCallback trackingCallback);

  /**
   * shouldSaveViewState is passed straight to EpoxyModel. Unlike the rollup properties, it takes
   * no part in RollupItemEpoxyModel_'s equality.
   */
  RollupItemEpoxyModelBuilder shouldSaveViewState(boolean shouldSaveViewState);
}
