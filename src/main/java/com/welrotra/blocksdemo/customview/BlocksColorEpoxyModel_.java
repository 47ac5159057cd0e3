/*
 * Wraps the colour-tile model with chained setters, listener hooks and the value equality Epoxy
 * needs to diff models. Data and listener setters call onMutation before writing, so Epoxy can
 * reject edits once the model is in a controller. addTo records the model's state, and
 * handlePreBind and handlePostBind check that this state has not drifted before or during binding.
 * equals and hashCode cover colorRes, label and whether each of the four listeners is set, so the
 * diff sees a change when any of these differ.
 */
package com.welrotra.blocksdemo.customview;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.NotNull;

public class BlocksColorEpoxyModel_ extends BlocksColorEpoxyModel implements GeneratedModel<ViewBindingHolder>, BlocksColorEpoxyModelBuilder {
  /**
   * The four listener fields start null; each hook below checks for null and skips the callback
   * when none is set.
   */
  private OnModelBoundListener<BlocksColorEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlocksColorEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlocksColorEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlocksColorEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Runs after super.addTo so the model is already in the controller when addWithDebugValidation
    // records it for the checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Throws with this message if the model's state differs from what was captured in addTo,
    // catching edits made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the validation below, so a listener that edits the model also
    // fails that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlocksColorEpoxyModel_ onBind(
      OnModelBoundListener<BlocksColorEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before the assignment, so an edit it rejects leaves the previous listener
    // in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first and the listener after it; both visibility hooks below do the
    // reverse and notify the listener before the base class.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlocksColorEpoxyModel_ onUnbind(
      OnModelUnboundListener<BlocksColorEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlocksColorEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlocksColorEpoxyModel_, ViewBindingHolder> listener) {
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
  public BlocksColorEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlocksColorEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlocksColorEpoxyModel_ colorRes(int colorRes) {
    // After the mutation check the value goes through the superclass setter, and it then feeds
    // equals, hashCode and toString through getColorRes.
    onMutation();
    super.setColorRes(colorRes);
    return this;
  }

  @Override
  public BlocksColorEpoxyModel_ label(@NotNull CharSequence label) {
    onMutation();
    super.setLabel(label);
    return this;
  }

  @Override
  public BlocksColorEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only forward to the base model and return this,
    // so a chain keeps access to colorRes and label.
    super.id(id);
    return this;
  }

  @Override
  public BlocksColorEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlocksColorEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlocksColorEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlocksColorEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlocksColorEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlocksColorEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlocksColorEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlocksColorEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BlocksColorEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlocksColorEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type come first, then super.equals compares the base model's own state before
    // this class's fields are checked.
    if (o == this) return true;
    if (!(o instanceof BlocksColorEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BlocksColorEpoxyModel_ that = (BlocksColorEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so a new lambda on
    // every build does not make two otherwise equal models differ; adding or removing a listener
    // does.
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
    if (getColorRes() != that.getColorRes()) {
      return false;
    }
    // Null-safe label comparison: two null labels are equal, and a null label against a non-null
    // one is unequal.
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with a multiply-by-31 step in int arithmetic, which wraps on overflow. A
    // set listener adds 1 at its step, so two models that differ only by a bound listener get
    // hashes that differ by 31 to the fifth, 28629151, because five more steps follow it.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getColorRes();
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists colorRes and label, then appends the base model's text; listeners are left out.
    return "BlocksColorEpoxyModel_{"
        + "colorRes=" + getColorRes()
        + ", label=" + getLabel()
        + "}" + super.toString();
  }
}
