/*
 * Extends NgcTopicPreferenceEpoxyModel with chainable setters and Epoxy lifecycle hooks for a row
 * holding an image, name, subscription state, topic type and switch callback. Data goes in through
 * the base setters, and the model is then added to a controller in addTo. Binding checks that
 * nothing has changed since the model was added. Bound, unbound and visibility listeners live in
 * private fields and run around the base class's handling. Equality compares the data by value,
 * but compares the switch callback and the listeners only by whether they are set.
 */
package com.welrotra.settings.feed;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.apollo.type.NgcSubscriptionState;
import com.welrotra.apollo.type.NgcTopicType;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.media.Image;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated model for NgcTopicPreferenceEpoxyModel: setters call onMutation() first, as in EventModel_.
 */
public class NgcTopicPreferenceEpoxyModel_ extends NgcTopicPreferenceEpoxyModel implements GeneratedModel<ViewBindingHolder>, NgcTopicPreferenceEpoxyModelBuilder {
  /**
   * Set through onBind(listener); null means no callback. Like the other three listener fields,
   * only its presence takes part in equals and hashCode.
   */
  private OnModelBoundListener<NgcTopicPreferenceEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NgcTopicPreferenceEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NgcTopicPreferenceEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NgcTopicPreferenceEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Takes no arguments; every value is supplied afterwards through the chained setters.
   */
  public NgcTopicPreferenceEpoxyModel_() {
    super();
  }

  /**
   * addWithDebugValidation lets Epoxy record the state at add time, which both bind hooks compare
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Throws with this message if a setter ran between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so any mutation it makes is caught by the validation
   * that follows.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Calls onMutation() like the data setters, so the listener must be attached before the model is
   * added.
   */
  @Override
  public NgcTopicPreferenceEpoxyModel_ onBind(OnModelBoundListener<NgcTopicPreferenceEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base cleanup runs first, then the unbound listener.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ onUnbind(OnModelUnboundListener<NgcTopicPreferenceEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Listener first, then the base class; the next hook uses the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NgcTopicPreferenceEpoxyModel_, ViewBindingHolder> listener) {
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
  public NgcTopicPreferenceEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NgcTopicPreferenceEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stored through the base setter. equals reads image, subscription and type as fields, but reads
   * name through getName().
   */
  @Override
  public NgcTopicPreferenceEpoxyModel_ image(Image image) {
    onMutation();
    super.setImage(image);
    return this;
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ subscription(NgcSubscriptionState subscription) {
    onMutation();
    super.setSubscription(subscription);
    return this;
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ type(NgcTopicType type) {
    onMutation();
    super.setType(type);
    return this;
  }

  /**
   * The callback takes the NgcSubscriptionState to apply. equals checks only that a callback is
   * present, so replacing it with a new lambda on each rebuild alone leaves the model equal.
   */
  @Override
  public NgcTopicPreferenceEpoxyModel_ toggleSwitchListener(Function1<? super NgcSubscriptionState, Unit> toggleSwitchListener) {
    onMutation();
    super.setToggleSwitchListener(toggleSwitchListener);
    return this;
  }

  /**
   * These id, layout, span, show and hide overloads just return this model typed for chaining.
   * None of them calls onMutation() in this class.
   */
  @Override
  public NgcTopicPreferenceEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NgcTopicPreferenceEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Identity, type and base state come first, then listener presence, then the four data values.
   * toggleSwitchListener is checked last, by presence only.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NgcTopicPreferenceEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NgcTopicPreferenceEpoxyModel_ that = (NgcTopicPreferenceEpoxyModel_) o;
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
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (subscription != null ? !subscription.equals(that.subscription) : that.subscription != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if ((toggleSwitchListener == null) != (that.toggleSwitchListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. For example, with super hash h, no listeners, all four data fields null and
   * the switch callback set, the terms give h*31^9 + 1, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (subscription != null ? subscription.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (toggleSwitchListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the data fields and switch callback but none of the lifecycle listeners, followed by the
   * base class's text.
   */
  @Override
  public String toString() {
    return "NgcTopicPreferenceEpoxyModel_{"
        + "image=" + image + ", name=" + getName() + ", subscription=" + subscription + ", type=" + type + ", toggleSwitchListener=" + toggleSwitchListener
        + "}"
        + super.toString();
  }
}
