/*
 * Declares the chainable setters used to configure one button row in an Epoxy list, and
 * ButtonEpoxyModel_ implements them. Every method returns the builder, so a caller can set ids,
 * layout, listeners, display properties and margin in one expression before the model is added to
 * a controller.
 */
package com.welrotra.blocks.buttons;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.spacing.Spacing;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for {@link ButtonEpoxyModel_}.
 */
public interface ButtonEpoxyModelBuilder {
  /**
   * Each id overload feeds the stable id that Epoxy uses to match this row across rebuilds of the
   * controller, and Epoxy expects ids to be distinct within one build.
   */
  ButtonEpoxyModelBuilder id(long id);

  ButtonEpoxyModelBuilder id(long id1, long id2);

  ButtonEpoxyModelBuilder id(CharSequence key);

  ButtonEpoxyModelBuilder id(CharSequence key, long id);

  ButtonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ButtonEpoxyModelBuilder id(Number... ids);

  ButtonEpoxyModelBuilder layout(int layoutRes);

  ButtonEpoxyModelBuilder onBind(
      OnModelBoundListener<ButtonEpoxyModel_, ViewBindingHolder> listener);

  ButtonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ButtonEpoxyModel_, ViewBindingHolder> listener);

  ButtonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ButtonEpoxyModel_, ViewBindingHolder> listener);

  ButtonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ButtonEpoxyModel_, ViewBindingHolder> listener);

  ButtonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ButtonEpoxyModelBuilder text(@Nullable CharSequence text);

  ButtonEpoxyModelBuilder iconRes(@Nullable Integer iconRes);

  ButtonEpoxyModelBuilder iconTint(@Nullable Integer iconTint);

  ButtonEpoxyModelBuilder type(@NotNull Button.Type type);

  ButtonEpoxyModelBuilder variant(@NotNull Button.Variant variant);

  ButtonEpoxyModelBuilder size(@NotNull Button.Size size);

  ButtonEpoxyModelBuilder rounded(boolean rounded);

  ButtonEpoxyModelBuilder enabled(boolean enabled);

  ButtonEpoxyModelBuilder fullWidth(boolean fullWidth);

  ButtonEpoxyModelBuilder loading(boolean loading);

  ButtonEpoxyModelBuilder loadingOnClick(boolean loadingOnClick);

  ButtonEpoxyModelBuilder transparentBackground(boolean transparentBackground);

  ButtonEpoxyModelBuilder margin(@NotNull Spacing margin);

  /**
   * This overload receives the model and holder on click, while the next takes a plain View
   * listener; the implementation clears the handler when either is given null.
   */
  ButtonEpoxyModelBuilder onClickListener(
      @Nullable final OnModelClickListener<ButtonEpoxyModel_, ViewBindingHolder> onClickListener);

  ButtonEpoxyModelBuilder onClickListener(@Nullable View.OnClickListener onClickListener);
}
