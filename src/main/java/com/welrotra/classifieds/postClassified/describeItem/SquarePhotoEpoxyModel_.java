/*
 * Adds chainable setters, optional bind, unbind and visibility callbacks, and value-based equality
 * on top of SquarePhotoEpoxyModel. Each property setter calls onMutation() before writing, and the
 * bind hooks call validateStateHasNotChangedSinceAdded, so the model is expected to stay unchanged
 * from addTo through binding. equals and hashCode compare uri, the three flags and the corner
 * radius by value, but compare the listeners and glideRequests only by whether they are null. As a
 * result, the list differ sees a change in data, not a swapped callback.
 */
package com.welrotra.classifieds.postClassified.describeItem;

import android.net.Uri;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.core.view.image.GlideRequests;

import org.jetbrains.annotations.Nullable;

public class SquarePhotoEpoxyModel_ extends SquarePhotoEpoxyModel implements GeneratedModel<ViewBindingHolder>, SquarePhotoEpoxyModelBuilder {
  /**
   * Null means no callback; these four fields are set only through onBind, onUnbind,
   * onVisibilityStateChanged and onVisibilityChanged.
   */
  private OnModelBoundListener<SquarePhotoEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SquarePhotoEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SquarePhotoEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SquarePhotoEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already attached when its state is recorded for the
    // later checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Fails with this message if the model's state no longer matches what was recorded at addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound callback runs before the second check, so a callback that changes this model
    // during binding is caught on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SquarePhotoEpoxyModel_ onBind(
      OnModelBoundListener<SquarePhotoEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation runs before the field is written, so a rejected change leaves the model
    // untouched; every setter below follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's unbind runs first and the callback after it, the reverse of the two visibility
    // hooks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SquarePhotoEpoxyModel_ onUnbind(
      OnModelUnboundListener<SquarePhotoEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The callback sees the event before the parent's handling of it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SquarePhotoEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SquarePhotoEpoxyModel_, ViewBindingHolder> listener) {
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
  public SquarePhotoEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SquarePhotoEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ uri(Uri uri) {
    onMutation();
    // uri and glideRequests are assigned to fields directly, while the flags, corner radius and
    // listener go through the parent's setters.
    this.uri = uri;
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ showCover(boolean showCover) {
    onMutation();
    super.setShowCover(showCover);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ showUploading(boolean showUploading) {
    onMutation();
    super.setShowUploading(showUploading);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ showError(boolean showError) {
    onMutation();
    super.setShowError(showError);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ photoCornerRadius(int photoCornerRadius) {
    onMutation();
    super.setPhotoCornerRadius(photoCornerRadius);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ listener(@Nullable PhotoSelectorListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ glideRequests(GlideRequests glideRequests) {
    onMutation();
    this.glideRequests = glideRequests;
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate to EpoxyModel and
    // return this with the narrower type, so builder chains keep access to the photo setters.
    super.id(id);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SquarePhotoEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SquarePhotoEpoxyModel_)) return false;
    // super.equals runs first, so models that differ in fields compared by EpoxyModel are unequal
    // before any photo field is read.
    if (!super.equals(o)) return false;
    SquarePhotoEpoxyModel_ that = (SquarePhotoEpoxyModel_) o;
    // Only null versus non-null is compared for callbacks, so two models with different non-null
    // bound callbacks are still equal.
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
    // Null-safe: two null uris are equal, while a null and a non-null uri are not.
    if (uri != null ? !uri.equals(that.uri) : that.uri != null) {
      return false;
    }
    if (getShowCover() != that.getShowCover()) {
      return false;
    }
    if (getShowUploading() != that.getShowUploading()) {
      return false;
    }
    if (getShowError() != that.getShowError()) {
      return false;
    }
    if (getPhotoCornerRadius() != that.getPhotoCornerRadius()) {
      return false;
    }
    // As with the callbacks, any two non-null listeners count as equal, and the same holds for
    // glideRequests below.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if ((glideRequests == null) != (that.glideRequests == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same fields in the same order as equals, using 1 or 0 for the fields compared by
    // presence only. Example: two models that differ only in photoCornerRadius, 8 versus 12, get
    // hashes 4 * 31 * 31 = 3844 apart, because the radius is followed by two more multiplications
    // by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uri != null ? uri.hashCode() : 0);
    result = 31 * result + (getShowCover() ? 1 : 0);
    result = 31 * result + (getShowUploading() ? 1 : 0);
    result = 31 * result + (getShowError() ? 1 : 0);
    result = 31 * result + getPhotoCornerRadius();
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (glideRequests != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the photo fields and then appends the parent's string; the four callback fields are
    // not printed.
    return "SquarePhotoEpoxyModel_{" +
        "uri=" + uri +
        ", showCover=" + getShowCover() +
        ", showUploading=" + getShowUploading() +
        ", showError=" + getShowError() +
        ", photoCornerRadius=" + getPhotoCornerRadius() +
        ", listener=" + getListener() +
        ", glideRequests=" + glideRequests +
        "}" + super.toString();
  }
}
