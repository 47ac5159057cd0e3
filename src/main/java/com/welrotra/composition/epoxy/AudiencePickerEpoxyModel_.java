/*
 * Builds the audience picker row for an Epoxy list on top of AudiencePickerEpoxyModel. It adds
 * chainable setters, optional lifecycle and visibility listeners, and value-based equality. Each
 * content or listener setter calls onMutation before writing, so Epoxy can reject edits to a model
 * that has already been added to a controller. addTo registers the model for debug validation, and
 * the pre-bind and post-bind hooks then check that its state has not changed since it was added.
 * equals and hashCode compare texts and flags by value but callbacks only by whether they are set,
 * which is what Epoxy's diffing sees.
 */
package com.welrotra.composition.epoxy;

import android.text.SpannedString;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.styledText.StyledText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class AudiencePickerEpoxyModel_ extends AudiencePickerEpoxyModel implements GeneratedModel<ViewBindingHolder>, AudiencePickerEpoxyModelBuilder {
  /**
   * Bound listener, null until onBind sets it. handlePostBind calls it after the view is bound,
   * and it counts toward equality only by whether it is set.
   */
  private OnModelBoundListener<AudiencePickerEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AudiencePickerEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AudiencePickerEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AudiencePickerEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Super adds the model to the controller first, then addWithDebugValidation records its state so
   * the later bind-time checks have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder bindingHolder,
      final int position) {
    // Runs before binding: if a setter changed the model after it was added to the controller,
    // this check reports it with the given message and adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder bindingHolder, int position) {
    // The user bound listener runs first, so the validation below also catches a listener that
    // mutates the model while it is being bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, bindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AudiencePickerEpoxyModel_ onBind(
      OnModelBoundListener<AudiencePickerEpoxyModel_, ViewBindingHolder> listener) {
    // Called before every field write so a model already added to a controller cannot be silently
    // changed, which would desync Epoxy's diff from what is on screen.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder bindingHolder) {
    // The superclass unbind runs before the listener, so the listener sees the holder after the
    // base model has finished its own unbinding.
    super.unbind(bindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, bindingHolder);
    }
  }

  @Override
  public AudiencePickerEpoxyModel_ onUnbind(
      OnModelUnboundListener<AudiencePickerEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder bindingHolder) {
    // The listener gets the event before the superclass handles it. With no listener, only the
    // superclass behaviour runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, bindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, bindingHolder);
  }

  @Override
  public AudiencePickerEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AudiencePickerEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder bindingHolder) {
    // The optional listener receives the same percentages and pixel sizes, followed by the
    // superclass handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, bindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, bindingHolder);
  }

  @Override
  public AudiencePickerEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AudiencePickerEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ titleString(@Nullable SpannedString titleString) {
    // Same pattern for every content setter: mark the mutation, delegate to the superclass setter,
    // and return this so calls can be chained.
    onMutation();
    super.setTitleString(titleString);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ descriptionString(@Nullable String descriptionString) {
    onMutation();
    super.setDescriptionString(descriptionString);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ downIconVisible(boolean downIconVisible) {
    onMutation();
    super.setDownIconVisible(downIconVisible);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ newAudience(boolean newAudience) {
    onMutation();
    super.setNewAudience(newAudience);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ audienceSelected(boolean audienceSelected) {
    onMutation();
    super.setAudienceSelected(audienceSelected);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ helpStyledText(@Nullable StyledText helpStyledText) {
    onMutation();
    super.setHelpStyledText(helpStyledText);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ downIconClickAction(@Nullable Function0<Unit> downIconClickAction) {
    onMutation();
    super.setDownIconClickAction(downIconClickAction);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ itemClickListener(Function0<Unit> itemClickListener) {
    onMutation();
    // Unlike the other setters, this writes the superclass field directly, and its parameter
    // carries no @Nullable annotation.
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ helpTextClickActionListener(
      @Nullable Function0<Unit> helpTextClickActionListener) {
    onMutation();
    super.setHelpTextClickActionListener(helpTextClickActionListener);
    return this;
  }

  /**
   * The id, layout, span and visibility overloads only delegate to EpoxyModel and narrow the
   * return type to this class so chaining keeps the concrete model type.
   */
  @Override
  public AudiencePickerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AudiencePickerEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal only when both are this exact type, the EpoxyModel base state matches,
    // and every field below matches.
    if (o == this) return true;
    if (!(o instanceof AudiencePickerEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    AudiencePickerEpoxyModel_ that = (AudiencePickerEpoxyModel_) o;
    // Listeners and click callbacks are compared by presence only. Replacing one non-null lambda
    // with another leaves the models equal, so Epoxy will not rebind just for a new callback
    // instance.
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
    // Title, description and help text use null-safe equals. Two nulls match, while null against a
    // value does not.
    if (getTitleString() != null ? !getTitleString().equals(that.getTitleString()) : that.getTitleString() != null) {
      return false;
    }
    if (getDescriptionString() != null ? !getDescriptionString().equals(that.getDescriptionString()) : that.getDescriptionString() != null) {
      return false;
    }
    if (getDownIconVisible() != that.getDownIconVisible()) {
      return false;
    }
    if (getNewAudience() != that.getNewAudience()) {
      return false;
    }
    if (getAudienceSelected() != that.getAudienceSelected()) {
      return false;
    }
    if (getHelpStyledText() != null ? !getHelpStyledText().equals(that.getHelpStyledText()) : that.getHelpStyledText() != null) {
      return false;
    }
    if ((getDownIconClickAction() == null) != (that.getDownIconClickAction() == null)) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    if ((getHelpTextClickActionListener() == null) != (that.getHelpTextClickActionListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds in each field with multiplier 31. For example, if
    // result is 5 and the bound listener is set, result becomes 31*5+1=156, matching equals by
    // giving callbacks only 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleString() != null ? getTitleString().hashCode() : 0);
    result = 31 * result + (getDescriptionString() != null ? getDescriptionString().hashCode() : 0);
    result = 31 * result + (getDownIconVisible() ? 1 : 0);
    result = 31 * result + (getNewAudience() ? 1 : 0);
    result = 31 * result + (getAudienceSelected() ? 1 : 0);
    result = 31 * result + (getHelpStyledText() != null ? getHelpStyledText().hashCode() : 0);
    result = 31 * result + (getDownIconClickAction() != null ? 1 : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    result = 31 * result + (getHelpTextClickActionListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the texts and flags, then appends the superclass string. Listeners and click
    // callbacks are left out.
    return "AudiencePickerEpoxyModel_{"
        + "titleString=" + getTitleString()
        + ", descriptionString=" + getDescriptionString()
        + ", downIconVisible=" + getDownIconVisible()
        + ", newAudience=" + getNewAudience()
        + ", audienceSelected=" + getAudienceSelected()
        + ", helpStyledText=" + getHelpStyledText()
        + "}"
        + super.toString();
  }
}
