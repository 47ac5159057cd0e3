/*
 * Implements the button builder on top of ButtonEpoxyModel. Each property setter first calls
 * Epoxy's onMutation check, then stores the value through the base setter and returns this. addTo
 * registers the model with a controller and records its state for debug validation, and both bind
 * hooks recheck that state, so a change made after adding is reported rather than silently
 * rendered. Four optional lifecycle listeners are held here and invoked from the bind, unbind and
 * visibility callbacks. equals and hashCode cover every display property but see listeners only by
 * whether they are set, and Epoxy's diffing relies on that comparison to decide which rows need
 * rebinding.
 */
package com.welrotra.blocks.buttons;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.welrotra.blocks.spacing.Spacing;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated version of {@link ButtonEpoxyModel}.
 */
public class ButtonEpoxyModel_ extends ButtonEpoxyModel implements GeneratedModel<ViewBindingHolder>, ButtonEpoxyModelBuilder {
  /**
   * The four lifecycle listeners are set through onBind, onUnbind and the two visibility setters,
   * and null means no callback. They count in equals and hashCode only by being null or not.
   */
  private OnModelBoundListener<ButtonEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ButtonEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ButtonEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ButtonEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  public ButtonEpoxyModel_() {
    super();
  }

  /**
   * The controller receives the model first, and addWithDebugValidation then lets Epoxy compare
   * later state against the state it had when added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before binding, the model's state is checked against what was recorded in addTo, and a
   * mismatch means it changed after being added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * The onBind listener runs before the second check, so a listener that mutates the model during
   * bind is caught and reported with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the assignment, so in Epoxy a model already added to a controller is
   * rejected instead of taking a new listener.
   */
  @Override
  public ButtonEpoxyModel_ onBind(OnModelBoundListener<ButtonEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base cleanup runs first and the optional unbind listener afterwards.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ButtonEpoxyModel_ onUnbind(OnModelUnboundListener<ButtonEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener fires before the base handler, the reverse of the order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ButtonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ButtonEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Percentages and pixel sizes are passed unchanged to the listener and then to the base handler.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ButtonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ButtonEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every property setter from here to margin follows the same three steps: the onMutation check,
   * a store through the base setter, and return this for chaining.
   */
  @Override
  public ButtonEpoxyModel_ text(@Nullable CharSequence text) {
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ iconRes(@Nullable Integer iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ iconTint(@Nullable Integer iconTint) {
    onMutation();
    super.setIconTint(iconTint);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ type(@NotNull Button.Type type) {
    onMutation();
    super.setType(type);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ variant(@NotNull Button.Variant variant) {
    onMutation();
    super.setVariant(variant);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ size(@NotNull Button.Size size) {
    onMutation();
    super.setSize(size);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ rounded(boolean rounded) {
    onMutation();
    super.setRounded(rounded);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ fullWidth(boolean fullWidth) {
    onMutation();
    super.setFullWidth(fullWidth);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ loading(boolean loading) {
    onMutation();
    super.setLoading(loading);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ loadingOnClick(boolean loadingOnClick) {
    onMutation();
    super.setLoadingOnClick(loadingOnClick);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ transparentBackground(boolean transparentBackground) {
    onMutation();
    super.setTransparentBackground(transparentBackground);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ margin(@NotNull Spacing margin) {
    onMutation();
    super.setMargin(margin);
    return this;
  }

  /**
   * The model-aware listener is wrapped so it can be stored where the base expects a
   * View.OnClickListener. A null argument clears the handler instead of wrapping null.
   */
  @Override
  public ButtonEpoxyModel_ onClickListener(
      @Nullable final OnModelClickListener<ButtonEpoxyModel_, ViewBindingHolder> onClickListener) {
    onMutation();
    if (onClickListener == null) {
      super.setOnClickListener(null);
    } else {
      super.setOnClickListener(new WrappedEpoxyModelClickListener<>(onClickListener));
    }
    return this;
  }

  @Override
  public ButtonEpoxyModel_ onClickListener(@Nullable View.OnClickListener onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only narrow the return type for
   * chaining and call no onMutation themselves, so any check is left to the EpoxyModel methods.
   */
  @Override
  public ButtonEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ButtonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ButtonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Any object that is not a ButtonEpoxyModel_ is unequal even when its fields match, and
   * super.equals compares the base model state before the button fields.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ButtonEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ButtonEpoxyModel_ that = (ButtonEpoxyModel_) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // are equal, and supplying a fresh lambda on each build does not by itself make Epoxy rebind
    // the row.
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
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
      return false;
    }
    if (getIconTint() != null ? !getIconTint().equals(that.getIconTint()) : that.getIconTint() != null) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (getVariant() != null ? !getVariant().equals(that.getVariant()) : that.getVariant() != null) {
      return false;
    }
    if (getSize() != null ? !getSize().equals(that.getSize()) : that.getSize() != null) {
      return false;
    }
    // Boolean properties are compared directly because they are primitives with no null case.
    if (getRounded() != that.getRounded()) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getFullWidth() != that.getFullWidth()) {
      return false;
    }
    if (getLoading() != that.getLoading()) {
      return false;
    }
    if (getLoadingOnClick() != that.getLoadingOnClick()) {
      return false;
    }
    if (getTransparentBackground() != that.getTransparentBackground()) {
      return false;
    }
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) {
      return false;
    }
    // The click listener is compared by presence only, like the lifecycle listeners above.
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }

    return true;
  }

  /**
   * Mirrors equals term by term so equal models hash alike, and each step computes 31 times the
   * running value plus the next term with ordinary int overflow. For example, with a base hash of
   * 7 and only the bound listener set, the first step gives 31*7+1 = 218 and the next gives
   * 31*218+0 = 6758.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
    _result = 31 * _result + (getIconRes() != null ? getIconRes().hashCode() : 0);
    _result = 31 * _result + (getIconTint() != null ? getIconTint().hashCode() : 0);
    _result = 31 * _result + (getType() != null ? getType().hashCode() : 0);
    _result = 31 * _result + (getVariant() != null ? getVariant().hashCode() : 0);
    _result = 31 * _result + (getSize() != null ? getSize().hashCode() : 0);
    _result = 31 * _result + (getRounded() ? 1 : 0);
    _result = 31 * _result + (getEnabled() ? 1 : 0);
    _result = 31 * _result + (getFullWidth() ? 1 : 0);
    _result = 31 * _result + (getLoading() ? 1 : 0);
    _result = 31 * _result + (getLoadingOnClick() ? 1 : 0);
    _result = 31 * _result + (getTransparentBackground() ? 1 : 0);
    _result = 31 * _result + (getMargin() != null ? getMargin().hashCode() : 0);
    _result = 31 * _result + (getOnClickListener() != null ? 1 : 0);
    return _result;
  }

  /**
   * Only display properties and onClickListener are printed, and the four lifecycle listeners are
   * left out. The base model's description is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "ButtonEpoxyModel_{"
        + "text=" + getText()
        + ", iconRes=" + getIconRes()
        + ", iconTint=" + getIconTint()
        + ", type=" + getType()
        + ", variant=" + getVariant()
        + ", size=" + getSize()
        + ", rounded=" + getRounded()
        + ", enabled=" + getEnabled()
        + ", fullWidth=" + getFullWidth()
        + ", loading=" + getLoading()
        + ", loadingOnClick=" + getLoadingOnClick()
        + ", transparentBackground=" + getTransparentBackground()
        + ", margin=" + getMargin()
        + ", onClickListener=" + getOnClickListener()
        + "}"
        + super.toString();
  }
}
