package com.welrotra.blocks.viewgroups;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.welrotra.blocks.spacing.Spacing;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated Epoxy model for the linear layout group. Every attribute setter calls onMutation
 * before delegating to the parent's setter, so Epoxy can reject changes to a model already added
 * to a controller. Bind, unbind and visibility callbacks are forwarded to optional listeners held
 * in four fields. Validation runs before and after binding to catch changes made in between.
 * equals and hashCode cover the layout attributes, but treat listeners only as present or absent,
 * so swapping one listener for another never makes two models unequal.
 */
public class LinearLayoutEpoxyModel_ extends LinearLayoutEpoxyModel implements GeneratedModel<ModelGroupHolder>, LinearLayoutEpoxyModelBuilder {
  /**
   * Each of the four listener fields starts null and is set through its own chained setter. A null
   * field means that callback is skipped.
   */
  private OnModelBoundListener<LinearLayoutEpoxyModel_, ModelGroupHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LinearLayoutEpoxyModel_, ModelGroupHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LinearLayoutEpoxyModel_, ModelGroupHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LinearLayoutEpoxyModel_, ModelGroupHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The child models passed here go straight to the parent constructor; this class keeps no copy.
   */
  public LinearLayoutEpoxyModel_(@NotNull List<? extends EpoxyModel<?>> modelList) {
    super(modelList);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, then the model registers itself with debug validation, which
    // records the state later checked by handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ModelGroupHolder object,
      final int position) {
    // Fails if the model's state differs from when it was added, with a message pointing at
    // changes made between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ModelGroupHolder object, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // is caught by the same check as a change made inside bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LinearLayoutEpoxyModel_ onBind(
      OnModelBoundListener<LinearLayoutEpoxyModel_, ModelGroupHolder> listener) {
    // onMutation comes before the assignment so a rejected change leaves the field untouched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ModelGroupHolder object) {
    // The parent unbinds first, so the listener sees the holder after the parent's unbind work is
    // done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LinearLayoutEpoxyModel_ onUnbind(
      OnModelUnboundListener<LinearLayoutEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ModelGroupHolder object) {
    // Unlike unbind, the listener here runs before the parent's handling of the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LinearLayoutEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LinearLayoutEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ModelGroupHolder object) {
    // The listener gets the same four visibility values as the parent, followed by the holder.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LinearLayoutEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LinearLayoutEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ orientation(int orientation) {
    // Every attribute setter below repeats this pattern: onMutation, the parent setter, then
    // return this for chaining.
    onMutation();
    super.setOrientation(orientation);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ width(@Nullable Integer width) {
    onMutation();
    super.setWidth(width);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ height(@Nullable Integer height) {
    onMutation();
    super.setHeight(height);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ weight(@Nullable Float weight) {
    onMutation();
    super.setWeight(weight);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ padding(@NotNull Spacing padding) {
    onMutation();
    super.setPadding(padding);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ backgroundRes(int backgroundRes) {
    onMutation();
    super.setBackgroundRes(backgroundRes);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ layoutGravity(int layoutGravity) {
    onMutation();
    super.setLayoutGravity(layoutGravity);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ onClickListener(
      @Nullable OnModelClickListener<LinearLayoutEpoxyModel_, ModelGroupHolder> onClickListener) {
    onMutation();
    // Passing null clears the listener. Otherwise the model-aware listener is wrapped into the
    // plain View.OnClickListener the parent stores, so both overloads write the same property and
    // getOnClickListener sees either kind.
    if (onClickListener == null) {
      super.setOnClickListener(null);
    } else {
      super.setOnClickListener(new WrappedEpoxyModelClickListener<>(onClickListener));
    }
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ onClickListener(@Nullable View.OnClickListener onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ shouldSaveViewState(boolean shouldSaveViewState) {
    // Unlike the attribute setters, this and the id, layout, span and show setters below call no
    // onMutation here; they return this only so the concrete type survives chaining.
    super.shouldSaveViewState(shouldSaveViewState);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LinearLayoutEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuits, then type, then the parent's own equality, before any field here is
    // compared.
    if (o == this) return true;
    if (!(o instanceof LinearLayoutEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    LinearLayoutEpoxyModel_ that = (LinearLayoutEpoxyModel_) o;
    // Listeners count only by presence. Two models holding different bound listeners are equal, so
    // replacing a listener alone does not make Epoxy see a change.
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
    if (getOrientation() != that.getOrientation()) {
      return false;
    }
    // Width, height, weight and padding are objects, so they are compared with equals. For
    // example, two separately boxed widths of 200 can be different objects, and == would call them
    // unequal.
    if (getWidth() != null ? !getWidth().equals(that.getWidth()) : that.getWidth() != null) {
      return false;
    }
    if (getHeight() != null ? !getHeight().equals(that.getHeight()) : that.getHeight() != null) {
      return false;
    }
    if (getWeight() != null ? !getWeight().equals(that.getWeight()) : that.getWeight() != null) {
      return false;
    }
    if (getPadding() != null ? !getPadding().equals(that.getPadding()) : that.getPadding() != null) {
      return false;
    }
    if (getBackgroundRes() != that.getBackgroundRes()) {
      return false;
    }
    if (getLayoutGravity() != that.getLayoutGravity()) {
      return false;
    }
    // The click listener, wrapped or plain, is also compared only by presence.
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, mirroring equals. Two models that differ only in which bound
    // listener they hold both add 1 and keep the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The int fields orientation, backgroundRes and layoutGravity are added directly. Nullable
    // fields add their hashCode, or 0 when null.
    result = 31 * result + getOrientation();
    result = 31 * result + (getWidth() != null ? getWidth().hashCode() : 0);
    result = 31 * result + (getHeight() != null ? getHeight().hashCode() : 0);
    result = 31 * result + (getWeight() != null ? getWeight().hashCode() : 0);
    result = 31 * result + (getPadding() != null ? getPadding().hashCode() : 0);
    result = 31 * result + getBackgroundRes();
    result = 31 * result + getLayoutGravity();
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener fields are left out of the text; only the click listener is printed, followed
    // by the parent's toString.
    return "LinearLayoutEpoxyModel_{"
        + "orientation=" + getOrientation()
        + ", width=" + getWidth()
        + ", height=" + getHeight()
        + ", weight=" + getWeight()
        + ", padding=" + getPadding()
        + ", backgroundRes=" + getBackgroundRes()
        + ", layoutGravity=" + getLayoutGravity()
        + ", onClickListener=" + getOnClickListener()
        + "}" + super.toString();
  }
}
