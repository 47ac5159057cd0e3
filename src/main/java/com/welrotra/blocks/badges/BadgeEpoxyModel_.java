/*
 * Builds the Epoxy model for a badge on top of BadgeEpoxyModel. Each setter stores a value on the
 * superclass and returns this, so calls can be chained through BadgeEpoxyModelBuilder. The four
 * listener fields are called from the bind, unbind and visibility hooks. Setters call onMutation
 * first, addTo records the model's hash when it joins a controller, and handlePreBind and
 * handlePostBind compare against that hash, so properties must be set before the model is added.
 * equals and hashCode cover every badge property but only whether each listener is set, and that
 * is what Epoxy's diffing uses to decide whether a row needs rebinding.
 */
package com.welrotra.blocks.badges;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.spacing.Spacing;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BadgeEpoxyModel_ extends BadgeEpoxyModel implements GeneratedModel<ViewBindingHolder>, BadgeEpoxyModelBuilder {
  /**
   * The four listener fields start null and stay null unless set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged; each hook checks for null before calling its
   * listener.
   */
  private OnModelBoundListener<BadgeEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BadgeEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BadgeEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BadgeEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo puts the model in the controller; addWithDebugValidation then checks it was not
   * added twice and stores the current hashCode, which is the reference the validate calls in the
   * bind hooks compare with.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound: if a setter changed the model after addTo, its hashCode no
   * longer matches the stored one and validation fails with this message and the adapter position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model is caught with
   * the second message instead of passing unnoticed.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the assignment so a model already added to a controller is refused
   * before its state changes; passing null removes the listener.
   */
  @Override
  public BadgeEpoxyModel_ onBind(
      OnModelBoundListener<BadgeEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs first and the listener is told afterwards, with the same holder.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BadgeEpoxyModel_ onUnbind(
      OnModelUnboundListener<BadgeEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new state before the superclass handles it; the state values are
   * Epoxy's VisibilityState constants.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BadgeEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BadgeEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Percentages and pixel sizes go unchanged to the listener and then to the superclass, in the
   * same argument order.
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
  public BadgeEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BadgeEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BadgeEpoxyModel_ text(@NotNull CharSequence text) {
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public BadgeEpoxyModel_ type(@NotNull Badge.Type type) {
    onMutation();
    super.setType(type);
    return this;
  }

  @Override
  public BadgeEpoxyModel_ size(@NotNull Badge.Size size) {
    onMutation();
    super.setSize(size);
    return this;
  }

  /**
   * iconRes is a plain int resource id: equals compares it with != and hashCode adds it directly.
   */
  @Override
  public BadgeEpoxyModel_ iconRes(int iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  /**
   * iconTint, customTextColor and customBackgroundColor are boxed Integers, so null is a distinct
   * value from 0: equals tells them apart, though both add 0 to hashCode.
   */
  @Override
  public BadgeEpoxyModel_ iconTint(@Nullable Integer iconTint) {
    onMutation();
    super.setIconTint(iconTint);
    return this;
  }

  @Override
  public BadgeEpoxyModel_ customTextColor(@Nullable Integer customTextColor) {
    onMutation();
    super.setCustomTextColor(customTextColor);
    return this;
  }

  @Override
  public BadgeEpoxyModel_ customBackgroundColor(@Nullable Integer customBackgroundColor) {
    onMutation();
    super.setCustomBackgroundColor(customBackgroundColor);
    return this;
  }

  @Override
  public BadgeEpoxyModel_ margin(@NotNull Spacing margin) {
    onMutation();
    super.setMargin(margin);
    return this;
  }

  /**
   * The id and layout overloads only forward to EpoxyModel and narrow the return type to this
   * class; they do not call onMutation here.
   */
  @Override
  public BadgeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BadgeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BadgeEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BadgeEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BadgeEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BadgeEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BadgeEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BadgeEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide likewise forward and return this, keeping the chain typed as
   * BadgeEpoxyModel_.
   */
  @Override
  public BadgeEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BadgeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BadgeEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Checks run in order: identity, type, superclass state, listener presence, then each property;
   * the first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BadgeEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BadgeEpoxyModel_ that = (BadgeEpoxyModel_) o;
    // Listeners are compared only by whether they are null, so two models built with different
    // lambda instances still compare equal and do not cause a rebind.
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
    // Null-safe comparison: both null counts as equal, one null as different, otherwise equals
    // decides.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (getSize() != null ? !getSize().equals(that.getSize()) : that.getSize() != null) {
      return false;
    }
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if (getIconTint() != null ? !getIconTint().equals(that.getIconTint()) : that.getIconTint() != null) {
      return false;
    }
    if (getCustomTextColor() != null ? !getCustomTextColor().equals(that.getCustomTextColor()) : that.getCustomTextColor() != null) {
      return false;
    }
    if (getCustomBackgroundColor() != null ? !getCustomBackgroundColor().equals(that.getCustomBackgroundColor()) : that.getCustomBackgroundColor() != null) {
      return false;
    }
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the superclass hash and each field in with the multiply-by-31 step, mirroring equals so
   * equal models give equal hashes; int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not; with super hash h and only the bound listener set,
    // the four steps give 31h+1, then 961h+31, then 29791h+961, then 923521h+29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getSize() != null ? getSize().hashCode() : 0);
    result = 31 * result + getIconRes();
    result = 31 * result + (getIconTint() != null ? getIconTint().hashCode() : 0);
    result = 31 * result + (getCustomTextColor() != null ? getCustomTextColor().hashCode() : 0);
    result = 31 * result + (getCustomBackgroundColor() != null ? getCustomBackgroundColor().hashCode() : 0);
    result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
    return result;
  }

  /**
   * Lists the badge properties but not the listeners, and appends the superclass string after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "BadgeEpoxyModel_{"
        + "text=" + getText()
        + ", type=" + getType()
        + ", size=" + getSize()
        + ", iconRes=" + getIconRes()
        + ", iconTint=" + getIconTint()
        + ", customTextColor=" + getCustomTextColor()
        + ", customBackgroundColor=" + getCustomBackgroundColor()
        + ", margin=" + getMargin()
        + "}" + super.toString();
  }
}
