package com.welrotra.blocks.badges;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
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
public interface BadgeEpoxyModelBuilder {
  /**
   * Sets {@link BadgeEpoxyModel#setText(CharSequence) text} on the model.
   */
  BadgeEpoxyModelBuilder text(@NotNull CharSequence text);

  /**
   * Sets {@link BadgeEpoxyModel#setType(Badge.Type) type} on the model.
   */
  BadgeEpoxyModelBuilder type(@NotNull Badge.Type type);

  /**
   * Sets {@link BadgeEpoxyModel#setSize(Badge.Size) size} on the model.
   */
  BadgeEpoxyModelBuilder size(@NotNull Badge.Size size);

  /**
   * Sets {@link BadgeEpoxyModel#setIconRes(int) iconRes} on the model.
   */
  BadgeEpoxyModelBuilder iconRes(int iconRes);

  /**
   * Sets {@link BadgeEpoxyModel#setIconTint(Integer) iconTint} on the model.
   */
  BadgeEpoxyModelBuilder iconTint(@Nullable Integer iconTint);

  /**
   * Sets {@link BadgeEpoxyModel#setCustomTextColor(Integer) customTextColor} on the model.
   */
  BadgeEpoxyModelBuilder customTextColor(@Nullable Integer customTextColor);

  /**
   * Sets {@link BadgeEpoxyModel#setCustomBackgroundColor(Integer) customBackgroundColor} on the model.
   */
  BadgeEpoxyModelBuilder customBackgroundColor(@Nullable Integer customBackgroundColor);

  /**
   * Sets {@link BadgeEpoxyModel#setMargin(Spacing) margin} on the model.
   */
  BadgeEpoxyModelBuilder margin(@NotNull Spacing margin);

  BadgeEpoxyModelBuilder id(long id);

  BadgeEpoxyModelBuilder id(Number... ids);

  BadgeEpoxyModelBuilder id(long id1, long id2);

  BadgeEpoxyModelBuilder id(CharSequence key);

  BadgeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BadgeEpoxyModelBuilder id(CharSequence key, long id);

  BadgeEpoxyModelBuilder layout(int layoutRes);

  BadgeEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BadgeEpoxyModelBuilder onBind(OnModelBoundListener<BadgeEpoxyModel_, ViewBindingHolder> listener);

  BadgeEpoxyModelBuilder onUnbind(OnModelUnboundListener<BadgeEpoxyModel_, ViewBindingHolder> listener);

  BadgeEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BadgeEpoxyModel_, ViewBindingHolder> listener);

  BadgeEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BadgeEpoxyModel_, ViewBindingHolder> listener);
}
