/*
 * Declares the chainable setters for a card that groups child models: click handling, padding and
 * margin, view-state saving, ids, layout and span size, and the four lifecycle listeners typed on
 * CardEpoxyModel_ and ModelGroupHolder. Every method returns the builder so calls can be chained.
 */
package com.welrotra.blocks.card;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.spacing.Spacing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated builder interface.
 */
public interface CardEpoxyModelBuilder {
  /**
   * Sets {@link CardEpoxyModel#setOnClick(View.OnClickListener) onClick} on the model.
   */
  CardEpoxyModelBuilder onClick(
      @Nullable OnModelClickListener<CardEpoxyModel_, ModelGroupHolder> onClick);

  /**
   * Sets {@link CardEpoxyModel#setOnClick(View.OnClickListener) onClick} on the model.
   */
  CardEpoxyModelBuilder onClick(@Nullable View.OnClickListener onClick);

  /**
   * Sets {@link CardEpoxyModel#setPadding(Spacing) padding} on the model.
   */
  CardEpoxyModelBuilder padding(@NotNull Spacing padding);

  /**
   * Sets {@link CardEpoxyModel#setMargin(Spacing) margin} on the model.
   */
  CardEpoxyModelBuilder margin(@NotNull Spacing margin);

  /**
   * Takes a primitive boolean, so unlike the click setters it cannot be cleared with null.
   */
  CardEpoxyModelBuilder shouldSaveViewState(boolean shouldSaveViewState);

  /**
   * Six id overloads build the model's stable id from a long, several numbers, two longs, strings,
   * or a string plus a long.
   */
  CardEpoxyModelBuilder id(long id);

  CardEpoxyModelBuilder id(Number... ids);

  CardEpoxyModelBuilder id(long id1, long id2);

  CardEpoxyModelBuilder id(CharSequence key);

  CardEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CardEpoxyModelBuilder id(CharSequence key, long id);

  CardEpoxyModelBuilder layout(int layoutRes);

  CardEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners receive the card model and its ModelGroupHolder, the holder that carries the views
   * of the child models.
   */
  CardEpoxyModelBuilder onBind(OnModelBoundListener<CardEpoxyModel_, ModelGroupHolder> listener);

  CardEpoxyModelBuilder onUnbind(OnModelUnboundListener<CardEpoxyModel_, ModelGroupHolder> listener);

  CardEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardEpoxyModel_, ModelGroupHolder> listener);

  CardEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardEpoxyModel_, ModelGroupHolder> listener);
}
