/*
 * Adds listener storage, chainable setters and value equality on top of
 * PhoneCountryCodeEpoxyModel. Each data or listener setter calls onMutation before writing, so
 * Epoxy can catch changes made after the model was added. addTo records the model's state, and the
 * pre-bind and post-bind hooks check it against that record. equals and hashCode compare the data
 * fields by value but compare listeners only by whether they are set, and Epoxy's diffing uses
 * these to decide whether a row must be rebound.
 */
package com.welrotra.phoneconfirmation.epoxy;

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

public class PhoneCountryCodeEpoxyModel_ extends PhoneCountryCodeEpoxyModel implements GeneratedModel<ViewBindingHolder>, PhoneCountryCodeEpoxyModelBuilder {
  /**
   * Called after each bind in handlePostBind. A null value means no callback.
   */
  private OnModelBoundListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo adds the model to the controller first, and then addWithDebugValidation records
   * its state for the later "has not changed" checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder viewBindingHolder, final int position) {
    // Fails with this message if the model's state no longer matches what was recorded when it was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder viewBindingHolder, int position) {
    // The listener runs before the check, so a bound listener that changes the model during bind
    // is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ onBind(
      OnModelBoundListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder viewBindingHolder) {
    // Base unbind cleanup runs first, and only then is the unbound listener given the holder.
    super.unbind(viewBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, viewBindingHolder);
    }
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ onUnbind(
      OnModelUnboundListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder viewBindingHolder) {
    // The visibility-state listener is told before the base model handles the change, and the same
    // order applies in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewBindingHolder);
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder viewBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewBindingHolder);
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ countryText(String countryText) {
    onMutation();
    // countryText is written directly as a field, while the flag resource id and the selected flag
    // go through the superclass setters.
    this.countryText = countryText;
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ countryFlagResId(int countryFlagResId) {
    onMutation();
    super.setCountryFlagResId(countryFlagResId);
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ clickListener(OnModelClickListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> clickListener) {
    onMutation();
    // Passing null clears the listener, so equals and hashCode treat the row as having no click
    // handler.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper adapts the typed listener to a View.OnClickListener that supplies this model
      // and its holder on each click.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    // Both clickListener overloads write the same field, so whichever is called last wins.
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overrides only delegate to the base class and narrow the
    // return type so chaining keeps this subclass type.
    super.id(id);
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhoneCountryCodeEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhoneCountryCodeEpoxyModel_)) {
      return false;
    }
    // Base state such as id and layout must match before the fields declared here are compared.
    if (!super.equals(o)) {
      return false;
    }
    PhoneCountryCodeEpoxyModel_ that = (PhoneCountryCodeEpoxyModel_) o;
    // Listeners are compared only by whether they are present, so replacing one lambda with
    // another does not make two models unequal or force a rebind.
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
    // Null-safe comparison: two null texts are equal, but a null and a non-null text are not.
    if (countryText != null ? !countryText.equals(that.countryText) : that.countryText != null) {
      return false;
    }
    if (getCountryFlagResId() != that.getCountryFlagResId()) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Must stay in step with equals: each term is folded in as 31 * result + term. For example,
    // base hash 2 with only the bound listener set gives 31*2+1 = 63 after the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (countryText != null ? countryText.hashCode() : 0);
    result = 31 * result + getCountryFlagResId();
    result = 31 * result + (getSelected() ? 1 : 0);
    // Adds 1 when any click listener is set and 0 otherwise, matching the presence-only check in
    // equals.
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists this model's data fields first, then appends the base model's description.
    return "PhoneCountryCodeEpoxyModel_{"
        + "countryText=" + countryText
        + ", countryFlagResId=" + getCountryFlagResId()
        + ", selected=" + getSelected()
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
