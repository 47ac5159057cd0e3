/*
 * Extends ClassifiedSearchHeaderEpoxyModel with optional bind, unbind and visibility listeners,
 * chainable setters and value equality used by Epoxy's diffing. Content and listener setters call
 * onMutation before changing state, and addTo plus the pre-bind and post-bind hooks check that the
 * model was not altered after being added. Visibility listeners run before the superclass
 * callbacks, while the unbind listener runs after the superclass unbind. Title and CTA text take
 * part in equality by value, but listeners and the handler take part only by whether they are set.
 */
package com.welrotra.classifieds.mainFeed.redesign;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.Nullable;

/**
 * Generated model for the search results header.
 */
public class ClassifiedSearchHeaderEpoxyModel_ extends ClassifiedSearchHeaderEpoxyModel implements GeneratedModel<ViewBindingHolder>, ClassifiedSearchHeaderEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means none. The four listener fields count only by
   * null-ness in equals and hashCode.
   */
  private OnModelBoundListener<ClassifiedSearchHeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ClassifiedSearchHeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ClassifiedSearchHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ClassifiedSearchHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so handlePreBind and handlePostBind can detect later
    // changes.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Throws if the state differs from what was recorded when the model was added, catching
    // setters called after addTo; the position is placed in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ onBind(
      OnModelBoundListener<ClassifiedSearchHeaderEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation runs before the assignment so Epoxy can reject a change to a model that is
    // already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<ClassifiedSearchHeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The listener is notified before the superclass handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClassifiedSearchHeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ClassifiedSearchHeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ titleText(String titleText) {
    onMutation();
    // The title is written straight to the inherited field, while ctaText and handler go through
    // the superclass setters.
    this.titleText = titleText;
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ ctaText(@Nullable String ctaText) {
    onMutation();
    super.setCtaText(ctaText);
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ handler(@Nullable SearchHeaderHandler handler) {
    onMutation();
    super.setHandler(handler);
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate to the base model and return
    // this, so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassifiedSearchHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClassifiedSearchHeaderEpoxyModel_)) {
      return false;
    }
    // Base-class fields are compared first; only then are this class's fields checked.
    if (!super.equals(o)) {
      return false;
    }
    ClassifiedSearchHeaderEpoxyModel_ that = (ClassifiedSearchHeaderEpoxyModel_) o;
    // Listeners are compared only by presence, so two different non-null callbacks count as equal.
    if (onModelBoundListener_epoxyGeneratedModel == null != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (onModelUnboundListener_epoxyGeneratedModel == null != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (onModelVisibilityChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    if (getCtaText() != null ? !getCtaText().equals(that.getCtaText()) : that.getCtaText() != null) {
      return false;
    }
    // Two headers with different non-null handlers compare equal, so replacing one handler with
    // another does not by itself make Epoxy see the model as changed.
    if ((getHandler() == null) != (that.getHandler() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (getCtaText() != null ? getCtaText().hashCode() : 0);
    // The handler contributes only 0 or 1, matching the presence-only check in equals.
    result = 31 * result + ((getHandler() == null) ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The handler is printed through its own toString, even though equality ignores which handler
    // it is.
    return "ClassifiedSearchHeaderEpoxyModel_{" +
        "titleText=" + titleText +
        ", ctaText=" + getCtaText() +
        ", handler=" + getHandler() +
        "}" + super.toString();
  }
}
