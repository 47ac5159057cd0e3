/*
 * Implements the Epoxy model for a row built from a group of child models, on top of the
 * `RowEpoxyModel` base class. Each property setter calls `onMutation()` and then stores the value
 * through the base class's setter. The model also holds four optional lifecycle listeners, which
 * it calls from the bind, unbind and visibility hooks. `addTo` records the model's state, and the
 * bind hooks check against that record, so changing the model after it is added fails. `equals`
 * and `hashCode` compare the row's displayed properties so that Epoxy's diffing can tell whether a
 * row changed.
 */
package com.welrotra.blocks.rows;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.welrotra.blocks.spacing.Spacing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Typed on `ModelGroupHolder` because the row renders the list of child models passed to the
 * constructor. It also implements the builder interface, so every setter returns this concrete
 * type for chaining.
 */
public class RowEpoxyModel_ extends RowEpoxyModel implements GeneratedModel<ModelGroupHolder>, RowEpoxyModelBuilder {
  /**
   * The four listener fields start as null and are set only through their matching `on...`
   * setters. `equals` and `hashCode` consider only whether each one is null, not which listener it
   * is.
   */
  private OnModelBoundListener<RowEpoxyModel_, ModelGroupHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RowEpoxyModel_, ModelGroupHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RowEpoxyModel_, ModelGroupHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RowEpoxyModel_, ModelGroupHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The child model list goes straight to the base class, which owns it. This class keeps no copy
   * of it.
   */
  public RowEpoxyModel_(@NotNull List<? extends EpoxyModel<?>> modelList) {
    super(modelList);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller first, and only then is debug validation
    // registered. The order matters: the validation captures the state the model has once it is
    // added, and later checks compare against that state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ModelGroupHolder object,
      final int position) {
    // Runs before binding. It fails if any property changed between `addTo` and this bind, for
    // example a setter called on a model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ModelGroupHolder object, int position) {
    // The bound listener runs before the second validation. If the listener changes the model
    // during its callback, the check below catches it and reports it as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RowEpoxyModel_ onBind(
      OnModelBoundListener<RowEpoxyModel_, ModelGroupHolder> listener) {
    // `onMutation()` runs before the field is written, so setting a listener on a model that is
    // already added is caught before the state changes. Clearing the listener with null follows
    // the same path.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ModelGroupHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished its own unbind work. With no listener registered, only the base unbind runs.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RowEpoxyModel_ onUnbind(
      OnModelUnboundListener<RowEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ModelGroupHolder object) {
    // The registered listener runs before the base class's handling, the reverse of the unbind
    // order above. Both run on every visibility state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RowEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RowEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ModelGroupHolder object) {
    // Passes the visible fraction and the visible pixel sizes unchanged to the listener, and then
    // to the base class. Nothing here checks their ranges.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RowEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RowEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RowEpoxyModel_ rowTitle(@Nullable CharSequence rowTitle) {
    // Every property setter below follows one pattern. It first calls `onMutation()`, then the
    // base setter, then returns `this`. Skipping the `onMutation()` call would let a change to an
    // already added model go undetected until bind.
    onMutation();
    super.setRowTitle(rowTitle);
    return this;
  }

  @Override
  public RowEpoxyModel_ titleButtonAccessibility(boolean titleButtonAccessibility) {
    onMutation();
    super.setTitleButtonAccessibility(titleButtonAccessibility);
    return this;
  }

  @Override
  public RowEpoxyModel_ sideLabelText(@Nullable CharSequence sideLabelText) {
    onMutation();
    super.setSideLabelText(sideLabelText);
    return this;
  }

  @Override
  public RowEpoxyModel_ sideLabelTextColor(int sideLabelTextColor) {
    onMutation();
    super.setSideLabelTextColor(sideLabelTextColor);
    return this;
  }

  @Override
  public RowEpoxyModel_ sideLabelDrawable(@Nullable Drawable sideLabelDrawable) {
    onMutation();
    super.setSideLabelDrawable(sideLabelDrawable);
    return this;
  }

  @Override
  public RowEpoxyModel_ sideLabelDrawableColor(int sideLabelDrawableColor) {
    onMutation();
    super.setSideLabelDrawableColor(sideLabelDrawableColor);
    return this;
  }

  @Override
  public RowEpoxyModel_ sideView(@Nullable View sideView) {
    onMutation();
    super.setSideView(sideView);
    return this;
  }

  @Override
  public RowEpoxyModel_ subtitle(@Nullable CharSequence subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  @Override
  public RowEpoxyModel_ actionGravity(int actionGravity) {
    onMutation();
    super.setActionGravity(actionGravity);
    return this;
  }

  @Override
  public RowEpoxyModel_ actionListener(
      @Nullable final OnModelClickListener<RowEpoxyModel_, ModelGroupHolder> actionListener) {
    onMutation();
    // Null clears the action listener outright. A non-null model click listener is wrapped in
    // Epoxy's `WrappedEpoxyModelClickListener`, which the same base setter accepts as the plain
    // view click listener that the overload below passes in directly.
    if (actionListener == null) {
      super.setActionListener(null);
    } else {
      super.setActionListener(new WrappedEpoxyModelClickListener<RowEpoxyModel_, ModelGroupHolder>( actionListener));}

    return this;
  }

  @Override
  public RowEpoxyModel_ actionListener(@Nullable android.view.View.OnClickListener actionListener) {
    onMutation();
    super.setActionListener(actionListener);
    return this;
  }

  @Override
  public RowEpoxyModel_ entireRowTappable(boolean entireRowTappable) {
    onMutation();
    super.setEntireRowTappable(entireRowTappable);
    return this;
  }

  @Override
  public RowEpoxyModel_ customBackgroundColor(@Nullable Integer customBackgroundColor) {
    // A nullable `Integer`, so null and a colour value are different states. `equals` compares the
    // value with `equals`, not with `==`.
    onMutation();
    super.setCustomBackgroundColor(customBackgroundColor);
    return this;
  }

  @Override
  public RowEpoxyModel_ customBackground(@Nullable Drawable customBackground) {
    onMutation();
    super.setCustomBackground(customBackground);
    return this;
  }

  @Override
  public RowEpoxyModel_ showRippleOnClick(boolean showRippleOnClick) {
    onMutation();
    super.setShowRippleOnClick(showRippleOnClick);
    return this;
  }

  @Override
  public RowEpoxyModel_ maxLines(int maxLines) {
    onMutation();
    super.setMaxLines(maxLines);
    return this;
  }

  @Override
  public RowEpoxyModel_ padding(@NotNull Spacing padding) {
    onMutation();
    super.setPadding(padding);
    return this;
  }

  @Override
  public RowEpoxyModel_ heightMin(@Nullable Integer heightMin) {
    onMutation();
    super.setHeightMin(heightMin);
    return this;
  }

  @Override
  public RowEpoxyModel_ verticalAlignment(@Nullable Integer verticalAlignment) {
    onMutation();
    super.setVerticalAlignment(verticalAlignment);
    return this;
  }

  @Override
  public RowEpoxyModel_ onViewRendered(@Nullable Function0<Unit> onViewRendered) {
    onMutation();
    super.setOnViewRendered(onViewRendered);
    return this;
  }

  @Override
  public RowEpoxyModel_ onViewPartiallyVisible(@Nullable Function0<Unit> onViewPartiallyVisible) {
    onMutation();
    super.setOnViewPartiallyVisible(onViewPartiallyVisible);
    return this;
  }

  @Override
  public RowEpoxyModel_ onViewFullyVisible(@Nullable Function0<Unit> onViewFullyVisible) {
    onMutation();
    super.setOnViewFullyVisible(onViewFullyVisible);
    return this;
  }

  @Override
  public RowEpoxyModel_ onViewGone(@Nullable Function1<? super Long, Unit> onViewGone) {
    onMutation();
    super.setOnViewGone(onViewGone);
    return this;
  }

  @Override
  public RowEpoxyModel_ shouldSaveViewState(boolean shouldSaveViewState) {
    // This method and the `id`, `layout`, `spanSizeOverride`, `show` and `hide` overrides below
    // only call the base method and return `this`, typed as `RowEpoxyModel_`. That lets a chain go
    // on to the generated row setters. They make no `onMutation()` call of their own here.
    super.shouldSaveViewState(shouldSaveViewState);
    return this;
  }

  @Override
  public RowEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowEpoxyModel_ id(Number... ids) {
    // Forwards a varargs list of numbers to the base `id`, which derives a single id from them.
    super.id(ids);
    return this;
  }

  @Override
  public RowEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RowEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RowEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RowEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RowEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks the same instance first, then the type, then the base class's `equals`, before
    // comparing row fields one by one.
    if (o == this) return true;
    if (!(o instanceof RowEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    RowEpoxyModel_ that = (RowEpoxyModel_) o;
    // The four listeners match when both are null or both are set. For example, two models that
    // each register a different bound listener are still equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Nullable objects use a null-safe pattern: equal when both are null, or when the first is
    // non-null and its `equals` accepts the other. Ints and booleans are compared with `!=`.
    if (getRowTitle() != null ? !getRowTitle().equals(that.getRowTitle()) : that.getRowTitle() != null) {
      return false;
    }
    if (getTitleButtonAccessibility() != that.getTitleButtonAccessibility()) {
      return false;
    }
    if (getSideLabelText() != null ? !getSideLabelText().equals(that.getSideLabelText()) : that.getSideLabelText() != null) {
      return false;
    }
    if (getSideLabelTextColor() != that.getSideLabelTextColor()) {
      return false;
    }
    if (getSideLabelDrawable() != null ? !getSideLabelDrawable().equals(that.getSideLabelDrawable()) : that.getSideLabelDrawable() != null) {
      return false;
    }
    if (getSideLabelDrawableColor() != that.getSideLabelDrawableColor()) {
      return false;
    }
    if (getSideView() != null ? !getSideView().equals(that.getSideView()) : that.getSideView() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getActionGravity() != that.getActionGravity()) {
      return false;
    }
    // The action listener is compared by presence only, like the four lifecycle listeners, so a
    // model rebuilt with a new listener instance is still equal.
    if ((getActionListener() == null) != (that.getActionListener() == null)) {
      return false;
    }
    if (getEntireRowTappable() != that.getEntireRowTappable()) {
      return false;
    }
    if (getCustomBackgroundColor() != null ? !getCustomBackgroundColor().equals(that.getCustomBackgroundColor()) : that.getCustomBackgroundColor() != null) {
      return false;
    }
    if (getCustomBackground() != null ? !getCustomBackground().equals(that.getCustomBackground()) : that.getCustomBackground() != null) {
      return false;
    }
    if (getShowRippleOnClick() != that.getShowRippleOnClick()) {
      return false;
    }
    if (getMaxLines() != that.getMaxLines()) {
      return false;
    }
    if (getPadding() != null ? !getPadding().equals(that.getPadding()) : that.getPadding() != null) {
      return false;
    }
    if (getHeightMin() != null ? !getHeightMin().equals(that.getHeightMin()) : that.getHeightMin() != null) {
      return false;
    }
    if (getVerticalAlignment() != null ? !getVerticalAlignment().equals(that.getVerticalAlignment()) : that.getVerticalAlignment() != null) {
      return false;
    }
    // The four view callbacks, unlike the listeners, are compared with their own `equals`. Two
    // separately created callback objects therefore make the models unequal unless their `equals`
    // says otherwise.
    if (getOnViewRendered() != null ? !getOnViewRendered().equals(that.getOnViewRendered()) : that.getOnViewRendered() != null) {
      return false;
    }
    if (getOnViewPartiallyVisible() != null ? !getOnViewPartiallyVisible().equals(that.getOnViewPartiallyVisible()) : that.getOnViewPartiallyVisible() != null) {
      return false;
    }
    if (getOnViewFullyVisible() != null ? !getOnViewFullyVisible().equals(that.getOnViewFullyVisible()) : that.getOnViewFullyVisible() != null) {
      return false;
    }
    if (getOnViewGone() != null ? !getOnViewGone().equals(that.getOnViewGone()) : that.getOnViewGone() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Builds the hash from the same fields `equals` uses, in the same order, so that equal models
    // hash equally. For example, with a base hash of 7 and only a bound listener set, the first
    // step gives 31 × 7 + 1 = 218.
    int result = super.hashCode();
    // Presence-only fields add 1 when set and 0 when null, matching the null checks in `equals`.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getRowTitle() != null ? getRowTitle().hashCode() : 0);
    result = 31 * result + (getTitleButtonAccessibility() ? 1 : 0);
    result = 31 * result + (getSideLabelText() != null ? getSideLabelText().hashCode() : 0);
    // Int colours, the action gravity and the max line count are added directly. Overflow just
    // wraps around under Java int arithmetic.
    result = 31 * result + getSideLabelTextColor();
    result = 31 * result + (getSideLabelDrawable() != null ? getSideLabelDrawable().hashCode() : 0);
    result = 31 * result + getSideLabelDrawableColor();
    result = 31 * result + (getSideView() != null ? getSideView().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + getActionGravity();
    // The action listener adds only 1 or 0, matching the presence check in `equals`.
    result = 31 * result + (getActionListener() != null ? 1 : 0);
    result = 31 * result + (getEntireRowTappable() ? 1 : 0);
    result = 31 * result + (getCustomBackgroundColor() != null ? getCustomBackgroundColor().hashCode() : 0);
    result = 31 * result + (getCustomBackground() != null ? getCustomBackground().hashCode() : 0);
    result = 31 * result + (getShowRippleOnClick() ? 1 : 0);
    result = 31 * result + getMaxLines();
    result = 31 * result + (getPadding() != null ? getPadding().hashCode() : 0);
    result = 31 * result + (getHeightMin() != null ? getHeightMin().hashCode() : 0);
    result = 31 * result + (getVerticalAlignment() != null ? getVerticalAlignment().hashCode() : 0);
    result = 31 * result + (getOnViewRendered() != null ? getOnViewRendered().hashCode() : 0);
    result = 31 * result + (getOnViewPartiallyVisible() != null ? getOnViewPartiallyVisible().hashCode() : 0);
    result = 31 * result + (getOnViewFullyVisible() != null ? getOnViewFullyVisible().hashCode() : 0);
    // The last step: null callbacks add 0, the rest add their own hash. The loop ends with the
    // full 31-based accumulation over every compared field.
    result = 31 * result + (getOnViewGone() != null ? getOnViewGone().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the row properties up to `verticalAlignment` and then appends the base class's
    // `toString`. The four lifecycle listeners and the four view callbacks do not appear in the
    // text.
    return "RowEpoxyModel_{"
        + "rowTitle=" + getRowTitle()
        + ", titleButtonAccessibility=" + getTitleButtonAccessibility()
        + ", sideLabelText=" + getSideLabelText()
        + ", sideLabelTextColor=" + getSideLabelTextColor()
        + ", sideLabelDrawable=" + getSideLabelDrawable()
        + ", sideLabelDrawableColor=" + getSideLabelDrawableColor()
        + ", sideView=" + getSideView()
        + ", subtitle=" + getSubtitle()
        + ", actionGravity=" + getActionGravity()
        + ", actionListener=" + getActionListener()
        + ", entireRowTappable=" + getEntireRowTappable()
        + ", customBackgroundColor=" + getCustomBackgroundColor()
        + ", customBackground=" + getCustomBackground()
        + ", showRippleOnClick=" + getShowRippleOnClick()
        + ", maxLines=" + getMaxLines()
        + ", padding=" + getPadding()
        + ", heightMin=" + getHeightMin()
        + ", verticalAlignment=" + getVerticalAlignment()
        + "}"
        + super.toString();
  }
}
