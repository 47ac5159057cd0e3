/*
 * Wraps the text-input model, with its text watcher, click listener, error message, hint and text,
 * in chainable setters, optional lifecycle listeners and value equality for an Epoxy controller.
 * Setters call onMutation before storing so changes after the model was handed over can be
 * flagged, and addTo enables debug validation whose checks run in the pre-bind and post-bind
 * hooks. The error message and hint are read through getErrorMessage and getHintText everywhere in
 * this class, while the other properties are read as fields. Listeners stored here run from bind,
 * unbind and the visibility callbacks, and reset clears them before the base reset.
 */
package com.welrotra.groups.epoxyModels;

import android.text.TextWatcher;
import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * Generated file. Do not modify!
 */
public class ModelTextInputLayoutEpoxyModel_ extends ModelTextInputLayoutEpoxyModel implements GeneratedModel<ViewBindingHolder>, ModelTextInputLayoutEpoxyModelBuilder {
  /**
   * Null until set through a builder method and null again after reset; equals and hashCode only
   * look at whether each is null.
   */
  private OnModelBoundListener<ModelTextInputLayoutEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ModelTextInputLayoutEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ModelTextInputLayoutEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ModelTextInputLayoutEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base addTo adds the model, this call lets Epoxy note its state for the later
    // bind-time checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Reports any change made between add and bind with this message, before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the post-bind check, so a listener that edits the model during
    // binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ onBind(OnModelBoundListener<ModelTextInputLayoutEpoxyModel_, ViewBindingHolder> listener) {
    // The change is flagged before the listener is replaced, matching the property setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Base unbind work happens before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ onUnbind(OnModelUnboundListener<ModelTextInputLayoutEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Listener first, base model second, the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ModelTextInputLayoutEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    // The four measurements go unchanged to the listener and then to the base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ModelTextInputLayoutEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * textListener is compared only by presence, so replacing one watcher with another does not make
   * the model differ.
   */
  @Override
  public ModelTextInputLayoutEpoxyModel_ textListener(@Nullable TextWatcher textListener) {
    onMutation();
    super.setTextListener(textListener);
    return this;
  }

  public TextWatcher textListener() {
    return this.textListener;
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ errorMessage(@Nullable String errorMessage) {
    onMutation();
    super.setErrorMessage(errorMessage);
    return this;
  }

  public String errorMessage() {
    // Returns whatever getErrorMessage gives, the same value equals, hashCode and toString use.
    return getErrorMessage();
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ hintText(@Nullable String hintText) {
    onMutation();
    super.setHintText(hintText);
    return this;
  }

  public String hintText() {
    // Like errorMessage, goes through getHintText so all uses of the hint see the same value.
    return getHintText();
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ text(@Nullable CharSequence text) {
    onMutation();
    // text is compared by value with equals, so a change in content makes the model differ and
    // triggers validation if made after add.
    super.setText(text);
    return this;
  }

  public CharSequence text() {
    return this.text;
  }

  /**
   * The id overloads forward to EpoxyModel and narrow the return type; they do not call onMutation
   * here.
   */
  @Override
  public ModelTextInputLayoutEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide forward to EpoxyModel and return this.
   */
  @Override
  public ModelTextInputLayoutEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ModelTextInputLayoutEpoxyModel_ reset() {
    // The base reset cannot reach these private fields, so they are cleared here first; a reused
    // model would otherwise keep old callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModelTextInputLayoutEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ModelTextInputLayoutEpoxyModel_ that = (ModelTextInputLayoutEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((this.textListener == null) != (that.textListener == null)) return false;
    if ((this.clickListener == null) != (that.clickListener == null)) return false;
    if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) return false;
    if (getHintText() != null ? !getHintText().equals(that.getHintText()) : that.getHintText() != null) return false;
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals step by step so equal models hash alike; presence-only fields add 1 or 0.
    // Example: base hash 1 with only textListener set gives 31^4=923521 after the lifecycle steps,
    // then 923521*31+1=28629152; int overflow wraps without error.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.textListener != null ? 1 : 0);
    result = 31 * result + (this.clickListener != null ? 1 : 0);
    result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    result = 31 * result + (getHintText() != null ? getHintText().hashCode() : 0);
    result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the five view properties, then the base description; lifecycle listeners are omitted.
    return "ModelTextInputLayoutEpoxyModel_{"
        + "textListener=" + this.textListener
        + ", clickListener=" + this.clickListener
        + ", errorMessage=" + getErrorMessage()
        + ", hintText=" + getHintText()
        + ", text=" + this.text
        +
        "}" + super.toString();
  }
}
