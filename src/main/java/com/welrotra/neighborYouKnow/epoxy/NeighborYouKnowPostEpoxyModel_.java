/*
 * Holds a post row's title, body, click listener and four optional lifecycle listeners, and
 * forwards Epoxy's bind, unbind and visibility callbacks to those listeners. Each chaining setter
 * returns this, so a controller can configure and add the model in one expression. addTo registers
 * the model for debug validation. The pre-bind and post-bind hooks then check that its state has
 * stayed the same from adding through binding. Listener fields count only by whether they are set,
 * so replacing one listener with another does not alter equals or hashCode.
 */
package com.welrotra.neighborYouKnow.epoxy;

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
import com.welrotra.feed.R;

/**
 * Every property and listener setter calls onMutation before writing. This lets Epoxy detect a
 * change made after the model was added to a controller.
 */
public class NeighborYouKnowPostEpoxyModel_ extends NeighborYouKnowPostEpoxyModel implements GeneratedModel<ViewBindingHolder>, NeighborYouKnowPostEpoxyModelBuilder {
  /**
   * Null until a caller sets it; every callback below checks for null first, so an unset listener
   * is simply skipped.
   */
  private OnModelBoundListener<NeighborYouKnowPostEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NeighborYouKnowPostEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NeighborYouKnowPostEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NeighborYouKnowPostEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Calls super first so the model joins the controller, then registers it for the controller's
    // debug checks on later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before the view is bound: a setter called after adding but before binding is reported
    // here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model is
    // reported with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ onBind(
      OnModelBoundListener<NeighborYouKnowPostEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The unbind listener is told only after super.unbind has returned.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ onUnbind(
      OnModelUnboundListener<NeighborYouKnowPostEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Unlike unbind, the listener here runs before the parent class handles the visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NeighborYouKnowPostEpoxyModel_, ViewBindingHolder> listener) {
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
  public NeighborYouKnowPostEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NeighborYouKnowPostEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ postTitle(String postTitle) {
    onMutation();
    // The three post setters write through the parent's setters, and equals, hashCode and toString
    // read the values back through the parent's getters.
    super.setPostTitle(postTitle);
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ postBody(String postBody) {
    onMutation();
    super.setPostBody(postBody);
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only narrow the return type to this class, so a
    // chain keeps access to the post setters.
    super.id(id);
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NeighborYouKnowPostEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row's layout when no layout(int) call has set one.
    return R.layout.neighbor_you_know_post_item;
  }

  @Override
  public boolean equals(Object o) {
    // Equal only if the parent's state matches, the same listeners are set on both, titles and
    // bodies match by value, and both have or both lack a click listener.
    if (o == this) {
      return true;
    }
    if (!(o instanceof NeighborYouKnowPostEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NeighborYouKnowPostEpoxyModel_ that = (NeighborYouKnowPostEpoxyModel_) o;
    // Compared by presence only: two models with different non-null bound listeners still pass
    // this check.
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
    // Null-safe: a null title equals only another null title, never a non-null one.
    if (getPostTitle() != null ? !getPostTitle().equals(that.getPostTitle()) : that.getPostTitle() != null) {
      return false;
    }
    if (getPostBody() != null ? !getPostBody().equals(that.getPostBody()) : that.getPostBody() != null) {
      return false;
    }
    // Two separate click lambdas count as equal here, so rebuilding the lambda on every controller
    // pass does not make the model look changed.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike: each listener adds 1 if set and 0 if not, and
    // each string adds its own hash. For example, with every listener unset the parent hash h
    // becomes 31^4*h before the title term is folded in.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPostTitle() != null ? getPostTitle().hashCode() : 0);
    result = 31 * result + (getPostBody() != null ? getPostBody().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the post fields, then appends the parent's own text after the closing brace.
    return "NeighborYouKnowPostEpoxyModel_{"
        + "postTitle=" + getPostTitle()
        + ", postBody=" + getPostBody()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
