/*
 * Adds Epoxy's builder, callback and change-detection plumbing to
 * InterestedBuyerEmptyOptionEpoxyModel. Each setter first calls onMutation, which lets Epoxy
 * reject changes once the model has been added to a controller, then stores the value and returns
 * this. After addTo, handlePreBind and handlePostBind compare the current hashCode with the one
 * recorded at add time. That means equals and hashCode define both what Epoxy diffs on and what
 * counts as an illegal late change. Lifecycle calls from Epoxy are forwarded to the optional
 * bound, unbound and visibility listeners, and each forward is skipped when its listener is null.
 */
package com.welrotra.classifieds.markbuyer.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.markbuyer.SoldOption;

public class InterestedBuyerEmptyOptionEpoxyModel_ extends InterestedBuyerEmptyOptionEpoxyModel implements GeneratedModel<ViewBindingHolder>, InterestedBuyerEmptyOptionEpoxyModelBuilder {
  /**
   * Optional callback that, when set, runs after every bind and before the post-bind consistency
   * check.
   */
  private OnModelBoundListener<InterestedBuyerEmptyOptionEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InterestedBuyerEmptyOptionEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InterestedBuyerEmptyOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InterestedBuyerEmptyOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public InterestedBuyerEmptyOptionEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller. addWithDebugValidation then records its
    // state as the baseline for the later bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Throws if any field counted in hashCode changed after addTo, for example if soldOption was
    // reassigned after the controller took the model.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below. A listener that changes soldOption, or
      // sets a callback on this model, therefore makes that check fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ onBind(
      OnModelBoundListener<InterestedBuyerEmptyOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the listener here, whereas the two visibility methods call their
    // listener before super.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ onUnbind(
      OnModelUnboundListener<InterestedBuyerEmptyOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)  {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InterestedBuyerEmptyOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null)  {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InterestedBuyerEmptyOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ soldOption(SoldOption soldOption) {
    // onMutation runs before the assignment, so a change to a model already added to a controller
    // is rejected before any state changes.
    onMutation();
    this.soldOption = soldOption;
    return this;
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ listener(SelectedBuyerListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InterestedBuyerEmptyOptionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InterestedBuyerEmptyOptionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InterestedBuyerEmptyOptionEpoxyModel_ that = (InterestedBuyerEmptyOptionEpoxyModel_) o;
    // Callbacks are compared only by presence, not identity. Rebuilding with a fresh lambda each
    // time therefore does not make Epoxy see the item as changed.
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
    // soldOption is the only field here compared by value. A null soldOption equals only another
    // null.
    if (soldOption != null ? !soldOption.equals(that.soldOption) : that.soldOption != null) {
      return false;
    }
    // The listener also counts only as present or absent. Swapping one SelectedBuyerListener for
    // another leaves the models equal, so Epoxy does not rebind for that change alone.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each callback adds 1 or 0, soldOption adds its own hash, and every step
    // first multiplies by 31 with int overflow wrapping. For base hash h, no callbacks, a null
    // soldOption and a listener set, the result is h*31^6 + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (soldOption != null ? soldOption.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only soldOption and listener, then appends the base class's string. The four callbacks
    // are not shown.
    return "InterestedBuyerEmptyOptionEpoxyModel_{" +
        "soldOption=" + soldOption +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
