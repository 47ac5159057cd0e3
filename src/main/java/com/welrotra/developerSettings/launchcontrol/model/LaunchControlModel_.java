/*
 * Adds the Epoxy machinery to the launch control row model: fluent setters that report each change
 * through onMutation(), optional bind, unbind and visibility listeners, and equals and hashCode
 * over the row's values. A model is set up through the setters, handed to a controller by addTo,
 * then bound. The hash stored when it was added is checked before and after bind, so a later
 * change is reported with its position. Epoxy's diffing relies on equals, which treats the buckets
 * adapter and every listener as equal whenever both are set or both are null.
 */
package com.welrotra.developersettings.launchcontrol.model;

import android.widget.ArrayAdapter;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.developersettings.launchcontrol.LaunchControlController;

/**
 * Generated model for LaunchControlModel: setters call onMutation() first, as in EventModel_.
 */
public class LaunchControlModel_ extends LaunchControlModel implements GeneratedModel<ViewBindingHolder>, LaunchControlModelBuilder {
  /**
   * Optional callback invoked after each bind, null when unset; equals and hashCode look only at
   * whether it is set.
   */
  private OnModelBoundListener<LaunchControlModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LaunchControlModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called ahead of the base class on each visibility state change.
   */
  private OnModelVisibilityStateChangedListener<LaunchControlModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LaunchControlModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LaunchControlModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the model's state at add time so later binds can detect changes made after this
    // point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Checks before bind that the state still matches the one stored by addTo; a mismatch fails
    // with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs first, so a change it makes to the model is caught by the check that
    // follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LaunchControlModel_ onBind(OnModelBoundListener<LaunchControlModel_, ViewBindingHolder> listener) {
    // Setting a listener is a change to the model, because equals depends on whether each listener
    // is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Unbind runs the base work first and the listener after, while the two visibility callbacks
    // call their listener before the base class.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LaunchControlModel_ onUnbind(OnModelUnboundListener<LaunchControlModel_, ViewBindingHolder> listener) {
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
  public LaunchControlModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LaunchControlModel_, ViewBindingHolder> listener) {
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
  public LaunchControlModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LaunchControlModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LaunchControlModel_ title(String title) {
    onMutation();
    // Title, both enabled flags, both treatments and the change listener are stored through base
    // class setters.
    super.setTitle(title);
    return this;
  }

  @Override
  public LaunchControlModel_ serverValueIsEnabled(boolean serverValueIsEnabled) {
    onMutation();
    super.setServerValueIsEnabled(serverValueIsEnabled);
    return this;
  }

  @Override
  public LaunchControlModel_ localValueValueIsEnabled(boolean localValueValueIsEnabled) {
    onMutation();
    super.setLocalValueValueIsEnabled(localValueValueIsEnabled);
    return this;
  }

  @Override
  public LaunchControlModel_ serverValueTreatment(String serverValueTreatment) {
    onMutation();
    super.setServerValueTreatment(serverValueTreatment);
    return this;
  }

  @Override
  public LaunchControlModel_ localValueTreatment(String localValueTreatment) {
    onMutation();
    super.setLocalValueTreatment(localValueTreatment);
    return this;
  }

  @Override
  public LaunchControlModel_ selectableBuckets(ArrayAdapter<String> selectableBuckets) {
    onMutation();
    // The buckets adapter is written straight to the inherited field instead of through a setter.
    this.selectableBuckets = selectableBuckets;
    return this;
  }

  @Override
  public LaunchControlModel_ onChangeListener(LaunchControlController.OnChangeListener onChangeListener) {
    onMutation();
    super.setOnChangeListener(onChangeListener);
    return this;
  }

  /**
   * These id, layout, span, show and hide overrides call the base method and return this, so a
   * chain keeps the LaunchControlModel_ type; they make no onMutation() call here.
   */
  @Override
  public LaunchControlModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LaunchControlModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LaunchControlModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LaunchControlModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LaunchControlModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LaunchControlModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LaunchControlModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LaunchControlModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LaunchControlModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LaunchControlModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LaunchControlModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LaunchControlModel_)) {
      return false;
    }
    // super.equals compares the base model's own state before the row fields below are checked.
    if (!super.equals(o)) {
      return false;
    }
    LaunchControlModel_ that = (LaunchControlModel_) o;
    // Listeners count only by presence, so two models holding different non-null listeners compare
    // as equal.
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getServerValueIsEnabled() != that.getServerValueIsEnabled()) {
      return false;
    }
    if (getLocalValueValueIsEnabled() != that.getLocalValueValueIsEnabled()) {
      return false;
    }
    // Treatments are compared null-safely by string equality, so two null treatments match and a
    // null one never matches a set one.
    if (getServerValueTreatment() != null ? !getServerValueTreatment().equals(that.getServerValueTreatment()) : that.getServerValueTreatment() != null) {
      return false;
    }
    if (getLocalValueTreatment() != null ? !getLocalValueTreatment().equals(that.getLocalValueTreatment()) : that.getLocalValueTreatment() != null) {
      return false;
    }
    // The buckets adapter counts only by presence: a new adapter with different entries still
    // leaves the models equal, so Epoxy's diff sees no change from that alone.
    if ((selectableBuckets == null) != (that.selectableBuckets == null)) {
      return false;
    }
    if ((getOnChangeListener() == null) != (that.getOnChangeListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as 31 * result + value, with flags and presence checks as 1 or 0 and
    // strings as their hash or 0 for null. For example, from a base hash of 2 with no listeners
    // set, the four listener steps give 62, 1922, 59582 and 1847042; larger values wrap on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getServerValueIsEnabled() ? 1 : 0);
    result = 31 * result + (getLocalValueValueIsEnabled() ? 1 : 0);
    result = 31 * result + (getServerValueTreatment() != null ? getServerValueTreatment().hashCode() : 0);
    result = 31 * result + (getLocalValueTreatment() != null ? getLocalValueTreatment().hashCode() : 0);
    // Adapter and change listener enter the hash by presence, matching equals, so equal models
    // keep equal hashes.
    result = 31 * result + (selectableBuckets != null ? 1 : 0);
    result = 31 * result + (getOnChangeListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the row fields in braces, the adapter and listener by their own toString, then the
    // base class string after the brace.
    return "LaunchControlModel_{"
        + "title=" + getTitle() + ", serverValueIsEnabled=" + getServerValueIsEnabled() + ", localValueValueIsEnabled=" + getLocalValueValueIsEnabled() + ", serverValueTreatment=" + getServerValueTreatment() + ", localValueTreatment=" + getLocalValueTreatment() + ", selectableBuckets=" + selectableBuckets + ", onChangeListener=" + getOnChangeListener()
        + "}"
        + super.toString();
  }
}
