/*
 * Extends the neighbor-row model with chainable setters for name, subheader, user type and photo
 * URL, plus optional bind, unbind and visibility listeners. addTo registers the model with a
 * controller, and each bind checks before and after that its state still matches what was recorded
 * then. equals and hashCode compare the four strings by value and the listeners only by presence,
 * which decides whether a rebuilt list sees this row as changed.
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

/**
 * Every property and listener setter calls onMutation before writing. This lets Epoxy detect a
 * change made after the model was added to a controller.
 */
public class NeighborhoodFirstLookNeighborEpoxyModel_ extends NeighborhoodFirstLookNeighborEpoxyModel implements GeneratedModel<ViewBindingHolder>, NeighborhoodFirstLookNeighborEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means none.
   */
  private OnModelBoundListener<NeighborhoodFirstLookNeighborEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the base unbind; null means none.
   */
  private OnModelUnboundListener<NeighborhoodFirstLookNeighborEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes; null means none.
   */
  private OnModelVisibilityStateChangedListener<NeighborhoodFirstLookNeighborEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible-size changes; null means none.
   */
  private OnModelVisibilityChangedListener<NeighborhoodFirstLookNeighborEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model and records its state for the bind checks below.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Fails with this message if a setter ran after addTo, as seen through a changed hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check comes after the bound listener, so a listener that mutates the model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ onBind(
      OnModelBoundListener<NeighborhoodFirstLookNeighborEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ onUnbind(
      OnModelUnboundListener<NeighborhoodFirstLookNeighborEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the new state before the base model handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NeighborhoodFirstLookNeighborEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Listener first, then the base model, as with the state callback.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NeighborhoodFirstLookNeighborEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ name(@Nullable String name) {
    onMutation();
    // Null is accepted; in equals a null name matches only another null.
    super.setName(name);
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ subheader(@Nullable String subheader) {
    onMutation();
    super.setSubheader(subheader);
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ userType(@Nullable String userType) {
    onMutation();
    super.setUserType(userType);
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ photoUrl(@Nullable String photoUrl) {
    onMutation();
    super.setPhotoUrl(photoUrl);
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ id(long id) {
    // The id, layout, span, show and hide overrides only forward to the base model and return this
    // as the subclass type for chaining; unlike the field setters, they do not call onMutation
    // here.
    super.id(id);
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NeighborhoodFirstLookNeighborEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Rejects null and every other model type, the base model class included.
    if (!(o instanceof NeighborhoodFirstLookNeighborEpoxyModel_)) {
      return false;
    }
    // The base model's part must match before this subclass's fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    NeighborhoodFirstLookNeighborEpoxyModel_ that = (NeighborhoodFirstLookNeighborEpoxyModel_) o;
    // Only presence counts, so two rows whose listeners differ but are both set compare equal and
    // are not rebound for that alone.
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
    // Each string is compared by value, with null equal only to null.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getSubheader() != null ? !getSubheader().equals(that.getSubheader()) : that.getSubheader() != null) {
      return false;
    }
    if (getUserType() != null ? !getUserType().equals(that.getUserType()) : that.getUserType() != null) {
      return false;
    }
    if (getPhotoUrl() != null ? !getPhotoUrl().equals(that.getPhotoUrl()) : that.getPhotoUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 per listener, matching the presence-only rule in equals; with a base hash of 1
    // and no listeners, result is 923521 after these four steps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null string adds 0, so a null name and an empty-hash name add the same here, and equals
    // still tells them apart.
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getSubheader() != null ? getSubheader().hashCode() : 0);
    result = 31 * result + (getUserType() != null ? getUserType().hashCode() : 0);
    result = 31 * result + (getPhotoUrl() != null ? getPhotoUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four strings but none of the listeners, then the base model's text.
    return "NeighborhoodFirstLookNeighborEpoxyModel_{"
        + "name=" + getName()
        + ", subheader=" + getSubheader()
        + ", userType=" + getUserType()
        + ", photoUrl=" + getPhotoUrl()
        + "}"
        + super.toString();
  }
}
