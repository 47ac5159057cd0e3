/*
 * Concrete Epoxy model for an other-source row, adding chainable setters, optional bind, unbind
 * and visibility callbacks, and value equality on top of OtherSourceEpoxyModel. Each state setter
 * calls onMutation before it changes anything, which lets Epoxy reject edits to a model already
 * added to a controller. handlePreBind and handlePostBind then verify that nothing changed between
 * adding and binding. equals and hashCode compare the icon and source type by value but the
 * listeners only by whether they are set, so Epoxy's diffing treats rows that differ only in
 * listener objects as unchanged.
 */
package com.welrotra.classifieds.postClassified.choosePhoto;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.NotNull;

public class OtherSourceEpoxyModel_ extends OtherSourceEpoxyModel implements GeneratedModel<ViewBindingHolder>, OtherSourceEpoxyModelBuilder {
  /**
   * Optional callbacks: each stays null until its builder method sets it, and is called only when
   * it is non-null.
   */
  private OnModelBoundListener<OtherSourceEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OtherSourceEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OtherSourceEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OtherSourceEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * After the base class adds the model, the debug validation records its state so a later change
   * can be detected.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and fails with this message if the model's state differs from
   * when it was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound callback runs first and the state check comes after it, so a callback that changes
   * the model during bind is caught.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OtherSourceEpoxyModel_ onBind(
      OnModelBoundListener<OtherSourceEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before the assignment, so changing a model that is already added fails
    // before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the unbound callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OtherSourceEpoxyModel_ onUnbind(
      OnModelUnboundListener<OtherSourceEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Here the callback runs before the base class handles the change, the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OtherSourceEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherSourceEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The visibility callback likewise runs before the base handling, receiving the same
      // percentages and pixel sizes.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OtherSourceEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherSourceEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ iconResId(int iconResId) {
    onMutation();
    // The icon and source type go through the base setters, while listener below writes the
    // inherited field directly.
    super.setIconResId(iconResId);
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ sourceType(@NotNull SourceType sourceType) {
    onMutation();
    super.setSourceType(sourceType);
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ listener(PhotoSelectorListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only narrow the return type for chaining and do
    // not call onMutation themselves.
    super.id(id);
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OtherSourceEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity, then type, then the base model's equality, before comparing this class's
    // own fields.
    if (o == this) {
      return true;
    }
    if (!(o instanceof OtherSourceEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OtherSourceEpoxyModel_ that = (OtherSourceEpoxyModel_) o;
    // Each listener counts only by presence: a model with a bound listener never equals one
    // without, but two models holding different listeners compare equal.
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
    if (getIconResId() != that.getIconResId()) {
      return false;
    }
    // Null-safe comparison: two null source types are equal, and null against non-null is not.
    if (getSourceType() != null ? !getSourceType().equals(that.getSourceType()) : that.getSourceType() != null) {
      return false;
    }
    // The selector listener is compared by presence too, so swapping in a new listener object does
    // not make the model differ.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike. For example, with only the bound listener set,
   * the first step gives 31*base+1 and the other three listener steps multiply by 31 and add 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getIconResId();
    result = 31 * result + (getSourceType() != null ? getSourceType().hashCode() : 0);
    // Presence adds 1 and absence adds 0, the reverse of how the callback lines above write the
    // same test.
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The listener is printed through its own toString, and the base model's string is appended
    // after the closing brace.
    return "OtherSourceEpoxyModel_{" +
        "iconResId=" + getIconResId() +
        ", sourceType=" + getSourceType() +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
