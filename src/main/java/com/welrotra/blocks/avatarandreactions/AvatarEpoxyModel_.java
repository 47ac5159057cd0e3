/*
 * Extends AvatarEpoxyModel with the chainable AvatarEpoxyModelBuilder setters and with optional
 * bound, unbound and visibility listeners for an Epoxy list. Each property setter calls
 * onMutation, then the matching superclass setter, and returns this so calls can be chained. After
 * addTo puts the model into an EpoxyController, handlePreBind and handlePostBind check that its
 * state still matches the state recorded at add time, so every property must be set before the
 * model is added. equals and hashCode cover every avatar property but only whether each listener
 * is set, which lets the controller compare models by content.
 */
package com.welrotra.blocks.avatarandreactions;

import android.net.Uri;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.image.Shape;
import com.welrotra.blocks.spacing.Spacing;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AvatarEpoxyModel_ extends AvatarEpoxyModel implements GeneratedModel<SimpleEpoxyHolder>, AvatarEpoxyModelBuilder {
  /**
   * Called at the end of each bind in handlePostBind; null means no callback. Only whether it is
   * null counts in equals and hashCode, and the same holds for the three listener fields below.
   */
  private OnModelBoundListener<AvatarEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AvatarEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AvatarEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AvatarEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The model is added first and then registered for debug validation, which records its state so
   * the two bind hooks below have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and fails if any setter changed the model after addTo; position
   * is only used to locate the model in the error.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleEpoxyHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the second check, so a listener that changes the model during the
   * bind is also caught.
   */
  @Override
  public void handlePostBind(final SimpleEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is assigned, so setting a listener counts as a change like
   * any property; passing null removes the callback.
   */
  @Override
  public AvatarEpoxyModel_ onBind(
      OnModelBoundListener<AvatarEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds first and the listener runs after it, the reverse of the order used for
   * the visibility callbacks.
   */
  @Override
  public void unbind(SimpleEpoxyHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AvatarEpoxyModel_ onUnbind(
      OnModelUnboundListener<AvatarEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the new visibility state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AvatarEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvatarEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible fractions and pixel sizes to the listener in the same order it receives
   * them, then passes them to the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SimpleEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AvatarEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AvatarEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every property setter from here to margin works the same way: onMutation, then the superclass
   * setter, then return this. Skipping onMutation would let a change after addTo go unnoticed
   * until the bind check.
   */
  @Override
  public AvatarEpoxyModel_ url(@Nullable String mUrl) {
    onMutation();
    super.setUrl(mUrl);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ uri(@Nullable Uri mUri) {
    onMutation();
    super.setUri(mUri);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ drawable(int mDrawableRes) {
    onMutation();
    super.setDrawable(mDrawableRes);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ size(@Nullable Avatar.Size mSize) {
    onMutation();
    super.setSize(mSize);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ shape(@Nullable Shape mShape) {
    onMutation();
    super.setShape(mShape);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ drawableTint(@Nullable Integer mDrawableTintInt) {
    onMutation();
    super.setDrawableTint(mDrawableTintInt);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ backgroundColor(@Nullable Integer mBackgroundColorInt) {
    onMutation();
    super.setBackgroundColor(mBackgroundColorInt);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ badgeDrawableRes(int mBadgeDrawableRes) {
    onMutation();
    super.setBadgeDrawableRes(mBadgeDrawableRes);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ badgeDrawableTint(@Nullable Integer mBadgeDrawableTintInt) {
    onMutation();
    super.setBadgeDrawableTint(mBadgeDrawableTintInt);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ badgeSize(@Nullable Avatar.Size mBadgeSize) {
    onMutation();
    super.setBadgeSize(mBadgeSize);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ badgePadding(@Nullable Integer mBadgePadding) {
    onMutation();
    super.setBadgePadding(mBadgePadding);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ badgeCustomOffset(@Nullable Integer mBadgeCustomOffset) {
    onMutation();
    super.setBadgeCustomOffset(mBadgeCustomOffset);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ padding(@NotNull Spacing mPadding) {
    onMutation();
    super.setPadding(mPadding);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ margin(@NotNull Spacing mMargin) {
    onMutation();
    super.setMargin(mMargin);
    return this;
  }

  /**
   * The id, layout and spanSizeOverride overrides below do not call onMutation themselves; they
   * only narrow the return type to AvatarEpoxyModel_ so chaining keeps the builder methods
   * available.
   */
  @Override
  public AvatarEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Overridden only so show, show(boolean) and hide return this class instead of the base model
   * type.
   */
  @Override
  public AvatarEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AvatarEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvatarEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Supplies a fresh SimpleEpoxyHolder for each view the list creates for this model.
   */
  @Override
  protected SimpleEpoxyHolder createNewHolder(ViewParent parent) {
    return new SimpleEpoxyHolder();
  }

  /**
   * Checks superclass state first, then listener presence, then every property in the same order
   * hashCode uses. Two models with different non-null listeners are still equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AvatarEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AvatarEpoxyModel_ that = (AvatarEpoxyModel_) o;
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
    // Null-safe comparison used for each object property: two nulls match, while a null on one
    // side only is a mismatch.
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
      return false;
    }
    // The drawable resource is a primitive int, so it is compared with != rather than equals;
    // badgeDrawableRes is handled the same way.
    if (getDrawable() != that.getDrawable()) {
      return false;
    }
    if (getSize() != null ? !getSize().equals(that.getSize()) : that.getSize() != null) {
      return false;
    }
    if (getShape() != null ? !getShape().equals(that.getShape()) : that.getShape() != null) {
      return false;
    }
    if (getDrawableTint() != null ? !getDrawableTint().equals(that.getDrawableTint()) : that.getDrawableTint() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBadgeDrawableRes() != that.getBadgeDrawableRes()) {
      return false;
    }
    if (getBadgeDrawableTint() != null ? !getBadgeDrawableTint().equals(that.getBadgeDrawableTint()) : that.getBadgeDrawableTint() != null) {
      return false;
    }
    if (getBadgeSize() != null ? !getBadgeSize().equals(that.getBadgeSize()) : that.getBadgeSize() != null) {
      return false;
    }
    if (getBadgePadding() != null ? !getBadgePadding().equals(that.getBadgePadding()) : that.getBadgePadding() != null) {
      return false;
    }
    if (getBadgeCustomOffset() != null ? !getBadgeCustomOffset().equals(that.getBadgeCustomOffset()) : that.getBadgeCustomOffset() != null) {
      return false;
    }
    if (getPadding() != null ? !getPadding().equals(that.getPadding()) : that.getPadding() != null) {
      return false;
    }
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field into the hash with the usual multiply-by-31 pattern, in the same order as
   * equals. A listener adds 1 if set and 0 if not: with a superclass hash of 7 and only the bound
   * listener set, the first two steps give 31 * 7 + 1 = 218, and the next step gives 218 * 31 + 0
   * = 6758.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
    // Resource ids go in as their raw int values; null object fields add 0.
    result = 31 * result + getDrawable();
    result = 31 * result + (getSize() != null ? getSize().hashCode() : 0);
    result = 31 * result + (getShape() != null ? getShape().hashCode() : 0);
    result = 31 * result + (getDrawableTint() != null ? getDrawableTint().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + getBadgeDrawableRes();
    result = 31 * result + (getBadgeDrawableTint() != null ? getBadgeDrawableTint().hashCode() : 0);
    result = 31 * result + (getBadgeSize() != null ? getBadgeSize().hashCode() : 0);
    result = 31 * result + (getBadgePadding() != null ? getBadgePadding().hashCode() : 0);
    result = 31 * result + (getBadgeCustomOffset() != null ? getBadgeCustomOffset().hashCode() : 0);
    result = 31 * result + (getPadding() != null ? getPadding().hashCode() : 0);
    result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
    return result;
  }

  /**
   * Lists every avatar property but no listeners, then appends the superclass string.
   */
  @Override
  public String toString() {
    return "AvatarEpoxyModel_{"
        + "url=" + getUrl()
        + ", uri=" + getUri()
        + ", drawable=" + getDrawable()
        + ", size=" + getSize()
        + ", shape=" + getShape()
        + ", drawableTint=" + getDrawableTint()
        + ", backgroundColor=" + getBackgroundColor()
        + ", badgeDrawableRes=" + getBadgeDrawableRes()
        + ", badgeDrawableTint=" + getBadgeDrawableTint()
        + ", badgeSize=" + getBadgeSize()
        + ", badgePadding=" + getBadgePadding()
        + ", badgeCustomOffset=" + getBadgeCustomOffset()
        + ", padding=" + getPadding()
        + ", margin=" + getMargin()
        + "}"
        + super.toString();
  }
}
