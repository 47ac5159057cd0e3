/*
 * Concrete Epoxy model for an event row, adding chainable setters, optional lifecycle listeners
 * and value equality on top of EventModel. Setters that change state call onMutation before
 * writing. Epoxy calls addTo when the model joins a controller, handlePreBind and handlePostBind
 * around each bind, and unbind when the view is released. The bind hooks check the model against
 * its state at add time, and equals and hashCode define that state: content fields and whether
 * each listener is set count, while which listener object is set does not.
 */
package com.welrotra.developersettings.eventviewer;

import android.text.SpannableStringBuilder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public class EventModel_ extends EventModel implements GeneratedModel<ViewBindingHolder>, EventModelBuilder {
  /**
   * Each of the four listener fields stays null until its setter is called, and every callback
   * skips a null listener, so none of them is required.
   */
  private OnModelBoundListener<EventModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EventModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EventModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EventModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EventModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo has attached the model, and it sets up what the later
    // validateStateHasNotChangedSinceAdded checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Before the view is bound, a model that was changed after addTo fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that edits the model during bind is
    // caught and reported with the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EventModel_ onBind(
      OnModelBoundListener<EventModel_, ViewBindingHolder> listener) {
    // onMutation comes before the write, so a change to a model already added to a controller is
    // caught before the field changes. Every listener setter and content setter here follows the
    // same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // super.unbind runs first, so the listener is called after the superclass has finished its own
    // unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EventModel_ onUnbind(
      OnModelUnboundListener<EventModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Here the listener runs before the superclass handler, which is the reverse of unbind's
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EventModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    // The order matches onVisibilityStateChanged: the listener runs first and the superclass
    // second.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EventModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EventModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EventModel_ itemName(String itemName) {
    onMutation();
    // itemName, date and params are written straight into the fields inherited from EventModel. A
    // null is accepted, and equals treats two nulls as equal.
    this.itemName = itemName;
    return this;
  }

  @Override
  public EventModel_ date(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  @Override
  public EventModel_ params(SpannableStringBuilder params) {
    onMutation();
    this.params = params;
    return this;
  }

  @Override
  public EventModel_ background(int background) {
    onMutation();
    // background goes through setBackground and is read back with getBackground in equals,
    // hashCode and toString.
    super.setBackground(background);
    return this;
  }

  @Override
  public EventModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate to the superclass
    // and return this typed as EventModel_, so chains keep the narrower type. They make no
    // onMutation call of their own.
    super.id(id);
    return this;
  }

  @Override
  public EventModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EventModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public EventModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EventModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EventModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EventModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EventModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EventModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EventModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EventModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventModel_)) {
      return false;
    }
    // super.equals checks the superclass's own state before this class compares its fields.
    if (!super.equals(o)) {
      return false;
    }
    EventModel_ that = (EventModel_) o;
    // Listeners are compared only by whether they are set, not by instance. A model rebuilt with a
    // new lambda in the same slot stays equal, but adding or removing a listener makes it unequal.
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
    if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null) {
      return false;
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (params != null ? !params.equals(that.params) : that.params != null) {
      return false;
    }
    if (getBackground() != that.getBackground()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 if it is set and 0 if it is not, which matches equals. For
    // example, a running value r becomes 31*r + 1 when an onBind listener is set and 31*r when it
    // is not, whichever listener object it is.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (params != null ? params.hashCode() : 0);
    // background is added as its raw int, which keeps hashCode consistent with the int comparison
    // in equals.
    result = 31 * result + getBackground();
    return result;
  }

  @Override
  public String toString() {
    // Lists the content fields and background, then appends the superclass's string. Listeners are
    // left out.
    return "EventModel_{"
        + "itemName=" + itemName
        + ", date=" + date
        + ", params=" + params
        + ", background=" + getBackground()
        + "}"
        + super.toString();
  }
}
