/*
 * Describes one section-title row of the notification list as an Epoxy model. Chained builder
 * calls set the title, top padding resource and navigator, and each returns this same object.
 * Optional bound, unbound and visibility listeners are stored here and called around the base
 * model's own lifecycle hooks. Each setter runs onMutation before writing, and both bind hooks
 * check that the model still matches the state it had when added to a controller. Equality and
 * hashing compare title and padding by value, but the listeners and navigator only by whether they
 * are set.
 */
package com.welrotra.notificationcenter.epoxy;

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
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.styledText.StyledText;

import org.jetbrains.annotations.Nullable;

public class NotificationSectionTitleEpoxyModel_ extends NotificationSectionTitleEpoxyModel implements GeneratedModel<SimpleEpoxyHolder>, NotificationSectionTitleEpoxyModelBuilder {
  /**
   * Set through onBind and called from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<NotificationSectionTitleEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called from unbind after the base model's unbind has run.
   */
  private OnModelUnboundListener<NotificationSectionTitleEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged and called before the base model sees the same state
   * change.
   */
  private OnModelVisibilityStateChangedListener<NotificationSectionTitleEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NotificationSectionTitleEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public NotificationSectionTitleEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base model adds itself first; addWithDebugValidation then lets both bind hooks compare
    // against the state the model had at this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleEpoxyHolder object,
      final int position) {
    // Runs before the holder is bound, so a builder call made after addTo is reported with this
    // message rather than showing up silently.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SimpleEpoxyHolder object, int position) {
    // The listener runs before the check below, so a change it makes to a compared field is still
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ onBind(
      OnModelBoundListener<NotificationSectionTitleEpoxyModel_, SimpleEpoxyHolder> listener) {
    // onMutation comes before the write so the base model can flag changes to a model that is
    // already added; the other listener and field setters in this class keep the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SimpleEpoxyHolder object) {
    // Unlike the visibility hooks below, the base model's handling comes before the listener here.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<NotificationSectionTitleEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationSectionTitleEpoxyModel_, SimpleEpoxyHolder> listener) {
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
  public NotificationSectionTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationSectionTitleEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ title(@Nullable StyledText title) {
    onMutation();
    // Title and padding go through the base model's setters, while navigator below is written
    // straight to the inherited field.
    super.setTitle(title);
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ topPaddingRes(int topPaddingRes) {
    onMutation();
    super.setTopPaddingRes(topPaddingRes);
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ navigator(DeeplinkNavigator navigator) {
    onMutation();
    this.navigator = navigator;
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ id(long id) {
    // These id, layout, span and show/hide overrides only narrow the return type so a chain keeps
    // this class's setters; they make no onMutation call of their own here.
    super.id(id);
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotificationSectionTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SimpleEpoxyHolder createNewHolder(ViewParent parent) {
    // Each call returns a fresh holder; none is kept on the model.
    return new SimpleEpoxyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotificationSectionTitleEpoxyModel_)) {
      return false;
    }
    // The superclass comparison runs first, then only this class's own fields.
    if (!super.equals(o)) {
      return false;
    }
    NotificationSectionTitleEpoxyModel_ that = (NotificationSectionTitleEpoxyModel_) o;
    // Listeners count only by whether they are set, not by identity. Two models that each hold a
    // different non-null bound listener are still equal, so passing a new listener instance on
    // every build does not by itself make the row rebind.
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
    // Null-safe: both null is equal, exactly one null is not, and otherwise StyledText.equals
    // decides.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getTopPaddingRes() != that.getTopPaddingRes()) {
      return false;
    }
    // Like the listeners, navigator counts only by presence, so replacing one navigator with
    // another leaves the models equal.
    if ((navigator == null) != (that.navigator == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. For example, from a super hash h
    // with only the bound listener set, result after these four steps is 31^4*h + 31^3.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getTopPaddingRes();
    result = 31 * result + (navigator == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // navigator is printed through its own toString; the listeners are left out of the text.
    return "NotificationSectionTitleEpoxyModel_{"
        + "title=" + getTitle()
        + ", topPaddingRes=" + getTopPaddingRes()
        + ", navigator=" + navigator
        + "}" + super.toString();
  }
}
