/*
 * Declares the chainable setters for a chip model: each returns the builder so calls can be strung
 * together, and the listener types tie the model to ChipEpoxyModel_ with a SimpleEpoxyHolder. Text
 * and margin are marked non-null, while type, variant, colours, background, drawables and the
 * enabled and selected flags accept null.
 */
package com.welrotra.blocks.badges;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.spacing.Spacing;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated builder interface.
 */
public interface ChipEpoxyModelBuilder {
  ChipEpoxyModelBuilder onBind(OnModelBoundListener<ChipEpoxyModel_, SimpleEpoxyHolder> listener);

  ChipEpoxyModelBuilder onUnbind(OnModelUnboundListener<ChipEpoxyModel_, SimpleEpoxyHolder> listener);

  ChipEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChipEpoxyModel_, SimpleEpoxyHolder> listener);

  ChipEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChipEpoxyModel_, SimpleEpoxyHolder> listener);

  ChipEpoxyModelBuilder text(@NotNull CharSequence text);

  /**
   * type, variant, isEnabled and isSelected take nullable values, so null is something callers can
   * pass that differs from any enum constant or from false.
   */
  ChipEpoxyModelBuilder type(@Nullable Chip.Type type);

  ChipEpoxyModelBuilder variant(@Nullable Chip.Variant variant);

  ChipEpoxyModelBuilder customTextColor(@Nullable ColorStateList customTextColor);

  ChipEpoxyModelBuilder customBackground(@Nullable Drawable customBackground);

  ChipEpoxyModelBuilder drawableStart(@Nullable Drawable drawableStart);

  ChipEpoxyModelBuilder drawableEnd(@Nullable Drawable drawableEnd);

  /**
   * badgeNumber is a primitive int, so unlike the nullable setters it cannot be cleared with null.
   */
  ChipEpoxyModelBuilder badgeNumber(int badgeNumber);

  ChipEpoxyModelBuilder margin(@NotNull Spacing margin);

  ChipEpoxyModelBuilder isEnabled(@Nullable Boolean isEnabled);

  ChipEpoxyModelBuilder isSelected(@Nullable Boolean isSelected);

  /**
   * The click callback is a Kotlin function of the clicked View and a Boolean, returning Unit;
   * null is accepted.
   */
  ChipEpoxyModelBuilder onClick(@Nullable Function2<? super View, ? super Boolean, Unit> onClick);

  /**
   * The id overloads let a stable id come from a long, several numbers, two longs, strings, or a
   * string plus a long.
   */
  ChipEpoxyModelBuilder id(long id);

  ChipEpoxyModelBuilder id(Number... ids);

  ChipEpoxyModelBuilder id(long id1, long id2);

  ChipEpoxyModelBuilder id(CharSequence key);

  ChipEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ChipEpoxyModelBuilder id(CharSequence key, long id);

  ChipEpoxyModelBuilder layout(int layoutRes);

  ChipEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
