/*
 * Implements the rollup item builder on top of RollupItemEpoxyModel, turning each fluent setter
 * into a guarded write of a base-class property. The listener and rollup property setters call
 * onMutation first, store the value and return this. addTo records the model for debug validation,
 * and the pre- and post-bind hooks check the model's state against that record, so equals and
 * hashCode decide what counts as a change. The four lifecycle listener fields live here and are
 * invoked around the base class's bind, unbind and visibility callbacks.
 */
package com.welrotra.blocks.rollup;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.welrotra.media.StyledImageModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RollupItemEpoxyModel_ extends RollupItemEpoxyModel implements GeneratedModel<ModelGroupHolder>, RollupItemEpoxyModelBuilder {
  /**
   * These four listeners belong to this class, not the base model. Only their presence enters
   * equals and hashCode, so replacing one listener instance with another does not count as a
   * change.
   */
  private OnModelBoundListener<RollupItemEpoxyModel_, ModelGroupHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RollupItemEpoxyModel_, ModelGroupHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RollupItemEpoxyModel_, ModelGroupHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RollupItemEpoxyModel_, ModelGroupHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The item list is passed unchanged to RollupItemEpoxyModel, and this class never reads it.
   */
  public RollupItemEpoxyModel_(@NotNull List<? extends EpoxyModel<?>> items) {
    super(items);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller. addWithDebugValidation then records it,
    // giving the baseline that handlePreBind and handlePostBind check.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ModelGroupHolder object,
      final int position) {
    // Runs before the view is bound. If any value that feeds hashCode changed after addTo, the
    // check reports it with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ModelGroupHolder object, int position) {
    // The bound listener runs before the second state check. A listener that changes the model
    // during bind is therefore caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RollupItemEpoxyModel_ onBind(
      OnModelBoundListener<RollupItemEpoxyModel_, ModelGroupHolder> listener) {
    // onMutation comes before the assignment, so if it throws, the field keeps its old listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ModelGroupHolder object) {
    // The base unbind runs first, so the unbound listener sees the holder after
    // RollupItemEpoxyModel has finished its own unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RollupItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<RollupItemEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ModelGroupHolder object) {
    // Unlike unbind, the listener hears the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RollupItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RollupItemEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ModelGroupHolder object) {
    // Same order as the state callback: the listener gets the visible percentages and pixel sizes
    // before the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RollupItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RollupItemEpoxyModel_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ size(@NotNull Size size) {
    // Every rollup property setter follows this pattern: onMutation guards the write, the base
    // setter stores the value, and returning this lets calls chain.
    onMutation();
    super.setSize(size);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ backgroundImageUrl(@Nullable String backgroundImageUrl) {
    onMutation();
    super.setBackgroundImageUrl(backgroundImageUrl);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ backgroundColor(@Nullable Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ bottomBackgroundImageUrl(@Nullable String bottomBackgroundImageUrl) {
    onMutation();
    super.setBottomBackgroundImageUrl(bottomBackgroundImageUrl);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ bottomBackgroundColor(@Nullable Integer bottomBackgroundColor) {
    onMutation();
    super.setBottomBackgroundColor(bottomBackgroundColor);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ topBackgroundType(@NotNull BackgroundType topBackgroundType) {
    onMutation();
    super.setTopBackgroundType(topBackgroundType);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ bottomBackgroundType(@NotNull BackgroundType bottomBackgroundType) {
    onMutation();
    super.setBottomBackgroundType(bottomBackgroundType);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ ctaImage(@Nullable StyledImageModel ctaImage) {
    onMutation();
    super.setCtaImage(ctaImage);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ ctaText(@Nullable CharSequence ctaText) {
    onMutation();
    super.setCtaText(ctaText);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ clickListener(
      @Nullable OnModelClickListener<RollupItemEpoxyModel_, ModelGroupHolder> clickListener) {
    onMutation();
    // A null listener is stored as null, not wrapped, so getClickListener stays null and equals
    // and hashCode see no listener. A non-null one is wrapped in WrappedEpoxyModelClickListener,
    // which adapts it to View.OnClickListener and hands each click back to it along with this
    // model.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    // The plain listener is stored as given. It replaces any wrapped listener set by the other
    // overload, because both write the same property.
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ trackingCallback(@Nullable CardViewCallback trackingCallback) {
    onMutation();
    super.setTrackingCallback(trackingCallback);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ shouldSaveViewState(boolean shouldSaveViewState) {
    // There is no onMutation call here. The flag goes straight to EpoxyModel and is not compared
    // in equals.
    super.shouldSaveViewState(shouldSaveViewState);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only narrow the return type to
    // RollupItemEpoxyModel_. Chained calls thus keep access to the rollup setters, while
    // EpoxyModel does the work.
    super.id(id);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RollupItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equality needs the same class and equal base state first, then compares the four listeners
    // and each rollup property in getter order.
    if (o == this) return true;
    if (!(o instanceof RollupItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    RollupItemEpoxyModel_ that = (RollupItemEpoxyModel_) o;
    // Callbacks are compared only by whether each is set. Two models holding different listener
    // objects but the same pattern of nulls are equal, so fresh lambdas on a rebuild are not seen
    // as a change.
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
    // Value properties use null-safe equals: both null counts as equal, and exactly one null
    // counts as different.
    if (getSize() != null ? !getSize().equals(that.getSize()) : that.getSize() != null) {
      return false;
    }
    if (getBackgroundImageUrl() != null ? !getBackgroundImageUrl().equals(that.getBackgroundImageUrl()) : that.getBackgroundImageUrl() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBottomBackgroundImageUrl() != null ? !getBottomBackgroundImageUrl().equals(that.getBottomBackgroundImageUrl()) : that.getBottomBackgroundImageUrl() != null) {
      return false;
    }
    if (getBottomBackgroundColor() != null ? !getBottomBackgroundColor().equals(that.getBottomBackgroundColor()) : that.getBottomBackgroundColor() != null) {
      return false;
    }
    if (getTopBackgroundType() != null ? !getTopBackgroundType().equals(that.getTopBackgroundType()) : that.getTopBackgroundType() != null) {
      return false;
    }
    if (getBottomBackgroundType() != null ? !getBottomBackgroundType().equals(that.getBottomBackgroundType()) : that.getBottomBackgroundType() != null) {
      return false;
    }
    if (getCtaImage() != null ? !getCtaImage().equals(that.getCtaImage()) : that.getCtaImage() != null) {
      return false;
    }
    // ctaText uses CharSequence.equals, so a String and a spanned text with the same characters
    // compare unequal, because String.equals accepts only another String.
    if (getCtaText() != null ? !getCtaText().equals(that.getCtaText()) : that.getCtaText() != null) {
      return false;
    }
    // The click listener and tracking callback follow the same presence-only rule as the lifecycle
    // listeners.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getTrackingCallback() == null) != (that.getTrackingCallback() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: it starts from the base hash and folds in 15 terms with the multiply-by-31
    // step. Each callback contributes 1 or 0 for presence, and each null value contributes 0. For
    // example, with a base hash of 7 and only the bound listener set, the first step gives 31 * 7
    // + 1 = 218.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSize() != null ? getSize().hashCode() : 0);
    result = 31 * result + (getBackgroundImageUrl() != null ? getBackgroundImageUrl().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBottomBackgroundImageUrl() != null ? getBottomBackgroundImageUrl().hashCode() : 0);
    result = 31 * result + (getBottomBackgroundColor() != null ? getBottomBackgroundColor().hashCode() : 0);
    result = 31 * result + (getTopBackgroundType() != null ? getTopBackgroundType().hashCode() : 0);
    result = 31 * result + (getBottomBackgroundType() != null ? getBottomBackgroundType().hashCode() : 0);
    result = 31 * result + (getCtaImage() != null ? getCtaImage().hashCode() : 0);
    result = 31 * result + (getCtaText() != null ? getCtaText().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getTrackingCallback() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the text. The base model's own toString is
    // appended after the closing brace.
    return "RollupItemEpoxyModel_{"
        + "size=" + getSize()
        + ", backgroundImageUrl=" + getBackgroundImageUrl()
        + ", backgroundColor=" + getBackgroundColor()
        + ", bottomBackgroundImageUrl=" + getBottomBackgroundImageUrl()
        + ", bottomBackgroundColor=" + getBottomBackgroundColor()
        + ", topBackgroundType=" + getTopBackgroundType()
        + ", bottomBackgroundType=" + getBottomBackgroundType()
        + ", ctaImage=" + getCtaImage()
        + ", ctaText=" + getCtaText()
        + ", clickListener=" + getClickListener()
        + ", trackingCallback=" + getTrackingCallback()
        + "}"
        + super.toString();
  }
}
