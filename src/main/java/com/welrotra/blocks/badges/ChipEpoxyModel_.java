/*
 * Builds and configures a chip row model for an Epoxy list, with a fluent setter for each chip
 * property and optional lifecycle listeners. Each setter calls onMutation before writing a
 * property through the ChipEpoxyModel setters, so Epoxy's checks run before state changes once the
 * model is in a controller. During binding the model fires its bound listener and checks that its
 * state still matches what it had when added. equals and hashCode compare the chip properties by
 * value, but the listeners and click callback only by whether they are set, which drives Epoxy's
 * diffing.
 */
package com.welrotra.blocks.badges;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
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

public class ChipEpoxyModel_ extends ChipEpoxyModel implements GeneratedModel<SimpleEpoxyHolder>, ChipEpoxyModelBuilder {
  /**
   * Bound listener, or null for no callback; like the other three listener fields, it affects
   * equals and hashCode only through whether it is null.
   */
  private OnModelBoundListener<ChipEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChipEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChipEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChipEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; the debug validation then records the model's state so
    // later bind checks can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleEpoxyHolder object,
      final int position) {
    // Runs before binding; if a property changed after addTo, validation fails with this message,
    // and the position is passed along for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SimpleEpoxyHolder object, int position) {
    // The listener fires before the second validation, so a listener that mutates the model during
    // bind is caught by that check too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChipEpoxyModel_ onBind(
      OnModelBoundListener<ChipEpoxyModel_, SimpleEpoxyHolder> listener) {
    // Every listener setter calls onMutation before storing, so assigning a listener follows the
    // same rule as changing a visible property.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SimpleEpoxyHolder object) {
    // The superclass unbinds first, so the unbound listener sees the holder after the base cleanup
    // has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChipEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChipEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
    // The listener is told before the superclass handles the state change, the reverse of the
    // order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChipEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChipEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SimpleEpoxyHolder object) {
    // The four visibility values are passed to the listener unchanged and in the same order the
    // superclass receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChipEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChipEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChipEpoxyModel_ text(@NotNull CharSequence text) {
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public ChipEpoxyModel_ type(@Nullable Chip.Type type) {
    onMutation();
    super.setType(type);
    return this;
  }

  @Override
  public ChipEpoxyModel_ variant(@Nullable Chip.Variant variant) {
    onMutation();
    super.setVariant(variant);
    return this;
  }

  @Override
  public ChipEpoxyModel_ customTextColor(@Nullable ColorStateList customTextColor) {
    onMutation();
    super.setCustomTextColor(customTextColor);
    return this;
  }

  @Override
  public ChipEpoxyModel_ customBackground(@Nullable Drawable customBackground) {
    onMutation();
    super.setCustomBackground(customBackground);
    return this;
  }

  @Override
  public ChipEpoxyModel_ drawableStart(@Nullable Drawable drawableStart) {
    onMutation();
    super.setDrawableStart(drawableStart);
    return this;
  }

  @Override
  public ChipEpoxyModel_ drawableEnd(@Nullable Drawable drawableEnd) {
    onMutation();
    super.setDrawableEnd(drawableEnd);
    return this;
  }

  @Override
  public ChipEpoxyModel_ badgeNumber(int badgeNumber) {
    onMutation();
    super.setBadgeNumber(badgeNumber);
    return this;
  }

  @Override
  public ChipEpoxyModel_ margin(@NotNull Spacing margin) {
    onMutation();
    super.setMargin(margin);
    return this;
  }

  @Override
  public ChipEpoxyModel_ isEnabled(@Nullable Boolean isEnabled) {
    onMutation();
    super.setEnabled(isEnabled);
    return this;
  }

  @Override
  public ChipEpoxyModel_ isSelected(@Nullable Boolean isSelected) {
    onMutation();
    super.setSelected(isSelected);
    return this;
  }

  @Override
  public ChipEpoxyModel_ onClick(
      @Nullable Function2<? super View, ? super Boolean, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public ChipEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChipEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChipEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChipEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChipEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChipEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChipEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChipEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChipEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChipEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChipEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SimpleEpoxyHolder createNewHolder(ViewParent parent) {
    // A fresh SimpleEpoxyHolder is made for each created view, so holders are never shared between
    // rows.
    return new SimpleEpoxyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof test also accepts subclasses, and super.equals compares the base model's
    // state before any chip property is checked.
    if (!(o instanceof ChipEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ChipEpoxyModel_ that = (ChipEpoxyModel_) o;
    // Listeners are compared only by being null or not, so swapping one non-null listener for
    // another does not make two models unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return  false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return  false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return  false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return  false;
    }
    // Each nullable property uses the same null-safe check: two nulls match, a null and a non-null
    // differ, and otherwise the values' own equals decides.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (getVariant() != null ? !getVariant().equals(that.getVariant()) : that.getVariant() != null) {
      return false;
    }
    if (getCustomTextColor() != null ? !getCustomTextColor().equals(that.getCustomTextColor()) : that.getCustomTextColor() != null) {
      return false;
    }
    if (getCustomBackground() != null ? !getCustomBackground().equals(that.getCustomBackground()) : that.getCustomBackground() != null) {
      return false;
    }
    if (getDrawableStart() != null ? !getDrawableStart().equals(that.getDrawableStart()) : that.getDrawableStart() != null) {
      return false;
    }
    if (getDrawableEnd() != null ? !getDrawableEnd().equals(that.getDrawableEnd()) : that.getDrawableEnd() != null) {
      return false;
    }
    if (getBadgeNumber() != that.getBadgeNumber()) {
      return false;
    }
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) {
      return false;
    }
    if (isEnabled() != null ? !isEnabled().equals(that.isEnabled()) : that.isEnabled() != null) {
      return false;
    }
    if (isSelected() != null ? !isSelected().equals(that.isSelected()) : that.isSelected() != null) {
      return false;
    }
    // The click callback is compared only by presence, so a new lambda built on every model
    // rebuild does not count as a change in Epoxy's diff.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return  false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 and adds one field's hash, in the same field
    // order equals uses; int overflow simply wraps around.
    int result = super.hashCode();
    // Listeners add 1 if set and 0 if not, matching equals; with super hash h and only this
    // listener set, the result after this step is 31*h+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getVariant() != null ? getVariant().hashCode() : 0);
    result = 31 * result + (getCustomTextColor() != null ? getCustomTextColor().hashCode() : 0);
    result = 31 * result + (getCustomBackground() != null ? getCustomBackground().hashCode() : 0);
    result = 31 * result + (getDrawableStart() != null ? getDrawableStart().hashCode() : 0);
    result = 31 * result + (getDrawableEnd() != null ? getDrawableEnd().hashCode() : 0);
    // The int badge number is added directly as its own hash; for example a running value of 2 and
    // a badge of 5 gives 31*2+5 = 67.
    result = 31 * result + getBadgeNumber();
    result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
    result = 31 * result + (isEnabled() != null ? isEnabled().hashCode() : 0);
    result = 31 * result + (isSelected() != null ? isSelected().hashCode() : 0);
    // Like the listeners, the click callback adds only 1 or 0, so models that equals calls equal
    // always hash the same.
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists each chip property, but leaves out the listeners and the click callback, then appends
    // the superclass string.
    return "ChipEpoxyModel_{"
        + "text=" + getText()
        + ", type=" + getType()
        + ", variant=" + getVariant()
        + ", customTextColor=" + getCustomTextColor()
        + ", customBackground=" + getCustomBackground()
        + ", drawableStart=" + getDrawableStart()
        + ", drawableEnd=" + getDrawableEnd()
        + ", badgeNumber=" + getBadgeNumber()
        + ", margin=" + getMargin()
        + ", isEnabled=" + isEnabled()
        + ", isSelected=" + isSelected()
        + "}" + super.toString();
  }
}
