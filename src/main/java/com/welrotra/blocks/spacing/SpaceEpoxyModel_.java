/*
 * Builds the Epoxy model for a spacer on top of SpaceEpoxyModel, holding integer vertical and
 * horizontal values. Setters call onMutation and return this for chaining through
 * SpaceEpoxyModelBuilder. addTo stores the hash that handlePreBind and handlePostBind check, so
 * values must be set before the model is added. Each view gets a new SimpleEpoxyHolder from
 * createNewHolder, and the four listener fields are called from the bind, unbind and visibility
 * hooks. equals and hashCode compare the two values and only whether each listener is set.
 */
package com.welrotra.blocks.spacing;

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
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

public class SpaceEpoxyModel_ extends SpaceEpoxyModel implements GeneratedModel<SimpleEpoxyHolder>, SpaceEpoxyModelBuilder {
  /**
   * Null until set; every hook tests for null before calling.
   */
  private OnModelBoundListener<SpaceEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the spacer, then stores the hash that the bind-time checks later compare with.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * A new holder is made each time a holder is needed; the parent argument is not used.
   */
  @Override
  protected SimpleEpoxyHolder createNewHolder(ViewParent parent) {
    return new SimpleEpoxyHolder();
  }

  /**
   * Fails if vertical or horizontal changed after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleEpoxyHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so changing a value inside it is reported as a change
   * during the bind call.
   */
  @Override
  public void handlePostBind(final SimpleEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceEpoxyModel_ onBind(
      OnModelBoundListener<SpaceEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Superclass unbind first, then the unbind listener.
   */
  @Override
  public void unbind(SimpleEpoxyHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceEpoxyModel_ onUnbind(
      OnModelUnboundListener<SpaceEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Listener before superclass, as in the other visibility hook.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceEpoxyModel_, SimpleEpoxyHolder> listener) {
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
  public SpaceEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * onMutation comes first, so a spacer already in a controller refuses a new value before it is
   * stored.
   */
  @Override
  public SpaceEpoxyModel_ vertical(int vertical) {
    onMutation();
    super.setVertical(vertical);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ horizontal(int horizontal) {
    onMutation();
    super.setHorizontal(horizontal);
    return this;
  }

  /**
   * The id, layout, span and show/hide overloads forward without onMutation and return this typed
   * as SpaceEpoxyModel_.
   */
  @Override
  public SpaceEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    SpaceEpoxyModel_ that = (SpaceEpoxyModel_) o;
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
    // Both values are primitive ints, so they are compared with != and need no null handling.
    if (getVertical() != that.getVertical()) {
      return false;
    }
    if (getHorizontal() != that.getHorizontal()) {
      return false;
    }
    return true;
  }

  /**
   * With super hash h, no listeners, vertical 8 and horizontal 0: the four listener steps give
   * h·31^4, vertical gives h·31^5 + 8, horizontal gives h·31^6 + 248, all with int wraparound.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getVertical();
    result = 31 * result + getHorizontal();
    return result;
  }

  /**
   * Prints the two values, then appends the superclass string.
   */
  @Override
  public String toString() {
    return "SpaceEpoxyModel_{"
        + "vertical=" + getVertical()
        + ", horizontal=" + getHorizontal()
        + "}" + super.toString();
  }
}
