/*
 * Gives the feature config row model its Epoxy machinery: chaining setters that report each change
 * through onMutation(), optional bind, unbind and visibility listeners, and value-based equals and
 * hashCode. A model is configured through the setters, added to a controller with addTo, then
 * bound. The hash stored at add time is checked again before and after each bind, so a change made
 * after adding is reported with its position. Epoxy's diffing relies on equals, which compares
 * listeners only by whether they are set.
 */
package com.welrotra.developersettings.featureconfig.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.developersettings.featureconfig.FeatureConfigController;

/**
 * Generated model for FeatureConfigModel: setters call onMutation() first, as in EventModel_.
 */
public class FeatureConfigModel_ extends FeatureConfigModel implements GeneratedModel<ViewBindingHolder>, FeatureConfigModelBuilder {
  /**
   * Optional callback run after each bind, null when unset; only whether it is set takes part in
   * equals and hashCode.
   */
  private OnModelBoundListener<FeatureConfigModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FeatureConfigModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The two visibility listeners are called before the base class handles the event.
   */
  private OnModelVisibilityStateChangedListener<FeatureConfigModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FeatureConfigModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FeatureConfigModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation right after it is added, storing its state so
    // handlePreBind and handlePostBind can tell whether it changed since.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before the view is bound and fails with this message and the position if the model's
    // state differs from the one stored in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeatureConfigModel_ onBind(OnModelBoundListener<FeatureConfigModel_, ViewBindingHolder> listener) {
    // Swapping a listener counts as a change to the model, since equals depends on whether it is
    // null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Base unbind work runs before the unbind listener, the reverse of the visibility callbacks,
    // which call their listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeatureConfigModel_ onUnbind(OnModelUnboundListener<FeatureConfigModel_, ViewBindingHolder> listener) {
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
  public FeatureConfigModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeatureConfigModel_, ViewBindingHolder> listener) {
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
  public FeatureConfigModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeatureConfigModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeatureConfigModel_ title(String title) {
    onMutation();
    // Title, server value, current value and change listener go through base class setters, while
    // the two missing value flags are written straight to the inherited fields.
    super.setTitle(title);
    return this;
  }

  @Override
  public FeatureConfigModel_ serverValue(boolean serverValue) {
    onMutation();
    super.setServerValue(serverValue);
    return this;
  }

  @Override
  public FeatureConfigModel_ isServerMissingValue(boolean isServerMissingValue) {
    onMutation();
    this.isServerMissingValue = isServerMissingValue;
    return this;
  }

  @Override
  public FeatureConfigModel_ currentValue(boolean currentValue) {
    onMutation();
    super.setCurrentValue(currentValue);
    return this;
  }

  @Override
  public FeatureConfigModel_ onChangeListener(FeatureConfigController.OnChangeListener onChangeListener) {
    onMutation();
    super.setOnChangeListener(onChangeListener);
    return this;
  }

  @Override
  public FeatureConfigModel_ isLocalMissingValue(boolean isLocalMissingValue) {
    onMutation();
    this.isLocalMissingValue = isLocalMissingValue;
    return this;
  }

  @Override
  public FeatureConfigModel_ id(long id) {
    // The id, layout, span, show and hide overrides only pass through to the base class and return
    // this so a chain keeps the FeatureConfigModel_ type; they make no onMutation() call here.
    super.id(id);
    return this;
  }

  @Override
  public FeatureConfigModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeatureConfigModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeatureConfigModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeatureConfigModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FeatureConfigModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeatureConfigModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeatureConfigModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FeatureConfigModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeatureConfigModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeatureConfigModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another FeatureConfigModel_ can be equal, and the base model's state is compared first
    // through super.equals.
    if (!(o instanceof FeatureConfigModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeatureConfigModel_ that = (FeatureConfigModel_) o;
    // Listeners count only by presence: two models with different non-null bound listeners are
    // equal, so replacing one listener with another leaves Epoxy's diff seeing no change.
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
    // Title is compared null-safely: two null titles match, a null and a non-null title do not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getServerValue() != that.getServerValue()) {
      return false;
    }
    if (isServerMissingValue != that.isServerMissingValue) {
      return false;
    }
    if (getCurrentValue() != that.getCurrentValue()) {
      return false;
    }
    // The change listener is also compared by presence alone, like the four Epoxy listeners above.
    if ((getOnChangeListener() == null) != (that.getOnChangeListener() == null)) {
      return false;
    }
    if (isLocalMissingValue != that.isLocalMissingValue) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the base hash as 31 * result + value, with listeners and booleans as 1
    // or 0 and the title as its hash or 0 for null. For example, from a base hash of 0 with only
    // the bound listener set, the four listener steps give 1, 31, 961 and 29791; larger values
    // wrap on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getServerValue() ? 1 : 0);
    result = 31 * result + (isServerMissingValue ? 1 : 0);
    result = 31 * result + (getCurrentValue() ? 1 : 0);
    result = 31 * result + (getOnChangeListener() != null ? 1 : 0);
    result = 31 * result + (isLocalMissingValue ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this model's fields inside braces and appends the base class string after the closing
    // brace; the listener is printed by its own toString.
    return "FeatureConfigModel_{"
        + "title=" + getTitle() + ", serverValue=" + getServerValue() + ", isServerMissingValue=" + isServerMissingValue + ", currentValue=" + getCurrentValue() + ", onChangeListener=" + getOnChangeListener() + ", isLocalMissingValue=" + isLocalMissingValue
        + "}"
        + super.toString();
  }
}
