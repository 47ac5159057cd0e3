package com.welrotra.groups.createGroup;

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

/**
 * Generated EpoxyModel for {@link CreateGroupHeaderEpoxyModel}.
 * <p>
 * This class implements CreateGroupHeaderEpoxyModelBuilder to provide a builder for chaining together attribute values to set on this model.
 */
public class CreateGroupHeaderEpoxyModel_ extends CreateGroupHeaderEpoxyModel implements GeneratedModel<ViewBindingHolder>, CreateGroupHeaderEpoxyModelBuilder {
  /**
   * Each of the four callback fields stays null until the matching builder method sets it; null
   * means the hook is skipped.
   */
  private OnModelBoundListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model and records its state at add time, giving the later
    // validateStateHasNotChangedSinceAdded calls a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs just before binding; a change made between adding the model and binding it is reported
    // with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // binding is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ onBind(
      OnModelBoundListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Base unbind runs first and the listener second, so the listener sees the holder after the
    // base class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Here the listener runs before super, the reverse of unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> listener) {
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
  public CreateGroupHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ createButtonEnabled(boolean createButtonEnabled) {
    onMutation();
    // Stored through the base setter; equals, hashCode and toString read it back with
    // getCreateButtonEnabled.
    super.setCreateButtonEnabled(createButtonEnabled);
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ closeListener(
      OnModelClickListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> closeListener_) {
    onMutation();
    // Null clears the listener. A non-null callback is wrapped so it can be stored as a plain
    // View.OnClickListener that forwards clicks to the model-aware callback.
    if (closeListener_ == null) {
      this.closeListener = null;
    } else {
      this.closeListener = new WrappedEpoxyModelClickListener<>(closeListener_);
    }
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ closeListener(View.OnClickListener closeListener_) {
    onMutation();
    // Both overloads write the same closeListener field, so whichever was called last wins.
    this.closeListener = closeListener_;
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ createListener(
      OnModelClickListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> createListener_) {
    onMutation();
    if (createListener_ == null) {
      this.createListener = null;
    } else {
      this.createListener = new WrappedEpoxyModelClickListener<>(createListener_);
    }
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ createListener(View.OnClickListener createListener_) {
    onMutation();
    this.createListener = createListener_;
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ id(long id) {
    // The id, layout, span, show and hide overrides only delegate to super and return this,
    // narrowing the return type so a chained call keeps the builder type.
    super.id(id);
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreateGroupHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CreateGroupHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CreateGroupHeaderEpoxyModel_ that = (CreateGroupHeaderEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so two models with different non-null
    // callbacks count as equal. Passing a fresh lambda on each build therefore does not make a
    // diff treat the model as changed.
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
    // The create-enabled flag is the only field here compared by value.
    if (getCreateButtonEnabled() != that.getCreateButtonEnabled()) {
      return false;
    }
    if ((closeListener == null) != (that.closeListener == null)) {
      return false;
    }
    if ((createListener == null) != (that.createListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each step multiplies by 31 and adds 1 for a set field, 0 otherwise, matching equals. For
    // example, if super's hash is 0 and only createListener is set, the result is 1.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getCreateButtonEnabled() ? 1 : 0);
    _result = 31 * _result + (closeListener != null ? 1 : 0);
    _result = 31 * _result + (createListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the flag and both click listeners, then appends the base model's own toString.
    return "CreateGroupHeaderEpoxyModel_{"
        + "createButtonEnabled=" + getCreateButtonEnabled()
        + ", closeListener=" + closeListener
        + ", createListener=" + createListener
        + "}"
        + super.toString();
  }
}
