/*
 * Implements the charity row builder on top of CharityListEpoxyModel and adds Epoxy's checks and
 * optional lifecycle callbacks. Each value setter calls onMutation before it writes, which lets
 * Epoxy report a model that is changed after it was added to a controller. Adding the model
 * records its state; binding then checks that state twice, once before the bind and once after it,
 * using the messages given in the two bind hooks. The equals and hashCode methods decide whether
 * Epoxy's diff sees a row as changed. Listeners count only by whether they are set, while the
 * charity, state and alternate row are compared by value.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.charityList;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.model.Charity;
import com.welrotra.core.view.image.GlideRequests;

import org.jetbrains.annotations.Nullable;

public class CharityListEpoxyModel_ extends CharityListEpoxyModel
    implements GeneratedModel<ViewBindingHolder>, CharityListEpoxyModelBuilder {
  private OnModelBoundListener<CharityListEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CharityListEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CharityListEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CharityListEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added so the checks in the bind hooks have something to
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder dataBindingHolder,
      final int position) {
    // Runs before the view is bound and catches a setter called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the validation, so a listener that changes the model during
    // binding is caught by the "during the bind call" check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CharityListEpoxyModel_ onBind(
      OnModelBoundListener<CharityListEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before the assignment so that a change to a model already added is reported
    // before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Base unbind runs first, then the listener, so the listener sees the holder in its unbound
    // state.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CharityListEpoxyModel_ onUnbind(
      OnModelUnboundListener<CharityListEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // For both visibility callbacks the registered listener runs before the base class handles the
    // event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CharityListEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CharityListEpoxyModel_, ViewBindingHolder> listener) {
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
  public CharityListEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CharityListEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CharityListEpoxyModel_ charity(@Nullable Charity charity) {
    onMutation();
    // Charity, state and alternateRow go through the parent's setters, while the click listener
    // and Glide requests below are assigned to fields directly.
    super.setCharity(charity);
    return this;
  }

  @Override
  public CharityListEpoxyModel_ charityClickedListener(
      CharityClickedListener charityClickedListener) {
    onMutation();
    this.charityClickedListener = charityClickedListener;
    return this;
  }

  @Override
  public CharityListEpoxyModel_ glideRequests(GlideRequests glide) {
    onMutation();
    this.glideRequests = glide;
    return this;
  }

  @Override
  public CharityListEpoxyModel_ state(@Nullable String charityId) {
    onMutation();
    super.setState(charityId);
    return this;
  }

  @Override
  public CharityListEpoxyModel_ alternateRow(@Nullable String alternateRow) {
    onMutation();
    super.setAlternateRow(alternateRow);
    return this;
  }

  @Override
  public CharityListEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate to the parent and narrow the
    // return type so chained calls keep the builder type.
    super.id(id);
    return this;
  }

  @Override
  public CharityListEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CharityListEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CharityListEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CharityListEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CharityListEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CharityListEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CharityListEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CharityListEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CharityListEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CharityListEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CharityListEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CharityListEpoxyModel_ that = (CharityListEpoxyModel_) o;
    // Each listener is compared only by whether it is null. For example, two rows whose click
    // lambdas are different objects but share the same charity, state and alternateRow are equal,
    // so a rebuild that only makes a new lambda causes no rebind.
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
    // Null-safe value comparison: equal when both values are null, or when both are set and
    // equals() holds; the same pattern is used for state and alternateRow.
    if (getCharity() != null ? !getCharity().equals(that.getCharity()) : that.getCharity() != null) {
      return false;
    }
    if ((charityClickedListener == null) != (that.charityClickedListener == null)) {
      return false;
    }
    if ((glideRequests == null) != (that.glideRequests == null)) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    if (getAlternateRow() != null ? !getAlternateRow().equals(that.getAlternateRow()) : that.getAlternateRow() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. A set listener adds 1 and a null one adds 0
    // at its step, so with every field null the result is super.hashCode() multiplied by 31 nine
    // times.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCharity() != null ? getCharity().hashCode() : 0);
    result = 31 * result + (charityClickedListener != null ? 1 : 0);
    result = 31 * result + (glideRequests != null ? 1 : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    result = 31 * result + (getAlternateRow() != null ? getAlternateRow().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString; the parent's description is appended after the
    // closing brace.
    return "CharityListEpoxyModel_{"
        + "charity=" + getCharity()
        + ", charityClickedListener=" + charityClickedListener
        + ", glideRequests=" + glideRequests
        + ", state=" + getState()
        + ", alternateRow=" + getAlternateRow()
        + "}"
        + super.toString();
  }
}
