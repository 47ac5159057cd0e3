/*
 * Declares the chained setters that configure a text Epoxy model, each returning the builder so a
 * whole model can be set up in one expression. The listener setters fix the model type to
 * TextEpoxyModel_ and the holder type to ViewBindingHolder, so every callback receives the holder
 * whose view binding the model draws on.
 */
package com.welrotra.blocks.text;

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
 * Generated builder interface.
 */
public interface TextEpoxyModelBuilder {
  /**
   * Because the generic arguments name TextEpoxyModel_ and ViewBindingHolder, a listener written
   * for any other model or holder type is rejected at compile time.
   */
  TextEpoxyModelBuilder onBind(OnModelBoundListener<TextEpoxyModel_, ViewBindingHolder> listener);

  TextEpoxyModelBuilder onUnbind(OnModelUnboundListener<TextEpoxyModel_, ViewBindingHolder> listener);

  TextEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextEpoxyModel_, ViewBindingHolder> listener);

  TextEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextEpoxyModel_, ViewBindingHolder> listener);

  TextEpoxyModelBuilder text(CharSequence text);

  TextEpoxyModelBuilder textAppearance(int textAppearance);

  /**
   * The boxed Integer setters here and below are marked nullable, so a caller may pass null. The
   * int setters such as drawableGravity and textGravity, and the boolean setter, always take a
   * value.
   */
  TextEpoxyModelBuilder drawableRes(@Nullable Integer drawableRes);

  TextEpoxyModelBuilder drawableTint(@Nullable Integer drawableTint);

  TextEpoxyModelBuilder drawablePadding(@Nullable Integer drawablePadding);

  TextEpoxyModelBuilder drawableSize(@Nullable Integer drawableSize);

  TextEpoxyModelBuilder drawableGravity(int drawableGravity);

  TextEpoxyModelBuilder textGravity(int textGravity);

  TextEpoxyModelBuilder maxLines(int maxLines);

  TextEpoxyModelBuilder removeLinkUnderline(boolean removeLinkUnderline);

  TextEpoxyModelBuilder textColor(@Nullable Integer textColor);

  /**
   * Two click setters exist. This one's callback is given the model and holder, while the next
   * takes a plain View.OnClickListener. Both accept null.
   */
  TextEpoxyModelBuilder onClickListener(@Nullable OnModelClickListener<TextEpoxyModel_, ViewBindingHolder> onClickListener);

  TextEpoxyModelBuilder onClickListener(@Nullable View.OnClickListener onClickListener);

  TextEpoxyModelBuilder padding(@NotNull Spacing padding);

  /**
   * The id overloads build the model id that Epoxy uses to match models between builds, from
   * numbers, strings or a string plus a number.
   */
  TextEpoxyModelBuilder id(long id);

  TextEpoxyModelBuilder id(Number... ids);

  TextEpoxyModelBuilder id(long id1, long id2);

  TextEpoxyModelBuilder id(CharSequence key);

  TextEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TextEpoxyModelBuilder id(CharSequence key, long id);

  TextEpoxyModelBuilder layout(int layoutRes);

  TextEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
