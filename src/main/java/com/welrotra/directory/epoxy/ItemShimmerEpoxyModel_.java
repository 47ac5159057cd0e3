/*
 * Extends ItemShimmerEpoxyModel with optional bind, unbind and visibility callbacks and with
 * Epoxy's debug checks. It implements the builder interface by returning this from every setter. A
 * controller adds the model through addTo; Epoxy then calls handlePreBind, the bind,
 * handlePostBind, and later unbind and the visibility methods. The post-bind, unbind and
 * visibility methods forward to the matching listener when one is set. Listener setters call
 * onMutation before storing, and equals and hashCode look only at whether each listener is
 * present.
 */
package com.welrotra.directory.epoxy;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

/**
 * Generated file. Do not modify! To make changes to this class, edit ItemShimmerEpoxyModel.
 */
public class ItemShimmerEpoxyModel_ extends ItemShimmerEpoxyModel implements GeneratedModel<SimpleEpoxyHolder>, ItemShimmerEpoxyModelBuilder {
  /**
   * Each of the four listener fields stays null until its setter is called, and a null field means
   * that callback is skipped.
   */
  private OnModelBoundListener<ItemShimmerEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemShimmerEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemShimmerEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemShimmerEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  protected SimpleEpoxyHolder createNewHolder(ViewParent parent) {
    return new SimpleEpoxyHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the superclass adds the model, this registers it for Epoxy's debug check, which
    // compares the model's state at bind time with its state when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleEpoxyHolder object,
      final int position) {
    // Before binding, Epoxy's debug validation fails with this message if the model changed after
    // it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SimpleEpoxyHolder object, int position) {
    // The bound listener runs before the second check, so a change the listener makes to the model
    // also falls under that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemShimmerEpoxyModel_ onBind(
      OnModelBoundListener<ItemShimmerEpoxyModel_, SimpleEpoxyHolder> listener) {
    // onMutation comes before the assignment, so Epoxy can reject a change to a model already
    // added to a controller before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SimpleEpoxyHolder object) {
    // The superclass unbinds first and the listener is told afterwards. The visibility methods
    // below use the reverse order, calling the listener before the superclass.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemShimmerEpoxyModel_ onUnbind(
      OnModelUnboundListener<ItemShimmerEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final SimpleEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemShimmerEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemShimmerEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SimpleEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemShimmerEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemShimmerEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemShimmerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemShimmerEpoxyModel_ id(@Nullable Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public ItemShimmerEpoxyModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ItemShimmerEpoxyModel_ id(@Nullable CharSequence arg) {
    super.id(arg);
    return this;
  }

  @Override
  public ItemShimmerEpoxyModel_ id(@Nullable CharSequence arg,
      @Nullable CharSequence... arg2) {
    super.id(arg, arg2);
    return this;
  }

  @Override
  public ItemShimmerEpoxyModel_ id(@Nullable CharSequence arg, long arg2) {
    super.id(arg, arg2);
    return this;
  }

  @Override
  public ItemShimmerEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemShimmerEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemShimmerEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemShimmerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemShimmerEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemShimmerEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemShimmerEpoxyModel_ that = (ItemShimmerEpoxyModel_) o;
    // Listeners are compared by presence, not identity. Two models whose listeners differ but are
    // set in the same slots are equal, so swapping a listener for a new instance does not by
    // itself make the model look changed.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hashing mirrors equals with one term per listener. For a superclass hash h with only the
    // bound listener set, the result is 31 * (31 * (31 * (31h + 1))), which is 923521 * h + 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the superclass description follows the prefix; the listeners are not included.
    return "ItemShimmerEpoxyModel_{}"
        + super.toString();
  }
}
