package com.welrotra.blocks.avatarandreactions;

import android.net.Uri;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.image.Shape;
import com.welrotra.blocks.spacing.Spacing;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated builder interface.
 */
public interface AvatarEpoxyModelBuilder {
  /**
   * Sets {@link AvatarEpoxyModel#setUrl(String) url} on the model.
   */
  AvatarEpoxyModelBuilder url(@Nullable String mUrl);

  /**
   * Sets {@link AvatarEpoxyModel#setUri(Uri) uri} on the model.
   */
  AvatarEpoxyModelBuilder uri(@Nullable Uri mUri);

  /**
   * Sets {@link AvatarEpoxyModel#setDrawable(int) drawable} on the model.
   */
  AvatarEpoxyModelBuilder drawable(int mDrawableRes);

  /**
   * Sets {@link AvatarEpoxyModel#setSize(Avatar.Size) size} on the model.
   */
  AvatarEpoxyModelBuilder size(@Nullable Avatar.Size mSize);

  /**
   * Sets {@link AvatarEpoxyModel#setShape(Shape) shape} on the model.
   */
  AvatarEpoxyModelBuilder shape(@Nullable Shape mShape);

  /**
   * Sets {@link AvatarEpoxyModel#setDrawableTint(Integer) drawableTint} on the model.
   */
  AvatarEpoxyModelBuilder drawableTint(@Nullable Integer mDrawableTintInt);

  /**
   * Sets {@link AvatarEpoxyModel#setBackgroundColor(Integer) backgroundColor} on the model.
   */
  AvatarEpoxyModelBuilder backgroundColor(@Nullable Integer mBackgroundColorInt);

  /**
   * Sets {@link AvatarEpoxyModel#setBadgeDrawableRes(int) badgeDrawableRes} on the model.
   */
  AvatarEpoxyModelBuilder badgeDrawableRes(int mBadgeDrawableRes);

  /**
   * Sets {@link AvatarEpoxyModel#setBadgeDrawableTint(Integer) badgeDrawableTint} on the model.
   */
  AvatarEpoxyModelBuilder badgeDrawableTint(@Nullable Integer mBadgeDrawableTintInt);

  /**
   * Sets {@link AvatarEpoxyModel#setBadgeSize(Avatar.Size) badgeSize} on the model.
   */
  AvatarEpoxyModelBuilder badgeSize(@Nullable Avatar.Size mBadgeSize);

  /**
   * Sets {@link AvatarEpoxyModel#setBadgePadding(Integer) badgePadding} on the model.
   */
  AvatarEpoxyModelBuilder badgePadding(@Nullable Integer mBadgePadding);

  /**
   * Sets {@link AvatarEpoxyModel#setBadgeCustomOffset(Integer) badgeCustomOffset} on the model.
   */
  AvatarEpoxyModelBuilder badgeCustomOffset(@Nullable Integer mBadgeCustomOffset);

  /**
   * Sets {@link AvatarEpoxyModel#setPadding(Spacing) padding} on the model.
   */
  AvatarEpoxyModelBuilder padding(@NotNull Spacing mPadding);

  /**
   * Sets {@link AvatarEpoxyModel#setMargin(Spacing) margin} on the model.
   */
  AvatarEpoxyModelBuilder margin(@NotNull Spacing mMargin);

  /**
   * The id overloads only pass through to the base model; returning this type keeps a builder
   * chain from dropping back to the plain model type.
   */
  AvatarEpoxyModelBuilder id(long id);

  AvatarEpoxyModelBuilder id(long id1, long id2);

  AvatarEpoxyModelBuilder id(CharSequence key);

  AvatarEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Several keys combine into one id, so the same keys in the same order give the same id.
   */
  AvatarEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AvatarEpoxyModelBuilder id(Number... ids);

  /**
   * Only the layout resource changes here; the holder type stays SimpleEpoxyHolder.
   */
  AvatarEpoxyModelBuilder layout(int layoutRes);

  AvatarEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Only whether a listener is set counts toward equality, so a new lambda on each build does not
   * force a rebind on its own.
   */
  AvatarEpoxyModelBuilder onBind(
      OnModelBoundListener<AvatarEpoxyModel_, SimpleEpoxyHolder> listener);

  AvatarEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<AvatarEpoxyModel_, SimpleEpoxyHolder> listener);

  /**
   * The visibility listeners are stored, and the model's visibility callbacks call them.
   */
  AvatarEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvatarEpoxyModel_, SimpleEpoxyHolder> listener);

  AvatarEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AvatarEpoxyModel_, SimpleEpoxyHolder> listener);
}
