/*
 * Concrete Epoxy model for the more-neighbors row, built on
 * NeighborhoodFirstLookMoreNeighborsEpoxyModel and bound to a ViewBindingHolder. Every setter that
 * changes shown data or a listener first calls onMutation, so Epoxy can flag changes made after
 * the model was added to a controller. It then stores the value and returns this for chaining.
 * During binding, the pre-bind and post-bind hooks check that the model's state has not changed
 * since it was added. The post-bind, unbind and visibility hooks also pass events to the optional
 * listeners. equals and hashCode cover the four strings and whether each listener is set, which
 * Epoxy's diffing relies on.
 */
package com.welrotra.virality.neighborhoodFirstLook;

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

public class NeighborhoodFirstLookMoreNeighborsEpoxyModel_ extends NeighborhoodFirstLookMoreNeighborsEpoxyModel implements GeneratedModel<ViewBindingHolder>, NeighborhoodFirstLookMoreNeighborsEpoxyModelBuilder {
  /**
   * Optional callbacks that stay null until their setter is called; every hook checks for null
   * before invoking one.
   */
  private OnModelBoundListener<NeighborhoodFirstLookMoreNeighborsEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NeighborhoodFirstLookMoreNeighborsEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NeighborhoodFirstLookMoreNeighborsEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NeighborhoodFirstLookMoreNeighborsEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // When debug validation is on, this records the model's hash at add time, and the bind-time
    // checks compare against that value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Compares the current hash with the hash recorded at add time. A changed photo, text or
    // listener presence between add and bind is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the second check, so a listener that changes the model is caught
    // with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ onBind(
      OnModelBoundListener<NeighborhoodFirstLookMoreNeighborsEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation runs before the assignment, so a forbidden change is reported before the field is
    // touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's unbind finishes before the listener hears about it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ onUnbind(
      OnModelUnboundListener<NeighborhoodFirstLookMoreNeighborsEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Here the listener runs before the parent handles the new state, which is the opposite order
    // from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NeighborhoodFirstLookMoreNeighborsEpoxyModel_, ViewBindingHolder> listener) {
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
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NeighborhoodFirstLookMoreNeighborsEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ photo1(@Nullable String photo1) {
    onMutation();
    // The value is stored by the parent class, and equals, hashCode and toString read it back
    // through the parent's getters.
    super.setPhoto1(photo1);
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ photo2(@Nullable String photo2) {
    onMutation();
    super.setPhoto2(photo2);
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ photo3(@Nullable String photo3) {
    onMutation();
    super.setPhoto3(photo3);
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ text(@Nullable String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only narrow the return type and call no
    // onMutation here, so any such check belongs to the parent's method.
    super.id(id);
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NeighborhoodFirstLookMoreNeighborsEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also accepts subclasses of this model; super.equals then compares whatever state
    // the parent class holds.
    if (!(o instanceof NeighborhoodFirstLookMoreNeighborsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NeighborhoodFirstLookMoreNeighborsEpoxyModel_ that = (NeighborhoodFirstLookMoreNeighborsEpoxyModel_) o;
    // Listeners are compared only by whether they are set. Two models with different non-null
    // listeners still count as equal, so replacing one listener with another does not by itself
    // mark the row as changed.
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
    // null matches only null; otherwise String.equals decides.
    if (getPhoto1() != null ? !getPhoto1().equals(that.getPhoto1()) : that.getPhoto1() != null) {
      return false;
    }
    if (getPhoto2() != null ? !getPhoto2().equals(that.getPhoto2()) : that.getPhoto2() != null) {
      return false;
    }
    if (getPhoto3() != null ? !getPhoto3().equals(that.getPhoto3()) : that.getPhoto3() != null) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal models hash alike. For example, with no listeners
    // set and all strings null, each step adds 0, so the result is super.hashCode() times 31 to
    // the eighth power, wrapped to 32 bits.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPhoto1() != null ? getPhoto1().hashCode() : 0);
    result = 31 * result + (getPhoto2() != null ? getPhoto2().hashCode() : 0);
    result = 31 * result + (getPhoto3() != null ? getPhoto3().hashCode() : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the four strings, followed by the parent's own text; the listeners are left out.
    return "NeighborhoodFirstLookMoreNeighborsEpoxyModel_{"
        + "photo1=" + getPhoto1()
        + ", photo2=" + getPhoto2()
        + ", photo3=" + getPhoto3()
        + ", text=" + getText()
        + "}"
        + super.toString();
  }
}
