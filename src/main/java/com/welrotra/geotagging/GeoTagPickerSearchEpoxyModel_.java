/*
 * Wraps GeoTagPickerSearchEpoxyModel for an EpoxyController and adds the bound, unbound and
 * visibility listener slots. A controller calls addTo, then handlePreBind, the bind and
 * handlePostBind, and the checks in the first and last compare the model with how it stood when
 * added. The fluent setters return this so a row can be built in one chain. equals and hashCode
 * compare the text fields and currentLocation by value but the listeners and onClick only by
 * whether they are set, so Epoxy treats two rows with the same data as unchanged even if their
 * listener objects differ.
 */
package com.welrotra.geotagging;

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
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

/**
 * Adds listener hooks and fluent setters to GeoTagPickerSearchEpoxyModel. Every setter of bound state calls onMutation
 * before writing, so a change after the model joins a controller is caught.
 */
public class GeoTagPickerSearchEpoxyModel_ extends GeoTagPickerSearchEpoxyModel implements GeneratedModel<SimpleEpoxyHolder>, GeoTagPickerSearchEpoxyModelBuilder {
  /**
   * All four listeners stay null until their setter is called, and each callback below is skipped
   * while its listener is null.
   */
  private OnModelBoundListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public GeoTagPickerSearchEpoxyModel_() {
    super();
  }

  /**
   * The model joins the controller first, and only then is the debug check run against that
   * controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleEpoxyHolder object, final int position) {
    // Throws with this message if a field was changed after addTo and before this bind; the
    // position goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SimpleEpoxyHolder object, int position) {
    // The bound listener runs before the check, so a field changed inside the listener is caught
    // as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ onBind(OnModelBoundListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SimpleEpoxyHolder object) {
    // The base class unbinds first, then the unbound listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ onUnbind(OnModelUnboundListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
    // The listener hears of the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SimpleEpoxyHolder object) {
    // As with the state callback, the listener runs before the base model's handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A null listener clears the click handler; any other is wrapped into a View.OnClickListener
   * that passes this model, the holder and the position to the callback.
   */
  @Override
  public GeoTagPickerSearchEpoxyModel_ onClick(OnModelClickListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ currentLocation(boolean currentLocation) {
    onMutation();
    // This field is written through the base class's setter, unlike the text fields below, which
    // are assigned directly.
    super.setCurrentLocation(currentLocation);
    return this;
  }

  public boolean currentLocation() {
    return getCurrentLocation();
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ neighborhood(String neighborhood) {
    onMutation();
    this.neighborhood = neighborhood;
    return this;
  }

  public String neighborhood() {
    return neighborhood;
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ cityState(String cityState) {
    onMutation();
    this.cityState = cityState;
    return this;
  }

  public String cityState() {
    return cityState;
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ distance(String distance) {
    onMutation();
    this.distance = distance;
    return this;
  }

  public String distance() {
    return distance;
  }

  /**
   * This overload stores a plain View.OnClickListener as given, replacing any wrapped model click
   * listener set before.
   */
  @Override
  public GeoTagPickerSearchEpoxyModel_ onClick(View.OnClickListener clickListener) {
    onMutation();
    this.onClick = clickListener;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  /**
   * The layout, id and span-size setters below only hand the value to EpoxyModel and return this
   * model typed for chaining.
   */
  @Override
  public GeoTagPickerSearchEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GeoTagPickerSearchEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  protected SimpleEpoxyHolder createNewHolder(android.view.ViewParent parent) {
    // Each new holder is a fresh SimpleEpoxyHolder; the parent is not used.
    return new SimpleEpoxyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GeoTagPickerSearchEpoxyModel_)) {
      return false;
    }
    // The base comparison covers what EpoxyModel itself holds before this class's fields are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    GeoTagPickerSearchEpoxyModel_ that = (GeoTagPickerSearchEpoxyModel_) o;
    // A listener counts only by being present or absent, so swapping one non-null listener for
    // another keeps the models equal.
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
    // The four text fields below compare by String.equals, and two nulls count as equal.
    if (getCurrentLocation() != that.getCurrentLocation()) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (neighborhood != null ? !neighborhood.equals(that.neighborhood) : that.neighborhood != null) {
      return false;
    }
    if (cityState != null ? !cityState.equals(that.cityState) : that.cityState != null) {
      return false;
    }
    if (distance != null ? !distance.equals(that.distance) : that.distance != null) {
      return false;
    }
    // As with the listeners, only whether onClick is set matters here.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and onClick add 1 when set and 0 when not, and the strings add
    // their own hash or 0 for null, so equal models get equal hashes. For example, with only
    // currentLocation differing, one model adds 1 where the other adds 0 at that step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCurrentLocation() ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (neighborhood != null ? neighborhood.hashCode() : 0);
    result = 31 * result + (cityState != null ? cityState.hashCode() : 0);
    result = 31 * result + (distance != null ? distance.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists currentLocation and the four strings, then the listener as printed by its own
    // toString, and appends the base model's string.
    return "GeoTagPickerSearchEpoxyModel_{"
        + "currentLocation=" + getCurrentLocation() + ", " + "name=" + name + ", " + "neighborhood=" + neighborhood + ", " + "cityState=" + cityState + ", " + "distance=" + distance + ", " + "onClick=" + onClick
        + "}" + super.toString();
  }
}
