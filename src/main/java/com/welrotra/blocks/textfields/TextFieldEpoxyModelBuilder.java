/*
 * Declares the chainable setup calls for a text-field list item: each method sets one property or
 * attaches one Epoxy lifecycle listener and returns the builder, so a whole item can be configured
 * in a single expression.
 */
package com.welrotra.blocks.textfields;

import android.text.TextWatcher;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.spacing.Spacing;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TextFieldEpoxyModelBuilder {
  /**
   * The id overloads build Epoxy's model id from a long, two longs, strings, or a key plus a
   * number; the id should stay the same across rebuilds so Epoxy can match a row with its earlier
   * version.
   */
  TextFieldEpoxyModelBuilder id(long id);
  TextFieldEpoxyModelBuilder id(@Nullable CharSequence charSequence);
  TextFieldEpoxyModelBuilder id(long id1, long id2);
  /**
   * Listeners are typed on TextFieldEpoxyModel_ and ViewBindingHolder, so each callback receives
   * the concrete model and the bound holder rather than a base type.
   */
  TextFieldEpoxyModelBuilder onBind(
      OnModelBoundListener<TextFieldEpoxyModel_, ViewBindingHolder> onModelBoundListener);
  TextFieldEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TextFieldEpoxyModel_, ViewBindingHolder> onModelUnboundListener);
  TextFieldEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextFieldEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);
  TextFieldEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextFieldEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener);
  TextFieldEpoxyModelBuilder id(@Nullable CharSequence key, long id);
  TextFieldEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);
  TextFieldEpoxyModelBuilder id(@Nullable Number... ids);
  TextFieldEpoxyModelBuilder layout(int layoutRes);
  TextFieldEpoxyModelBuilder text(@Nullable CharSequence text);
  TextFieldEpoxyModelBuilder hintText(@Nullable CharSequence hintText);
  TextFieldEpoxyModelBuilder placeholder(@Nullable CharSequence placeholder);
  TextFieldEpoxyModelBuilder setFocusedOnStart(boolean setFocusedOnStart);
  TextFieldEpoxyModelBuilder numLines(int numLines);
  TextFieldEpoxyModelBuilder maxNumLines(int maxNumLines);
  TextFieldEpoxyModelBuilder textWatcher(@Nullable TextWatcher textWatcher);
  TextFieldEpoxyModelBuilder announcePasswordOnce(boolean announcePasswordOnce);
  /**
   * endIcon and inputMode take a boxed Integer, so null can be passed where an int could not.
   */
  TextFieldEpoxyModelBuilder endIcon(@Nullable Integer endIcon);
  TextFieldEpoxyModelBuilder inputMode(@Nullable Integer inputMode);
  TextFieldEpoxyModelBuilder padding(@NotNull Spacing padding);
  TextFieldEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
