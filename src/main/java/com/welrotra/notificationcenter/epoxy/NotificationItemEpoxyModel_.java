/*
 * Extends NotificationItemEpoxyModel with Epoxy's model plumbing: setters write the base fields
 * and return this, four optional listeners are called from the bind, unbind and visibility
 * callbacks, and equals and hashCode tell Epoxy whether a rebuilt model differs from the one on
 * screen. Image URL, title, subtitle and alpha are compared by value, while listeners, click
 * action, navigator and tracking callback count only by whether they are set. addTo records the
 * model's state, and both bind hooks compare against it.
 */
package com.welrotra.notificationcenter.epoxy;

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
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.styledText.StyledText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;

/**
 * Adds listener hooks and fluent setters to NotificationItemEpoxyModel. Every setter of bound state calls onMutation
 * before writing, so a change after the model joins a controller is caught.
 */
public class NotificationItemEpoxyModel_ extends NotificationItemEpoxyModel implements GeneratedModel<ViewBindingHolder>, NotificationItemEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; null skips the
   * callback.
   */
  private OnModelBoundListener<NotificationItemEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NotificationItemEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NotificationItemEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NotificationItemEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public NotificationItemEpoxyModel_() {
    super();
  }

  /**
   * The base adds the model to the controller first; the debug-validation step then records its
   * state, which the two bind hooks later check against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding: if any field that hashCode covers changed after addTo, the check fails
   * with this message and the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that calls a setter during the bind is
   * caught by it.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a listener changes equality only when the field flips between null and set.
   */
  @Override
  public NotificationItemEpoxyModel_ onBind(OnModelBoundListener<NotificationItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base unbind runs first, then the listener, so the listener sees the holder after the base
   * model's unbind.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NotificationItemEpoxyModel_ onUnbind(OnModelUnboundListener<NotificationItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener runs before the base handler, the reverse of the unbind order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotificationItemEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotificationItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Percentages and pixel sizes go to the listener unchanged, again before the base handler.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NotificationItemEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NotificationItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Writes through the base setter; the no-argument overload below reads the same value back.
   */
  @Override
  public NotificationItemEpoxyModel_ imageUrl(@Nullable String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public String imageUrl() {
    return getImageUrl();
  }

  @Override
  public NotificationItemEpoxyModel_ title(@Nullable StyledText title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public StyledText title() {
    return getTitle();
  }

  @Override
  public NotificationItemEpoxyModel_ subTitle(@Nullable StyledText subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public StyledText subTitle() {
    return getSubTitle();
  }

  /**
   * Stores a plain view listener as is; the overload taking an OnModelClickListener writes the
   * same field, so whichever is called last wins.
   */
  @Override
  public NotificationItemEpoxyModel_ clickAction(View.OnClickListener clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public View.OnClickListener clickAction() {
    return clickAction;
  }

  @Override
  public NotificationItemEpoxyModel_ navigator(DeeplinkNavigator navigator) {
    onMutation();
    this.navigator = navigator;
    return this;
  }

  public DeeplinkNavigator navigator() {
    return navigator;
  }

  /**
   * Wrapping lets the listener receive this model and its holder with the click; null clears the
   * field instead of being wrapped.
   */
  @Override
  public NotificationItemEpoxyModel_ clickAction(final OnModelClickListener<NotificationItemEpoxyModel_, ViewBindingHolder> clickAction) {
    onMutation();
    if (clickAction == null) {
      this.clickAction = null;
    }
    else {
      this.clickAction = new WrappedEpoxyModelClickListener<>(clickAction);
    }
    return this;
  }

  /**
   * Stored as is; equals and hashCode look only at whether it is set, so replacing one callback
   * with another does not mark the model as changed.
   */
  @Override
  public NotificationItemEpoxyModel_ trackingCallback(Function0<Unit> trackingCallback) {
    onMutation();
    this.trackingCallback = trackingCallback;
    return this;
  }

  public Function0<Unit> trackingCallback() {
    return trackingCallback;
  }

  /**
   * Alpha is compared by exact float value in equals and hashCode.
   */
  @Override
  public NotificationItemEpoxyModel_ viewAlpha(float viewAlpha) {
    onMutation();
    super.setViewAlpha(viewAlpha);
    return this;
  }

  public float viewAlpha() {
    return getViewAlpha();
  }

  /**
   * The id, layout and span overloads only narrow the return type to this class, so chained calls
   * keep the notification setters.
   */
  @Override
  public NotificationItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotificationItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotificationItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NotificationItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NotificationItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotificationItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NotificationItemEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Equality runs from identity to type to the base fields, then checks each field of this class;
   * the first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotificationItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotificationItemEpoxyModel_ that = (NotificationItemEpoxyModel_) o;
    // Listeners count only by presence: two models with different non-null bound listeners are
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
    // Null-safe value comparison: equal when both are null or equals holds.
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    if ((navigator == null) != (that.navigator == null)) {
      return false;
    }
    if ((trackingCallback == null) != (that.trackingCallback == null)) {
      return false;
    }
    // Uses !=, so 0.0 and -0.0 match, and a NaN alpha never equals another model's alpha, even
    // another NaN.
    if (getViewAlpha() != that.getViewAlpha()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field with the 31 multiplier, so equal models hash equally; a set
   * reference field adds 1 and an unset one 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    result = 31 * result + (clickAction != null ? 1 : 0);
    result = 31 * result + (navigator != null ? 1 : 0);
    result = 31 * result + (trackingCallback != null ? 1 : 0);
    // -0.0 fails the != +0.0f test and hashes to 0 like +0.0, matching equals; alpha 1.0 adds
    // Float.floatToIntBits(1.0f), which is 1065353216.
    result = 31 * result + (getViewAlpha() != +0.0f ? Float.floatToIntBits(getViewAlpha()) : 0);
    return result;
  }

  /**
   * Lists the fields of this class except the four listeners, then appends the base model's string
   * after the closing brace.
   */
  @Override
  public String toString() {
    return "NotificationItemEpoxyModel_{"
        + "imageUrl=" + getImageUrl() + ", " + "title=" + getTitle() + ", " + "subTitle=" + getSubTitle() + ", " + "clickAction=" + clickAction + ", " + "navigator=" + navigator + ", " + "trackingCallback=" + trackingCallback + ", " + "viewAlpha=" + getViewAlpha()
        + "}" + super.toString();
  }
}
