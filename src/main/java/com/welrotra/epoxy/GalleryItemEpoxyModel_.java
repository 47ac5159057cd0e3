/*
 * Adds fluent setters and four optional lifecycle listeners to the gallery tile model and wires
 * the model into Epoxy's change checks. A controller chains setters such as url, isSelected and
 * selectedIndex; each calls onMutation and writes through the base model's setters. addTo then
 * records the model's hashCode, and handlePreBind and handlePostBind recompute it, so equals and
 * hashCode decide which state is frozen once the model is added. Bind, unbind and visibility
 * callbacks pass through here to whichever listeners are set.
 */
package com.welrotra.epoxy;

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

public class GalleryItemEpoxyModel_ extends GalleryItemEpoxyModel implements GeneratedModel<ViewBindingHolder>, GalleryItemEpoxyModelBuilder {
  /**
   * Each listener is null until set through the matching builder method, and each callback below
   * checks it before calling.
   */
  private OnModelBoundListener<GalleryItemEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GalleryItemEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GalleryItemEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GalleryItemEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The hashCode at this point becomes the baseline that both bind hooks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Binding fails when the current hashCode no longer matches the baseline taken in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // position is the adapter position that Epoxy's bind passes through.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GalleryItemEpoxyModel_ onBind(
      OnModelBoundListener<GalleryItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The listener receives the holder only after the base unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GalleryItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<GalleryItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener runs first and the base handling second. visibilityState is one of Epoxy's
      // VisibilityState constants.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GalleryItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GalleryItemEpoxyModel_, ViewBindingHolder> listener) {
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
  public GalleryItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GalleryItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ url(@Nullable String url) {
    onMutation();
    // Goes through the base setter, and equals and hashCode read the value back with getUrl.
    super.setUrl(url);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ durationValue(@Nullable Integer durationValue) {
    onMutation();
    // A null duration is allowed and counts as equal to another null.
    super.setDurationValue(durationValue);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ isSelected(boolean isSelected) {
    onMutation();
    // The builder name isSelected maps to setSelected, and the getter isSelected() reads the value
    // back.
    super.setSelected(isSelected);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ onClickListener(
      @Nullable OnModelClickListener<GalleryItemEpoxyModel_, ViewBindingHolder> onClickListener) {
    onMutation();
    // Null clears the listener directly. Otherwise the model-aware listener is wrapped as a
    // View.OnClickListener, so both overloads share one base field.
    if (onClickListener == null) {
      super.setOnClickListener(null);
    } else {
      super.setOnClickListener(new WrappedEpoxyModelClickListener<>(onClickListener));
    }
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ onClickListener(@Nullable View.OnClickListener onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ selectedIndex(int selectedIndex) {
    onMutation();
    // Any int is stored as given, and it enters hashCode as its raw value.
    super.setSelectedIndex(selectedIndex);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ id(long id) {
    // This calls the base id setter only, and the override narrows the return type.
    super.id(id);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ show() {
    // show() and hide() forward to the base model, and show(boolean) picks either one.
    super.show();
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GalleryItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The cheap identity and type checks run before the base and field comparisons.
    if (!(o instanceof GalleryItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    GalleryItemEpoxyModel_ that = (GalleryItemEpoxyModel_) o;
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
    // The URL and duration compare by value, with null matching only null. Selection and index
    // compare as primitives.
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (getDurationValue() != null ? !getDurationValue().equals(that.getDurationValue()) : that.getDurationValue() != null) {
      return false;
    }
    if (isSelected() != that.isSelected()) {
      return false;
    }
    // The click listener counts by presence only, so a new listener instance on each build leaves
    // two tiles equal.
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    if (getSelectedIndex() != that.getSelectedIndex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With all else equal, tiles with selectedIndex 3 and 4 differ here by exactly 1, because the
    // index is the last term and is never multiplied. isSelected adds 31 squared, 961, when true.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getDurationValue() != null ? getDurationValue().hashCode() : 0);
    result = 31 * result + (isSelected() ? 1 : 0);
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    result = 31 * result + getSelectedIndex();
    return result;
  }

  @Override
  public String toString() {
    // Lifecycle listeners are left out, and the click listener prints through its own toString.
    // The base model's string follows the closing brace.
    return "GalleryItemEpoxyModel_{"
        + "url=" + getUrl()
        + ", durationValue=" + getDurationValue()
        + ", isSelected=" + isSelected()
        + ", onClickListener=" + getOnClickListener()
        + ", selectedIndex=" + getSelectedIndex()
        + "}" + super.toString();
  }
}
