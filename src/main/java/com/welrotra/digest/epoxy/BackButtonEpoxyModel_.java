/*
 * Fluent Epoxy model for a back-button row: its setters store a click listener, a title and a
 * toggleDraggable callback on BackButtonEpoxyModel and return this, so calls can be chained. It
 * also keeps four optional hooks, which the bind, unbind and visibility callbacks fire. equals and
 * hashCode compare the title by value and every listener, hook or callback only by whether it is
 * set, and that decides when two builds see the row as changed. After addTo, handlePreBind and
 * handlePostBind check that the model's state has not moved since it was added.
 */
package com.welrotra.digest.epoxy;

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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Adds listener hooks and fluent setters to BackButtonEpoxyModel. Every setter of bound state calls onMutation
 * before writing, so a change after the model joins a controller is caught.
 */
public class BackButtonEpoxyModel_ extends BackButtonEpoxyModel implements GeneratedModel<ViewBindingHolder>, BackButtonEpoxyModelBuilder {
  /**
   * Hooks are set through onBind, onUnbind and the two onVisibility setters, and null means no
   * hook. In equals and hashCode each counts only as set or unset.
   */
  private OnModelBoundListener<BackButtonEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BackButtonEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BackButtonEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BackButtonEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BackButtonEpoxyModel_() {
    super();
  }

  /**
   * The base class adds the model to the controller first, and then addWithDebugValidation records
   * the model for the mutation checks run at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // Fails with this message if the model's state differs from what was recorded at addTo;
    // position goes into the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound hook runs before the check, so a hook that changes the model fails at once with
    // the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BackButtonEpoxyModel_ onBind(OnModelBoundListener<BackButtonEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation runs before the assignment, so if it rejects the change the old listener is left
    // in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, so the unbound hook sees the holder after the row's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BackButtonEpoxyModel_ onUnbind(OnModelUnboundListener<BackButtonEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Unlike unbind, the hook runs before the base handler here.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BackButtonEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BackButtonEpoxyModel_, ViewBindingHolder> listener) {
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
  public BackButtonEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BackButtonEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BackButtonEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Getters skip onMutation, so the state can be read at any time, even after the model has been
   * added.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public BackButtonEpoxyModel_ clickListener(final OnModelClickListener<BackButtonEpoxyModel_, ViewBindingHolder> clickListener) {
    onMutation();
    // A null listener clears the field; null is never wrapped.
    if (clickListener == null) {
      this.clickListener = null;
    }
    else {
      // The wrapper hands the model and its holder to the callback along with the view. Both
      // overloads write the same clickListener field, so the last call wins.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BackButtonEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public BackButtonEpoxyModel_ toggleDraggable(@Nullable Function1<? super Boolean, Unit> toggleDraggable) {
    onMutation();
    // The property lives in BackButtonEpoxyModel and is written through its setter. The getter
    // below reads it back through getToggleDraggable.
    super.setToggleDraggable(toggleDraggable);
    return this;
  }

  public Function1<? super Boolean, Unit> toggleDraggable() {
    return getToggleDraggable();
  }

  @Override
  public BackButtonEpoxyModel_ id(long id) {
    // Each id, layout and spanSizeOverride overload only forwards to the base class and returns
    // this, so a chain keeps the BackButtonEpoxyModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public BackButtonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BackButtonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BackButtonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BackButtonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BackButtonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BackButtonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BackButtonEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BackButtonEpoxyModel_)) {
      return false;
    }
    // The base class's own equality has to hold before the fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }
    BackButtonEpoxyModel_ that = (BackButtonEpoxyModel_) o;
    // Presence only: two models with different non-null listeners are equal, so replacing one
    // listener with another is not seen as a change by a diff that uses equals.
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    // Null-safe: two null titles are equal, and a null title never equals a set one.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((getToggleDraggable() == null) != (that.getToggleDraggable() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike. With super's hash h, a model with only a click
    // listener set and a null title gives 31^7·h + 961 (the click listener adds 1, which is then
    // multiplied by 31 twice), wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getToggleDraggable() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the callback print through their own toString. The base model's string is
    // appended after the closing brace.
    return "BackButtonEpoxyModel_{"
        + "clickListener=" + clickListener + ", " + "title=" + title + ", " + "toggleDraggable=" + getToggleDraggable()
        + "}" + super.toString();
  }
}
