/*
 * Adds Epoxy's model plumbing to PrivacySettingSwitchEpoxyModel: chainable setters for the title,
 * the switch state and the toggle callback, optional hooks for bind, unbind and visibility events,
 * and the equality that Epoxy's diffing relies on. Every setter calls onMutation before writing.
 * addTo registers the model with debug validation so that handlePreBind and handlePostBind can
 * report a model that changed after being added. equals and hashCode read the same state and count
 * listeners only by whether they are set.
 */
package com.welrotra.settings.privacy.settings.epoxy;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Displays a switch with a given title.
 */
public class PrivacySettingSwitchEpoxyModel_ extends PrivacySettingSwitchEpoxyModel implements GeneratedModel<ViewBindingHolder>, PrivacySettingSwitchEpoxyModelBuilder {
  /**
   * Optional hook run after each bind, where null means no hook; only its presence takes part in
   * equals and hashCode.
   */
  private OnModelBoundListener<PrivacySettingSwitchEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PrivacySettingSwitchEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PrivacySettingSwitchEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PrivacySettingSwitchEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first. addWithDebugValidation then remembers this model's hash when
    // debug validation is on, which gives the bind-time checks below a value to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Compares the current hash with the one taken in addTo. A setter called in between, such as
    // title after the model was added, makes the hashes differ and raises this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound hook runs before the second check, so a hook that changes the model during binding
    // is caught right after it returns.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ onBind(
      OnModelBoundListener<PrivacySettingSwitchEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent class's unbind runs before the hook is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ onUnbind(
      OnModelUnboundListener<PrivacySettingSwitchEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Here the hook runs before the parent class's handling, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrivacySettingSwitchEpoxyModel_, ViewBindingHolder> listener) {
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
  public PrivacySettingSwitchEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PrivacySettingSwitchEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ title(String title) {
    // onMutation comes before the write so Epoxy's validation sees the change first. Title is
    // written to the field directly, while the switch state and the callback go through the
    // parent's setters.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ optionEnabled(boolean optionEnabled) {
    onMutation();
    super.setOptionEnabled(optionEnabled);
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ checkedChangeListener(
      @Nullable Function2<? super CompoundButton, ? super Boolean, Unit> checkedChangeListener) {
    onMutation();
    super.setCheckedChangeListener(checkedChangeListener);
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overrides only narrow the return type to this class, so
    // a chain can continue with title, optionEnabled and the other builder methods.
    super.id(id);
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PrivacySettingSwitchEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PrivacySettingSwitchEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PrivacySettingSwitchEpoxyModel_ that = (PrivacySettingSwitchEpoxyModel_) o;
    // Listeners are compared by presence alone, so a model holding one bound hook equals a model
    // holding a different non-null hook, and a fresh lambda on each build is not a change.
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
    // A null title equals only another null title.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (getOptionEnabled() != that.getOptionEnabled()) {
      return false;
    }
    // The toggle callback follows the same presence-only rule, so replacing it with a new instance
    // keeps the models equal.
    if ((getCheckedChangeListener() == null) != (that.getCheckedChangeListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term with the multiplier 31, so equal models hash alike. For example,
    // if the result before the last two steps is r, a switch that is on with a callback set gives
    // (r*31 + 1)*31 + 1, and with no callback gives (r*31 + 1)*31. Int overflow simply wraps.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (getOptionEnabled() ? 1 : 0);
    _result = 31 * _result + (getCheckedChangeListener() == null ? 0 : 1);
    return _result;
  }

  @Override
  public String toString() {
    // Shows only the title and the switch state, then appends the parent's text; listeners are
    // left out.
    return "PrivacySettingSwitchEpoxyModel_{" +
        "title=" + title +
        ", optionEnabled=" + getOptionEnabled() +
        "}" + super.toString();
  }
}
