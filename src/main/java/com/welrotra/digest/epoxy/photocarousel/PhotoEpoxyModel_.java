/*
 * Extends the image row model with four optional lifecycle listeners and fluent setters, and plugs
 * it into Epoxy's debug checks. A controller chains setters, then addTo registers the model and
 * records its state. handlePreBind and handlePostBind compare the current hashCode against that
 * record, so equals and hashCode decide which fields count as state. Bind, unbind and visibility
 * callbacks from Epoxy pass through here and call the matching listener when one is set. Listeners
 * and the click listener count only by presence, while the image URL and description count by
 * value.
 */
package com.welrotra.digest.epoxy.photocarousel;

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
import org.jetbrains.annotations.Nullable;

/**
 * Adds listener hooks and fluent setters to PhotoEpoxyModel. Every setter of bound state calls onMutation
 * before writing, so a change after the model joins a controller is caught.
 */
public class PhotoEpoxyModel_ extends PhotoEpoxyModel implements GeneratedModel<ViewBindingHolder>, PhotoEpoxyModelBuilder {
  /**
   * Set through onBind and run after each bind; while it is null nothing extra runs.
   */
  private OnModelBoundListener<PhotoEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and run after the base unbind has finished.
   */
  private OnModelUnboundListener<PhotoEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Both visibility listeners run before the base handling, and only when non-null.
   */
  private OnModelVisibilityStateChangedListener<PhotoEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PhotoEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PhotoEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // From this point, the hashCode taken at add time is the baseline that both bind hooks and
    // later setters are checked against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // Runs before the view is bound. A mismatch means the model changed after addTo but before
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The check after the listener also catches a listener that mutates this model while it is
    // being bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhotoEpoxyModel_ onBind(OnModelBoundListener<PhotoEpoxyModel_, ViewBindingHolder> listener) {
    // Replacing one non-null listener with another changes neither equals nor hashCode. Only going
    // from null to non-null, or back, does.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first and the listener second, the opposite order to the visibility
    // callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PhotoEpoxyModel_ onUnbind(OnModelUnboundListener<PhotoEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The listener sees the new state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhotoEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoEpoxyModel_, ViewBindingHolder> listener) {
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
  public PhotoEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PhotoEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoEpoxyModel_ clickListener(@Nullable OnModelClickListener<PhotoEpoxyModel_, ViewBindingHolder> clickListener) {
    onMutation();
    // Null passes straight through, so no wrapper is built around a null delegate. A non-null
    // model-aware listener is adapted to a View.OnClickListener and stored in the same base field
    // as the plain overload uses.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public PhotoEpoxyModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    // This shares its field with the other overload, so the last call of either one wins.
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * The no-argument overload returns the stored listener, which may be the wrapper built by the
   * model-aware setter.
   */
  public View.OnClickListener clickListener() {
    return getClickListener();
  }

  @Override
  public PhotoEpoxyModel_ imageContentDescription(String imageContentDescription) {
    onMutation();
    this.imageContentDescription = imageContentDescription;
    return this;
  }

  public String imageContentDescription() {
    return imageContentDescription;
  }

  @Override
  public PhotoEpoxyModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  /**
   * No onMutation call here. The override only narrows the return type so that chaining keeps
   * PhotoEpoxyModel_.
   */
  @Override
  public PhotoEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PhotoEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhotoEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof admits subclasses. super.equals then compares the base model's own state before
    // the fields below are checked.
    if (!(o instanceof PhotoEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PhotoEpoxyModel_ that = (PhotoEpoxyModel_) o;
    // Listeners compare by presence only, so a fresh lambda on each build still leaves two models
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
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, but null and a value are not.
    if (imageContentDescription != null ? !imageContentDescription.equals(that.imageContentDescription) : that.imageContentDescription != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term is folded in as result = 31 * result + term. With everything else equal, an onBind
    // listener alone adds 31 to the sixth power, 887,503,681, in wrapping int arithmetic, because
    // six more steps follow its term.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (imageContentDescription != null ? imageContentDescription.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lifecycle listeners other than the click listener are left out of the text. The base model's
    // string is appended after the closing brace.
    return "PhotoEpoxyModel_{"
        + "clickListener=" + getClickListener() + ", " + "imageContentDescription=" + imageContentDescription + ", " + "imageUrl=" + imageUrl
        + "}" + super.toString();
  }
}
