package com.welrotra.blocks.rows;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.spacing.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for a row model whose views are held in a ModelGroupHolder. Each call returns
 * the builder for chaining.
 */
public interface RowEpoxyModelBuilder {
  /**
   * Bound and unbound listeners receive the model and its ModelGroupHolder, not a single view.
   */
  RowEpoxyModelBuilder onBind(
      OnModelBoundListener<RowEpoxyModel_, ModelGroupHolder> listener);

  RowEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RowEpoxyModel_, ModelGroupHolder> listener);

  RowEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RowEpoxyModel_, ModelGroupHolder> listener);

  RowEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RowEpoxyModel_, ModelGroupHolder> listener);

  /**
   * The layout resource of the row
   */
  RowEpoxyModelBuilder layout(int layout);

  /**
   * Whether the row should save its view state
   */
  RowEpoxyModelBuilder shouldSaveViewState(boolean shouldSaveViewState);

  /**
   * Whether the row should play a ripple effect on click
   */
  RowEpoxyModelBuilder showRippleOnClick(boolean showRippleOnClick);

  /**
   * The side view of the row
   */
  RowEpoxyModelBuilder sideView(@Nullable View sideView);

  /**
   * The title of the row
   */
  RowEpoxyModelBuilder rowTitle(@Nullable CharSequence rowTitle);

  /**
   * The subtitle of the row
   */
  RowEpoxyModelBuilder subtitle(@Nullable CharSequence subtitle);

  /**
   * A drawable shown as a side label
   */
  RowEpoxyModelBuilder sideLabelDrawable(@Nullable Drawable sideLabelDrawable);

  /**
   * An Int that will be used to tint the drawable label
   */
  RowEpoxyModelBuilder sideLabelDrawableColor(int sideLabelDrawableColor);

  /**
   * A text shown as a side label
   */
  RowEpoxyModelBuilder sideLabelText(@Nullable CharSequence sideLabelText);

  /**
   * An Int that will be used to color the text label
   */
  RowEpoxyModelBuilder sideLabelTextColor(int sideLabelTextColor);

  /**
   * The max lines of text in the row
   */
  RowEpoxyModelBuilder maxLines(int maxLines);

  /**
   * The drawable used as the background of the row
   */
  RowEpoxyModelBuilder customBackground(@Nullable Drawable customBackgroundDrawable);

  /**
   * The background color of the row
   */
  RowEpoxyModelBuilder customBackgroundColor(@Nullable Integer customBackgroundColor);

  /**
   * Whether the entire row is tappable
   */
  RowEpoxyModelBuilder entireRowTappable(boolean entireRowTappable);

  /**
   * Vertical alignment of the row
   */
  RowEpoxyModelBuilder verticalAlignment(@Nullable Integer verticalAlignment);

  /**
   * Gravity of the row's action
   */
  RowEpoxyModelBuilder actionGravity(int actionGravity);

  /**
   * Whether the title should be treated as a button for accessibility
   */
  RowEpoxyModelBuilder titleButtonAccessibility(boolean titleButtonAccessibility);

  /**
   * The minimum height of the row
   */
  RowEpoxyModelBuilder heightMin(@Nullable Integer heightMin);

  /**
   * The callback for when the row's action is clicked
   */
  RowEpoxyModelBuilder actionListener(@Nullable OnModelClickListener<RowEpoxyModel_, ModelGroupHolder> actionListener);

  /**
   * The callback for when the row's action is clicked
   */
  RowEpoxyModelBuilder actionListener(@Nullable View.OnClickListener actionListener);

  /**
   * The callback when the row is rendered
   */
  RowEpoxyModelBuilder onViewRendered(@Nullable Function0<Unit> onViewRendered);

  /**
   * Invoked when the row is fully visible
   */
  RowEpoxyModelBuilder onViewFullyVisible(@Nullable Function0<Unit> onViewFullyVisible);

  /**
   * Invoked when the row is partially visible
   */
  RowEpoxyModelBuilder onViewPartiallyVisible(@Nullable Function0<Unit> onViewPartiallyVisible);

  /**
   * The callback when the row is no longer visible
   */
  RowEpoxyModelBuilder onViewGone(@Nullable Function1<? super Long, Unit> onViewGone);

  /**
   * The row can be keyed by numbers, strings or both.
   */
  RowEpoxyModelBuilder id(long id);

  RowEpoxyModelBuilder id(long id1, long id2);

  RowEpoxyModelBuilder id(CharSequence key);

  RowEpoxyModelBuilder id(CharSequence key, long id);

  RowEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RowEpoxyModelBuilder id(Number... ids);

  RowEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Padding is required to be non-null. Pass a Spacing value instead of null to mean no padding.
   */
  RowEpoxyModelBuilder padding(@NotNull Spacing value);
}
