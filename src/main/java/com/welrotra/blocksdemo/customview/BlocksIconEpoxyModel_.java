/*
 * Wraps the icon model with chained setters, a holder factory, listener hooks and value equality
 * for Epoxy's diff. iconRes and the listener setters call onMutation before writing. addTo records
 * the model's state, and the pre- and post-bind hooks check that this state is unchanged.
 * createNewHolder supplies the SimpleEpoxyHolder that the bind, unbind and visibility hooks then
 * pass to the listeners. Equality rests on the superclass, iconRes and which listeners are set.
 */
package com.welrotra.blocksdemo.customview;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

public class BlocksIconEpoxyModel_ extends BlocksIconEpoxyModel implements GeneratedModel<SimpleEpoxyHolder>, BlocksIconEpoxyModelBuilder {
  private OnModelBoundListener<BlocksIconEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlocksIconEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlocksIconEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlocksIconEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is in the controller before its state is recorded for
    // the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected SimpleEpoxyHolder createNewHolder(ViewParent parent) {
    // Returns a fresh, empty holder for each view holder that shows this model; that holder is
    // what every hook below receives.
    return new SimpleEpoxyHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleEpoxyHolder object,
      final int position) {
    // Fails with this message if the model changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SimpleEpoxyHolder object, int position) {
    // The listener runs before the post-bind check, so a listener that edits the model fails that
    // check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlocksIconEpoxyModel_ onBind(
      OnModelBoundListener<BlocksIconEpoxyModel_, SimpleEpoxyHolder> listener) {
    // onMutation precedes the assignment, so an edit it rejects leaves the previous listener in
    // place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SimpleEpoxyHolder object) {
    // The base unbind runs before the listener, the opposite order from the visibility hooks
    // below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlocksIconEpoxyModel_ onUnbind(
      OnModelUnboundListener<BlocksIconEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
    // The listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlocksIconEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlocksIconEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SimpleEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlocksIconEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlocksIconEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlocksIconEpoxyModel_ iconRes(int iconRes) {
    // After the mutation check the value goes through the superclass setter; it is the only field
    // of this class in equals, hashCode and toString.
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  @Override
  public BlocksIconEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only forward to the base model and return this
    // for chaining.
    super.id(id);
    return this;
  }

  @Override
  public BlocksIconEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlocksIconEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlocksIconEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlocksIconEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlocksIconEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlocksIconEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlocksIconEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlocksIconEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BlocksIconEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlocksIconEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BlocksIconEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BlocksIconEpoxyModel_ that = (BlocksIconEpoxyModel_) o;
    // Listeners count only as set or unset, so a new lambda instance each build keeps models
    // equal.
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
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Multiply-by-31 fold in wrapping int arithmetic: with no listeners set the result is the base
    // hash times 31 to the fifth plus iconRes, so two icons that differ only in iconRes differ in
    // hash by exactly the difference of their resource ids.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getIconRes();
    return result;
  }

  @Override
  public String toString() {
    // Shows iconRes, then appends the base model's text.
    return "BlocksIconEpoxyModel_{"
        + "iconRes=" + getIconRes()
        + "}" + super.toString();
  }
}
