/*
 * Wraps the header model with chainable setters for the loading flag, an int title and optional
 * title parameters, plus optional bound, unbound and visibility listeners. Every field setter
 * calls onMutation before writing, and addTo registers the model with debug validation, so
 * handlePreBind and handlePostBind can detect a field that changed after the model was added. The
 * listeners fire around the base class's own unbind and visibility handling. equals and hashCode
 * compare the three header values in full but the listeners only by presence, which is what the
 * controller's diffing sees.
 */
package com.welrotra.classifieds.classifiedDetails.relatedClassifieds;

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

public class ClassifiedDetailsHeaderEpoxyModel_ extends ClassifiedDetailsHeaderEpoxyModel
    implements GeneratedModel<ViewBindingHolder>, ClassifiedDetailsHeaderEpoxyModelBuilder {
  /**
   * Each optional callback stays null until its setter runs, and equals and hashCode look only at
   * whether it is set, not at which instance it holds.
   */
  private OnModelBoundListener<ClassifiedDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ClassifiedDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ClassifiedDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ClassifiedDetailsHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time, which is the snapshot that
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder viewHolder,
      final int position) {
    // Fails with this message before the view is bound if any field changed after addTo, because
    // the diff was computed from the add-time state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder viewHolder, int position) {
    // The listener runs before the check below, so a listener that changes the model is reported
    // with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ onBind(
      OnModelBoundListener<ClassifiedDetailsHeaderEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before the assignment so that Epoxy can reject a change to a model already
    // added to a controller. Every setter in this class follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder viewHolder) {
    // The base unbind runs first, so the listener is called only after the model's own unbind work
    // is done.
    super.unbind(viewHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, viewHolder);
    }
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<ClassifiedDetailsHeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder viewHolder) {
    // The listener hears about the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClassifiedDetailsHeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder viewHolder) {
    // This takes the same approach as the state callback: the listener gets the raw percentages
    // and pixel sizes first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ClassifiedDetailsHeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ showLoading(boolean showLoading) {
    onMutation();
    super.setShowLoading(showLoading);
    return this;
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ title(int title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ titleParams(@Nullable String titleParams) {
    onMutation();
    super.setTitleParams(titleParams);
    return this;
  }

  /**
   * The id, layout, span and show overrides only narrow the return type to this class, so chained
   * calls keep access to the setters above. They do not call onMutation here.
   */
  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassifiedDetailsHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClassifiedDetailsHeaderEpoxyModel_)) {
      return false;
    }
    // Base equality must hold before this class's own fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    ClassifiedDetailsHeaderEpoxyModel_ that = (ClassifiedDetailsHeaderEpoxyModel_) o;
    // Listeners count only by presence. Two models holding different listener instances, such as
    // fresh lambdas on each build, still compare equal, so a new listener alone does not trigger a
    // rebind.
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
    if (getShowLoading() != that.getShowLoading()) {
      return false;
    }
    // title is an int, so != compares values. titleParams below is nullable and needs the
    // null-safe equals.
    if (getTitle() != that.getTitle()) {
      return false;
    }
    if (getTitleParams() != null ? !getTitleParams().equals(that.getTitleParams()) : that.getTitleParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals, with each listener adding 1 or 0 by presence. For example, with base
    // hash h and only a bound listener set, this step gives 31*h + 1, and with no listener it
    // gives 31*h.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getShowLoading() ? 1 : 0);
    result = 31 * result + getTitle();
    result = 31 * result + (getTitleParams() != null ? getTitleParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // super.toString is appended after the closing brace, so the base fields print after these
    // three.
    return "ClassifiedDetailsHeaderEpoxyModel_{"
        + "showLoading=" + getShowLoading()
        + ", title=" + getTitle()
        + ", titleParams=" + getTitleParams()
        + "}"
        + super.toString();
  }
}
