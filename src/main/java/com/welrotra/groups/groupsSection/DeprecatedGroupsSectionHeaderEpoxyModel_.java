/*
 * Implements the header builder. Each setter either writes the parent model's title or
 * createGroupListener field or stores one of four lifecycle listeners, then returns this so calls
 * can chain. After the model is added to a controller, addTo, handlePreBind and handlePostBind
 * check that no setter has run since. A header must therefore be fully configured before it is
 * added, and left untouched while it is bound. Bind, unbind and visibility callbacks are forwarded
 * to the stored listeners. equals and hashCode compare the title by value but the listeners only
 * by whether they are set, and this decides when Epoxy treats two headers as changed.
 */
package com.welrotra.groups.groupsSection;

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
 * Epoxy view data holder to render header with title and an optional create group button.
 */
public class DeprecatedGroupsSectionHeaderEpoxyModel_ extends DeprecatedGroupsSectionHeaderEpoxyModel implements GeneratedModel<ViewBindingHolder>, DeprecatedGroupsSectionHeaderEpoxyModelBuilder {
  /**
   * These four listeners stay null until set through onBind, onUnbind, onVisibilityStateChanged
   * and onVisibilityChanged. Each is invoked only when it is non-null.
   */
  private OnModelBoundListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo. It records this model against the controller, so that the later
    // validateStateHasNotChangedSinceAdded calls can detect a change made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before the view is bound. It fails if a setter changed the model after addTo, because
    // the diff Epoxy already computed from the added state would then be out of date.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that calls a setter on this
    // model during binding is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ onBind(
      OnModelBoundListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> listener)
       {
    // onMutation guards every setter, including the listener setters. It rejects changes to a
    // model that is already added to a controller, so listeners must also be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's unbind runs first, so the listener is called only after the base model has
    // finished its own unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> listener)
       {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // Unlike unbind, the listener here runs before the parent's handling of the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> listener)
       {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // The same order as above applies: the listener first, then the parent, with all four
    // measurements passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> listener)
       {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ createGroupListener(
      OnModelClickListener<DeprecatedGroupsSectionHeaderEpoxyModel_, ViewBindingHolder> createGroupListener) {
    onMutation();
    // Passing null clears any listener set earlier by either overload.
    if (createGroupListener == null) {
      this.createGroupListener = null;
    } else {
      // Wrapping adapts the model-aware listener to View.OnClickListener, which the other overload
      // assigns to the same field. The wrapper's clicks can then report this model and the
      // position.
      this.createGroupListener = new WrappedEpoxyModelClickListener<>(createGroupListener);
    }
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ createGroupListener(View.OnClickListener createGroupListener) {
    onMutation();
    this.createGroupListener = createGroupListener;
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ id(long id) {
    // The id, layout, span-size and show/hide overrides only delegate to the parent. They narrow
    // the return type to this class, so a chain that starts with one of them can still reach title
    // and createGroupListener.
    super.id(id);
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeprecatedGroupsSectionHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeprecatedGroupsSectionHeaderEpoxyModel_)) return false;
    // super.equals compares the base model's own state before this class's fields are checked.
    if (!super.equals(o)) return false;
    DeprecatedGroupsSectionHeaderEpoxyModel_ that = (DeprecatedGroupsSectionHeaderEpoxyModel_) o;
    // Listeners are compared only by being null or not. Two headers with different non-null click
    // lambdas count as equal, so rebuilding with a fresh lambda does not make Epoxy see a changed
    // row, while adding or removing a listener does.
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
    // title is compared by value, and a null title equals only another null title.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((createGroupListener == null) != (that.createGroupListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener contributes 1 if set or 0 if not. For example, with a title
    // and only createGroupListener set, the four listener steps each multiply by 31 and add 0. The
    // title's hash is then folded in, and the last step is 31 * result + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (createGroupListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the title and the listener's own toString, followed by the parent's toString.
    return "DeprecatedGroupsSectionHeaderEpoxyModel_{" +
        "title=" + title +
        ", createGroupListener=" + createGroupListener +
        "}" + super.toString();
  }
}
