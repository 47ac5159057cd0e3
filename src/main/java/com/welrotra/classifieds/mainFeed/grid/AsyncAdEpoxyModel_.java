/*
 * Concrete Epoxy model for an asynchronously loaded ad cell. Its setters write onto the base
 * model, and it adds optional bind, unbind and visibility hooks. It also defines the equals and
 * hashCode that Epoxy's diffing relies on. Each setter calls onMutation() before writing, and
 * addTo records the model's state so that handlePreBind and handlePostBind can detect a change
 * made after the model was added. Hooks and the listener count only by whether they are set, while
 * trackingId and position count by value. So rebuilding the list with fresh listener instances
 * does not make an otherwise identical cell look changed.
 */
package com.welrotra.classifieds.mainFeed.grid;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.impressionTracking.AdEpoxyListener;

/**
 * Generated file. Do not modify!
 */
public class AsyncAdEpoxyModel_ extends AsyncAdEpoxyModel implements GeneratedModel<ViewBindingHolder>, AsyncAdEpoxyModelBuilder {
  /**
   * Optional per-model hooks: each stays null until its setter runs, and every call site below
   * skips a null hook.
   */
  private OnModelBoundListener<AsyncAdEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AsyncAdEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AsyncAdEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AsyncAdEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo has placed the model in the controller, and records the state that
    // the checks in handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Fails with this message if any field that feeds hashCode was changed between addTo and this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The user hook runs first and the check follows, so a hook that changes a hashed field during
    // bind is reported rather than silently kept.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AsyncAdEpoxyModel_ onBind(OnModelBoundListener<AsyncAdEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation() comes before the write, so Epoxy can flag a change to a model that was already
    // added before any field is touched; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the hook, so the hook sees the holder after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AsyncAdEpoxyModel_ onUnbind(OnModelUnboundListener<AsyncAdEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The hook is told first and the base class still handles the same state afterwards, so
    // setting a hook does not replace the model's own visibility handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AsyncAdEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AsyncAdEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    // Forwards Epoxy's visible percentages and pixel sizes to the hook, then to the base class;
    // both run on every visibility change, in that order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AsyncAdEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AsyncAdEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ listener(AdEpoxyListener listener) {
    onMutation();
    // listener counts only by null-ness in equals and hashCode, so swapping one instance for
    // another does not make the cell look changed.
    this.listener = listener;
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ trackingId(String trackingId) {
    onMutation();
    // trackingId is compared by value, so a new id makes the cell differ from the previous build
    // and get rebound.
    this.trackingId = trackingId;
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ position(int position) {
    onMutation();
    // position is held by the base model behind setPosition and read back through getPosition in
    // equals, hashCode and toString.
    super.setPosition(position);
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ id(long id) {
    // The id overloads only delegate to EpoxyModel and narrow the return type, so a chain such as
    // id(...).trackingId(...) keeps this concrete type.
    super.id(id);
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ layout(@LayoutRes int layoutRes) {
    // layout, spanSizeOverride, show and hide likewise pass straight to EpoxyModel and return
    // this, only for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AsyncAdEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Objects that are not this model type are rejected before any field is compared, and the base
    // fields must match too.
    if (!(o instanceof AsyncAdEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    AsyncAdEpoxyModel_ that = (AsyncAdEpoxyModel_) o;
    // Each hook is compared only by whether it is set: two builds with different lambdas but the
    // same hooks present stay equal.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (trackingId != null ? !trackingId.equals(that.trackingId) : that.trackingId != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field. For example, take h = super.hashCode() with all four hooks
    // null, the listener set, trackingId null and position 3: the result is ((h·31⁵ + 1)·31 +
    // 0)·31 + 3, with int overflow wrapping. A different listener instance gives the same number.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (trackingId != null ? trackingId.hashCode() : 0);
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    // Lists only listener, trackingId and position, then appends the base model's own string.
    return "AsyncAdEpoxyModel_{"
        + "listener=" + listener
        + ", trackingId=" + trackingId
        + ", position=" + getPosition()
        + "}" + super.toString();
  }
}
