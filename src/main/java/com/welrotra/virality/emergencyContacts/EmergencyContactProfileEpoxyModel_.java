/*
 * Extends the contact-row model with chainable setters, optional bind, unbind and visibility
 * listeners, and value equality. A controller fills the model through the setters and registers it
 * with addTo. Before and after each bind, the model checks that its state still matches what was
 * recorded at add time. equals and hashCode decide whether a rebuilt row counts as changed, so
 * they must cover every field that affects the bound view.
 */
package com.welrotra.virality.emergencyContacts;

import android.view.View;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.Nullable;

/**
 * Every property and listener setter calls onMutation before writing. This lets Epoxy detect a
 * change made after the model was added to a controller.
 */
public class EmergencyContactProfileEpoxyModel_ extends EmergencyContactProfileEpoxyModel implements GeneratedModel<ViewBindingHolder>, EmergencyContactProfileEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means none. Only whether it is set, not which one,
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the base model's unbind; null means none.
   */
  private OnModelUnboundListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, run before the base model sees them.
   */
  private OnModelVisibilityStateChangedListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible-size changes, run before the base model sees them.
   */
  private OnModelVisibilityChangedListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model to the controller and records the state that the two bind checks below
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Fails with this message if a setter changed the model after addTo; the check goes through
    // hashCode, so a field left out of hashCode escapes it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that calls a setter on this model
      // is caught there.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ onBind(
      OnModelBoundListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, so the listener runs after the model's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ onUnbind(
      OnModelUnboundListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told first, then the base model handles the same state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order: listener first, then the base model.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ position(int position) {
    onMutation();
    // Position takes part in equals, hashCode and toString, so a new value makes the row count as
    // changed.
    super.setPosition(position);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ removeClickListener(@Nullable View.OnClickListener removeClickListener) {
    onMutation();
    super.setRemoveClickListener(removeClickListener);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ removeClickListener(
      @Nullable final OnModelClickListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> removeClickListener) {
    onMutation();
    // Null clears the listener instead of being wrapped.
    if (removeClickListener == null) {
      super.setRemoveClickListener(null);
    } else {
      // The wrapper turns the model-aware callback into the plain click listener that the base
      // model stores. Two different callbacks are both simply present and compare equal.
      super.setRemoveClickListener(new WrappedEpoxyModelClickListener(removeClickListener));
    }
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ status(EmergencyContactProfileStatus status) {
    onMutation();
    super.setStatus(status);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ profilePhoto(String profilePhoto) {
    onMutation();
    super.setProfilePhoto(profilePhoto);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide only forward to the base model and
    // return this as the subclass type, so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmergencyContactProfileEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof rejects null and every other model type, including the base model class itself.
    if (!(o instanceof EmergencyContactProfileEpoxyModel_)) {
      return false;
    }
    // The base model's part is compared first; the checks below add this subclass's fields.
    if (!super.equals(o)) {
      return false;
    }
    EmergencyContactProfileEpoxyModel_ that = (EmergencyContactProfileEpoxyModel_) o;
    // Listeners count only by presence. Two models that each have a bound listener match even when
    // the listeners differ, so replacing a lambda alone does not mark the row as changed.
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
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if ((getRemoveClickListener() == null) != (that.getRemoveClickListener() == null)) {
      return false;
    }
    // Two nulls match; one null against a value does not.
    if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getProfilePhoto() != null ? !getProfilePhoto().equals(that.getProfilePhoto()) : that.getProfilePhoto() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, matching equals. With all four unset and a
    // base hash of 1, result here reaches 31^4 = 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Continuing the example, position 2 gives 31 × 923521 + 2 = 28629153; later steps overflow
    // int and wrap.
    result = 31 * result + getPosition();
    result = 31 * result + (getRemoveClickListener() != null ? 1 : 0);
    result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getProfilePhoto() != null ? getProfilePhoto().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the data fields and the click listener's own text; the four callback listeners are
    // left out, and the base model's text is appended.
    return "EmergencyContactProfileEpoxyModel_{"
        + "position=" + getPosition()
        + ", removeClickListener=" + getRemoveClickListener()
        + ", status=" + getStatus()
        + ", name=" + getName()
        + ", profilePhoto=" + getProfilePhoto()
        + "}"
        + super.toString();
  }
}
