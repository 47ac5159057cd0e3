/*
 * Wraps the colour-row model, built from a list of child models, with chained setters, listener
 * hooks and value equality for Epoxy's diff. The label and listener setters call onMutation before
 * writing. addTo records the row's state, and handlePreBind and handlePostBind check that this
 * state is unchanged at bind time. The hooks hand the ModelGroupHolder to the listeners, while
 * equals and hashCode add the label and listener presence on top of whatever the superclass
 * compares.
 */
package com.welrotra.blocksdemo.customview;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BlocksColorRowEpoxyModel_ extends BlocksColorRowEpoxyModel implements GeneratedModel<ModelGroupHolder>, BlocksColorRowEpoxyModelBuilder {
  private OnModelBoundListener<BlocksColorRowEpoxyModel_, ModelGroupHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlocksColorRowEpoxyModel_, ModelGroupHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlocksColorRowEpoxyModel_, ModelGroupHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlocksColorRowEpoxyModel_, ModelGroupHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The child list goes straight to the superclass; this class compares it only through
   * super.equals and super.hashCode.
   */
  public BlocksColorRowEpoxyModel_(@NotNull List<? extends EpoxyModel<?>> modelList) {
    super(modelList);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Runs after super.addTo so the row is already in the controller when its state is recorded
    // for the bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ModelGroupHolder object,
      final int position) {
    // Fails with this message if the row's state changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ModelGroupHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that edits the row fails
    // that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlocksColorRowEpoxyModel_ onBind(
      OnModelBoundListener<BlocksColorRowEpoxyModel_, ModelGroupHolder> listener) {
    // onMutation precedes the assignment, so an edit it rejects leaves the previous listener in
    // place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ModelGroupHolder object) {
    // The base unbind runs before the unbound listener, while both visibility hooks below call the
    // listener first and the base class after.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlocksColorRowEpoxyModel_ onUnbind(
      OnModelUnboundListener<BlocksColorRowEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ModelGroupHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlocksColorRowEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlocksColorRowEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ModelGroupHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlocksColorRowEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlocksColorRowEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlocksColorRowEpoxyModel_ label(@NotNull CharSequence label) {
    // After the mutation check the label goes through the superclass setter and then feeds equals,
    // hashCode and toString through getLabel.
    onMutation();
    super.setLabel(label);
    return this;
  }

  @Override
  public BlocksColorRowEpoxyModel_ shouldSaveViewState(boolean shouldSaveViewState) {
    // Forwards to the base flag and returns this, so the chain stays typed as this row class.
    super.shouldSaveViewState(shouldSaveViewState);
    return this;
  }

  /**
   * These id, layout, span and show/hide overrides only forward to the base model and return this
   * for chaining.
   */
  @Override
  public BlocksColorRowEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlocksColorRowEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlocksColorRowEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlocksColorRowEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlocksColorRowEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlocksColorRowEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlocksColorRowEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlocksColorRowEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlocksColorRowEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BlocksColorRowEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlocksColorRowEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BlocksColorRowEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BlocksColorRowEpoxyModel_ that = (BlocksColorRowEpoxyModel_) o;
    // Listener fields count only as set or unset, so swapping one lambda for another between
    // builds leaves the rows equal; the diff reacts only when a listener is added or removed.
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
    // Two null labels are equal; a null label against a non-null one is not.
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Multiply-by-31 fold in wrapping int arithmetic. With no listeners and a null label every
    // step adds 0, so the result is the base hash times 31 to the fifth; a label adds its own hash
    // at the last step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the label from this class, then appends the base model's text.
    return "BlocksColorRowEpoxyModel_{"
        + "label=" + getLabel()
        + "}" + super.toString();
  }
}
