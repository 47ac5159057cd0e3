/*
 * Implements the charity filter section model's builder on top of CharityFilterSectionEpoxyModel,
 * storing optional bound, unbound and visibility listeners and calling them from Epoxy's lifecycle
 * hooks. Every property and listener setter first calls onMutation, which in Epoxy refuses changes
 * once the model has been added to a controller, then stores the value and returns this for
 * chaining. The bind hooks check that the model state did not change between add and bind, or
 * during bind. Equality and hashing cover the controller, the smooth-scroll flag and only whether
 * each listener is set, so Epoxy's diffing treats fresh listener instances as no change.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public class CharityFilterSectionEpoxyModel_ extends CharityFilterSectionEpoxyModel implements GeneratedModel<ViewBindingHolder>, CharityFilterSectionEpoxyModelBuilder {
  /**
   * The listener fields are optional; each hook checks for null before calling one, and equals
   * looks only at whether each is set.
   */
  private OnModelBoundListener<CharityFilterSectionEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CharityFilterSectionEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CharityFilterSectionEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CharityFilterSectionEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so the bind hooks below can detect later changes when
    // the controller's debug validation is on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Fails if the model changed between addTo and this bind, which catches setters called after
    // the model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the check below, so a listener that mutates the model during bind
    // is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CharityFilterSectionEpoxyModel_ onBind(
      OnModelBoundListener<CharityFilterSectionEpoxyModel_, ViewBindingHolder> onModelBoundListener) {
    // Rejects the change if this model is already added to a controller; the same guard opens
    // every property and listener setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CharityFilterSectionEpoxyModel_ onUnbind(
      OnModelUnboundListener<CharityFilterSectionEpoxyModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The listener is told before the parent handles the new visibility state; the percentage
    // callback below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CharityFilterSectionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CharityFilterSectionEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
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
  public CharityFilterSectionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CharityFilterSectionEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CharityFilterSectionEpoxyModel_ causeFilterEpoxyController(
      ChooseCauseFilterEpoxyController causeFilterEpoxyController) {
    onMutation();
    // Writes the inherited field directly, unlike hasNotifiedSmoothScroll, which goes through the
    // parent's setter.
    this.causeFilterEpoxyController = causeFilterEpoxyController;
    return this;
  }

  @Override
  public CharityFilterSectionEpoxyModel_ hasNotifiedSmoothScroll(
      boolean hasNotifiedSmoothScroll) {
    onMutation();
    super.setHasNotifiedSmoothScroll(hasNotifiedSmoothScroll);
    return this;
  }

  @Override
  public CharityFilterSectionEpoxyModel_ id(long id) {
    // The id, layout and span size overrides only narrow the return type so chains keep this
    // class; the parent does the work, without an onMutation call here.
    super.id(id);
    return this;
  }

  @Override
  public CharityFilterSectionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CharityFilterSectionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CharityFilterSectionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CharityFilterSectionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CharityFilterSectionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CharityFilterSectionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CharityFilterSectionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CharityFilterSectionEpoxyModel_ show() {
    // show and hide are not in the builder interface, but they are overridden to keep the return
    // type for chaining.
    super.show();
    return this;
  }

  @Override
  public CharityFilterSectionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CharityFilterSectionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CharityFilterSectionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CharityFilterSectionEpoxyModel_ that = (CharityFilterSectionEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so two models holding different lambdas
    // still match, and Epoxy does not rebind just because a listener instance is new.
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
    // The controller is compared with its own equals; null on both sides counts as equal.
    if (causeFilterEpoxyController != null ? !causeFilterEpoxyController.equals(that.causeFilterEpoxyController) : that.causeFilterEpoxyController != null) {
      return false;
    }
    if (getHasNotifiedSmoothScroll() != that.getHasNotifiedSmoothScroll()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals in the same order; for example, a super hash of 0 with only
    // the bound listener set and everything else null or false gives 1 after the first step, then
    // 31, 961, 29791, 923521 and 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (causeFilterEpoxyController != null ? causeFilterEpoxyController.hashCode() : 0);
    result = 31 * result + (getHasNotifiedSmoothScroll() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the two section fields, then appends the parent's own description.
    return "CharityFilterSectionEpoxyModel_{"
        + "causeFilterEpoxyController=" + causeFilterEpoxyController
        + ", hasNotifiedSmoothScroll=" + getHasNotifiedSmoothScroll()
        + "}"
        + super.toString();
  }
}
