/*
 * Implements the image model builder on top of ImageEpoxyModel, storing four lifecycle listeners
 * itself and passing every image property to the base class's setters. Each property and listener
 * setter calls onMutation first, which lets the list library reject changes once the model has
 * been added to a controller. addTo records the model's state, and handlePreBind and
 * handlePostBind check it again using hashCode. hashCode and equals cover every property but only
 * the presence of each listener. Bind, unbind and visibility callbacks reach the listeners stored
 * here around the base class's own handling.
 */
package com.welrotra.blocks.image;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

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
import com.welrotra.blocks.spacing.Spacing;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ImageEpoxyModel_ extends ImageEpoxyModel implements GeneratedModel<SimpleEpoxyHolder>, ImageEpoxyModelBuilder {
  /**
   * Called after each bind with the model, holder and adapter position; null means no callback.
   */
  private OnModelBoundListener<ImageEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ImageEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ImageEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ImageEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ImageEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class adds the model, this lets the library remember its current state so
    // later binds can detect changes made since.
    addWithDebugValidation(controller);
  }

  @Override
  protected SimpleEpoxyHolder createNewHolder(ViewParent parent) {
    // Called by the library when it needs a holder for a new view of this model. Each call returns
    // a separate SimpleEpoxyHolder.
    return new SimpleEpoxyHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final SimpleEpoxyHolder object,
      final int position) {
    // Runs before the view is bound. It compares the model's current hash with the one recorded
    // when it was added and fails with this message if they differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SimpleEpoxyHolder object, int position) {
    // The bound listener runs before the second check, so a listener that alters the model during
    // bind is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ImageEpoxyModel_ onBind(
      OnModelBoundListener<ImageEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener) {
    // onMutation comes before the assignment, so a model already added to a controller is rejected
    // before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(SimpleEpoxyHolder object) {
    // The base class's unbind runs first, then the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ImageEpoxyModel_ onUnbind(
      OnModelUnboundListener<ImageEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
    // Here the listener runs before the base class handles the visibility state, the reverse of
    // unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ImageEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImageEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SimpleEpoxyHolder object) {
    // Percentages and pixel sizes pass unchanged to the listener and then to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ImageEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ImageEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ImageEpoxyModel_ url(@Nullable String url) {
    onMutation();
    // The value is stored by the base class; this class holds only the four listeners.
    super.setUrl(url);
    return this;
  }

  @Override
  public ImageEpoxyModel_ drawable(@Nullable Drawable drawable) {
    onMutation();
    super.setDrawable(drawable);
    return this;
  }

  @Override
  public ImageEpoxyModel_ tint(@Nullable Integer tint) {
    onMutation();
    super.setTint(tint);
    return this;
  }

  @Override
  public ImageEpoxyModel_ width(@Nullable Integer width) {
    onMutation();
    super.setWidth(width);
    return this;
  }

  @Override
  public ImageEpoxyModel_ height(@Nullable Integer height) {
    onMutation();
    super.setHeight(height);
    return this;
  }

  @Override
  public ImageEpoxyModel_ roundedCorners(boolean roundedCorners) {
    onMutation();
    super.setRoundedCorners(roundedCorners);
    return this;
  }

  @Override
  public ImageEpoxyModel_ contentDescription(@Nullable CharSequence contentDescription) {
    onMutation();
    super.setContentDescription(contentDescription);
    return this;
  }

  @Override
  public ImageEpoxyModel_ onClickListener(
      @Nullable
      OnModelClickListener<ImageEpoxyModel_, SimpleEpoxyHolder> onClickListener) {
    onMutation();
    // A model-aware listener is wrapped into a View.OnClickListener that forwards the model,
    // holder and view to it. null clears the stored listener.
    if (onClickListener == null) {
      super.setOnClickListener(null);
    } else {
      super.setOnClickListener(new WrappedEpoxyModelClickListener<>(onClickListener));
    }
    return this;
  }

  @Override
  public ImageEpoxyModel_ onClickListener(
      @Nullable
      View.OnClickListener onClickListener) {
    onMutation();
    // A plain View listener is stored directly, replacing any wrapped one set through the other
    // overload.
    super.setOnClickListener(onClickListener);
    return this;
  }

  @Override
  public ImageEpoxyModel_ usePlaceholder(boolean usePlaceholder) {
    onMutation();
    super.setUsePlaceholder(usePlaceholder);
    return this;
  }

  @Override
  public ImageEpoxyModel_ margin(@NotNull Spacing margin) {
    onMutation();
    super.setMargin(margin);
    return this;
  }

  @Override
  public ImageEpoxyModel_ id(long id) {
    // The id, layout and span setters call no onMutation here. They only narrow the return type to
    // ImageEpoxyModel_ so chains keep this type.
    super.id(id);
    return this;
  }

  @Override
  public ImageEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImageEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ImageEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ImageEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ImageEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ImageEpoxyModel_ show() {
    // show and hide are overridden only to return ImageEpoxyModel_ for chaining.
    super.show();
    return this;
  }

  @Override
  public ImageEpoxyModel_ show(boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  public ImageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImageEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ImageEpoxyModel_ that = (ImageEpoxyModel_) o;
    // Listeners are compared by presence only. Two models with different non-null bound listeners
    // are equal, so a new lambda on each rebuild does not count as a change.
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
    // Nullable properties are equal when both are null or when equals agrees, so a null url never
    // equals a set one.
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (getDrawable() != null ? !getDrawable().equals(that.getDrawable()) : that.getDrawable() != null) {
      return false;
    }
    if (getTint() != null ? !getTint().equals(that.getTint()) : that.getTint() != null) {
      return false;
    }
    if (getWidth() != null ? !getWidth().equals(that.getWidth()) : that.getWidth() != null) {
      return false;
    }
    if (getHeight() != null ? !getHeight().equals(that.getHeight()) : that.getHeight() != null) {
      return false;
    }
    // roundedCorners and usePlaceholder are primitive booleans and compare with !=.
    if (getRoundedCorners() != that.getRoundedCorners()) {
      return false;
    }
    if (getContentDescription() != null ? !getContentDescription().equals(that.getContentDescription()) : that.getContentDescription() != null) {
      return false;
    }
    // Like the lifecycle listeners, the click listener counts only by whether it is set, so a
    // fresh listener object each build leaves the model equal.
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    if (getUsePlaceholder() != that.getUsePlaceholder()) {
      return false;
    }
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base class hash, then folds in each field with the 31-multiplier pattern.
    // For example, with a base hash of 0 and only the bound listener set, the first step gives 31
    // * 0 + 1 = 1, and every later step multiplies the running value by 31 before adding.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getDrawable() != null ? getDrawable().hashCode() : 0);
    result = 31 * result + (getTint() != null ? getTint().hashCode() : 0);
    result = 31 * result + (getWidth() != null ? getWidth().hashCode() : 0);
    result = 31 * result + (getHeight() != null ? getHeight().hashCode() : 0);
    result = 31 * result + (getRoundedCorners() ? 1 : 0);
    result = 31 * result + (getContentDescription() != null ? getContentDescription().hashCode() : 0);
    // The click listener adds 1 or 0, matching equals, which checks only whether it is set.
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    result = 31 * result + (getUsePlaceholder() ? 1 : 0);
    result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the image properties, then appends the base class's string. The four lifecycle
    // listeners are left out.
    return "ImageEpoxyModel_{"
        + "url=" + getUrl()
        + ", drawable=" + getDrawable()
        + ", tint=" + getTint()
        + ", width=" + getWidth()
        + ", height=" + getHeight()
        + ", roundedCorners=" + getRoundedCorners()
        + ", contentDescription=" + getContentDescription()
        + ", onClickListener=" + getOnClickListener()
        + ", usePlaceholder=" + getUsePlaceholder()
        + ", margin=" + getMargin()
        + "}"
        + super.toString();
  }
}
