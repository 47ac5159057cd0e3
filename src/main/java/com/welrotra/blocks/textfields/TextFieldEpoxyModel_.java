/*
 * Configures a text-field list item through chainable setters and passes Epoxy lifecycle callbacks
 * on to optional listeners. Each field setter calls onMutation before storing its value in the
 * parent TextFieldEpoxyModel, then returns this so calls can be chained. The four listener fields
 * are read only during bind, unbind and visibility callbacks, so a listener must be set before the
 * model is bound to take effect. equals and hashCode let Epoxy tell whether a rebuilt model
 * differs from the previous one: listeners count only by whether they are set, all other fields by
 * value.
 */
package com.welrotra.blocks.textfields;

import android.text.TextWatcher;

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

/**
 * Implements the builder interface with covariant return types, so chained calls keep the concrete
 * TextFieldEpoxyModel_ type and can reach show and hide, which the interface does not declare.
 */
public class TextFieldEpoxyModel_ extends TextFieldEpoxyModel implements GeneratedModel<ViewBindingHolder>, TextFieldEpoxyModelBuilder {
  /**
   * Optional listeners, null until set through the matching builder method; a null field simply
   * skips that callback.
   */
  private OnModelBoundListener<TextFieldEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TextFieldEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TextFieldEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TextFieldEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's add logic runs first; addWithDebugValidation then adds the model through the
    // path whose state the checks in handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // Checks that no field changed after addTo; the message names that window so a failure points
    // at code that changed the model after handing it to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // Copying the field to a local means the null check and the call use the same listener
    // reference.
    OnModelBoundListener<TextFieldEpoxyModel_, ViewBindingHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    // Validation runs after the listener, so a listener that changes the model while it is being
    // bound is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public TextFieldEpoxyModel_ onBind(
      OnModelBoundListener<TextFieldEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation is called before the assignment so the base model sees this as a change to the
    // model; the same order holds in every listener and field setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Unlike the visibility callbacks, the parent's unbind runs before the listener, so the
    // listener runs after the parent's unbind work is done.
    super.unbind(object);
    OnModelUnboundListener<TextFieldEpoxyModel_, ViewBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }

  }

  @Override
  public TextFieldEpoxyModel_ onUnbind(
      OnModelUnboundListener<TextFieldEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final ViewBindingHolder object) {
    // The listener is told first and the parent afterwards; onVisibilityChanged below uses the
    // same order.
    OnModelVisibilityStateChangedListener<TextFieldEpoxyModel_, ViewBindingHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextFieldEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextFieldEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final ViewBindingHolder object) {
    OnModelVisibilityChangedListener<TextFieldEpoxyModel_, ViewBindingHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextFieldEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextFieldEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Field setters all share one shape: onMutation, then the parent's setter, then return this;
   * none checks its argument, so a null CharSequence is stored as given.
   */
  public TextFieldEpoxyModel_ text(@Nullable CharSequence text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public TextFieldEpoxyModel_ hintText(@Nullable CharSequence hintText) {
    onMutation();
    super.setHintText(hintText);
    return this;
  }

  public TextFieldEpoxyModel_ placeholder(@Nullable CharSequence placeholder) {
    onMutation();
    super.setPlaceholder(placeholder);
    return this;
  }

  public TextFieldEpoxyModel_ setFocusedOnStart(boolean setFocusedOnStart) {
    onMutation();
    super.setSetFocusedOnStart(setFocusedOnStart);
    return this;
  }

  /**
   * numLines and maxNumLines are stored as given, with no check that one fits within the other or
   * that either is positive.
   */
  public TextFieldEpoxyModel_ numLines(int numLines) {
    onMutation();
    super.setNumLines(numLines);
    return this;
  }

  public TextFieldEpoxyModel_ maxNumLines(int maxNumLines) {
    onMutation();
    super.setMaxNumLines(maxNumLines);
    return this;
  }

  public TextFieldEpoxyModel_ textWatcher(@Nullable TextWatcher textWatcher) {
    onMutation();
    super.setTextWatcher(textWatcher);
    return this;
  }

  public TextFieldEpoxyModel_ announcePasswordOnce(boolean announcePasswordOnce) {
    onMutation();
    super.setAnnouncePasswordOnce(announcePasswordOnce);
    return this;
  }

  /**
   * Being a boxed Integer, a null endIcon can be stored; equals treats two nulls as equal and
   * hashCode counts null as 0.
   */
  public TextFieldEpoxyModel_ endIcon(@Nullable Integer endIcon) {
    onMutation();
    super.setEndIcon(endIcon);
    return this;
  }

  public TextFieldEpoxyModel_ inputMode(@Nullable Integer inputMode) {
    onMutation();
    super.setInputMode(inputMode);
    return this;
  }

  public TextFieldEpoxyModel_ padding(@NotNull Spacing padding) {
    onMutation();
    super.setPadding(padding);
    return this;
  }

  @Override
  public TextFieldEpoxyModel_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide only delegate to EpoxyModel and
    // narrow the return type; unlike the field setters they call no onMutation in this class.
    super.id(id);
    return this;
  }

  @Override
  public TextFieldEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextFieldEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextFieldEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextFieldEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextFieldEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextFieldEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextFieldEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TextFieldEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextFieldEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextFieldEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof rejects any other model class, including a plain TextFieldEpoxyModel, even when
    // every field matches.
    if (!(o instanceof TextFieldEpoxyModel_)) return false;
    // super.equals compares the state held by the base classes before the fields declared here are
    // checked.
    if (!super.equals(o)) return false;
    TextFieldEpoxyModel_ that = (TextFieldEpoxyModel_) o;
    // Listeners count only by presence: two models that each have an onBind listener are equal
    // even if the listeners differ, so swapping a lambda on rebuild does not mark the model as
    // changed, while adding or removing one does.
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
    // Object fields use a null-safe equals, so two nulls match and null never equals a set value;
    // textWatcher is compared the same way, so its own equals decides whether two watchers match.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getHintText() != null ? !getHintText().equals(that.getHintText()) : that.getHintText() != null) {
      return false;
    }
    if (getPlaceholder() != null ? !getPlaceholder().equals(that.getPlaceholder()) : that.getPlaceholder() != null) {
      return false;
    }
    if (getSetFocusedOnStart() != that.getSetFocusedOnStart()) {
      return false;
    }
    if (getNumLines() != that.getNumLines()) {
      return false;
    }
    if (getMaxNumLines() != that.getMaxNumLines()) {
      return false;
    }
    if (getTextWatcher() != null ? !getTextWatcher().equals(that.getTextWatcher()) : that.getTextWatcher() != null) {
      return false;
    }
    if (getAnnouncePasswordOnce() != that.getAnnouncePasswordOnce()) {
      return false;
    }
    if (getEndIcon() != null ? !getEndIcon().equals(that.getEndIcon()) : that.getEndIcon() != null) {
      return false;
    }
    if (getInputMode() != null ? !getInputMode().equals(that.getInputMode()) : that.getInputMode() != null) {
      return false;
    }
    if (getPadding() != null ? !getPadding().equals(that.getPadding()) : that.getPadding() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field's hash, in the same field order as
    // equals; a listener adds 1 when set and 0 when null, which keeps hashCode consistent with
    // equals. Example: with parent hash h and only an onBind listener, the first two steps give
    // 31*h + 1, then 31*(31*h + 1) + 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getHintText() != null ? getHintText().hashCode() : 0);
    result = 31 * result + (getPlaceholder() != null ? getPlaceholder().hashCode() : 0);
    result = 31 * result + (getSetFocusedOnStart() ? 1 : 0);
    // numLines and maxNumLines are added as raw ints; overflow in this sum just wraps around,
    // which only changes the hash value.
    result = 31 * result + getNumLines();
    result = 31 * result + getMaxNumLines();
    result = 31 * result + (getTextWatcher() != null ? getTextWatcher().hashCode() : 0);
    result = 31 * result + (getAnnouncePasswordOnce() ? 1 : 0);
    result = 31 * result + (getEndIcon() != null ? getEndIcon().hashCode() : 0);
    result = 31 * result + (getInputMode() != null ? getInputMode().hashCode() : 0);
    result = 31 * result + (getPadding() != null ? getPadding().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the field values but not the listeners, then appends the parent's toString after the
    // closing brace.
    return "TextFieldEpoxyModel_{"
        + "text=" + getText()
        + ", hintText=" + getHintText()
        + ", placeholder=" + getPlaceholder()
        + ", setFocusedOnStart=" + getSetFocusedOnStart()
        + ", numLines=" + getNumLines()
        + ", maxNumLines=" + getMaxNumLines()
        + ", textWatcher=" + getTextWatcher()
        + ", announcePasswordOnce=" + getAnnouncePasswordOnce()
        + ", endIcon=" + getEndIcon()
        + ", inputMode=" + getInputMode()
        + ", padding=" + getPadding()
        + "}"
        + super.toString();
  }
}
