/*
 * The concrete list model for the limited-access item, adding a chained handler setter, four
 * optional lifecycle callbacks and the equality that Epoxy diffs on. The handler setter and every
 * callback setter call onMutation first, so changing a model already added to a controller is
 * rejected. The state recorded when the model is added is checked again before and after binding,
 * and the callbacks run around the base class's bind, unbind and visibility handling. Beyond its
 * base fields, this model differs from another only in which of its five references are null.
 */
package com.welrotra.view.epoxy;

import android.view.View;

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

public class LimitedAccessEpoxyModel_ extends LimitedAccessEpoxyModel implements GeneratedModel<ViewBindingHolder>, LimitedAccessEpoxyModelBuilder {
  /**
   * A null callback field means that event is not forwarded. Each field is set only by its
   * matching setter below.
   */
  private OnModelBoundListener<LimitedAccessEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LimitedAccessEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LimitedAccessEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LimitedAccessEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Throws with this message if a setter ran after the model was added but before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before the check, so any change it makes to the model during
      // binding is caught too.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LimitedAccessEpoxyModel_ onBind(
      OnModelBoundListener<LimitedAccessEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first and the callback second; the visibility methods below use the
    // opposite order, callback first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LimitedAccessEpoxyModel_ onUnbind(
      OnModelUnboundListener<LimitedAccessEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LimitedAccessEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LimitedAccessEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Sizes and percentages pass through unchanged; only the argument order differs, with the
      // holder second.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LimitedAccessEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LimitedAccessEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LimitedAccessEpoxyModel_ handler(@Nullable LimitedAccessHandler handler) {
    onMutation();
    // Null is allowed and goes through the base class's setter. Replacing one non-null handler
    // with another leaves equals unchanged.
    super.setHandler(handler);
    return this;
  }

  @Override
  public LimitedAccessEpoxyModel_ id(long id) {
    // These overrides only narrow the return type for chaining. Unlike the setters above, they do
    // not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public LimitedAccessEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LimitedAccessEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LimitedAccessEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LimitedAccessEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LimitedAccessEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LimitedAccessEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LimitedAccessEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LimitedAccessEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LimitedAccessEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LimitedAccessEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LimitedAccessEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    LimitedAccessEpoxyModel_ that = (LimitedAccessEpoxyModel_) o;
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
    // Only presence matters here: two models with different non-null handlers compare equal.
    // Swapping the handler on rebuild therefore does not by itself make Epoxy rebind the view.
    if ((getHandler() == null) != (that.getHandler() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike, with each reference adding 1 if set and 0 if
    // not. Example: with a base hash of 0 and only the handler set, the steps give 0, 0, 0, 0,
    // then 1. With every callback and the handler set, they give 1, 32, 993, 30784, 954305.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHandler() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The string shows only the handler among this class's fields, followed by the base model's
    // own string.
    return "LimitedAccessEpoxyModel_{"
        + "handler=" + getHandler()
        + "}" + super.toString();
  }
}
