/*
 * Extends SelectableMediaEpoxyModel with chainable setters and Epoxy lifecycle hooks. Each data or
 * listener setter calls onMutation() before storing its value, so Epoxy can reject changes made
 * once the model has been added to a controller. handlePreBind and handlePostBind recheck that the
 * state still matches what was recorded in addTo. Optional bound, unbound and visibility listeners
 * live in private fields and run around the base class's own handling. equals and hashCode compare
 * uri, preview, error message and progress by value, but only whether each listener is set.
 * Swapping one listener for another therefore is not seen as a change when Epoxy compares models.
 */
package com.welrotra.selectablePhoto;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import android.net.Uri;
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

/**
 * Generated file. Do not modify!
 */
public class SelectableMediaEpoxyModel_ extends SelectableMediaEpoxyModel implements GeneratedModel<ViewBindingHolder>, SelectableMediaEpoxyModelBuilder {
  /**
   * Set through onBind(listener); null means no callback. equals and hashCode look only at whether
   * it is null. The three fields below follow the same rule.
   */
  private OnModelBoundListener<SelectableMediaEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectableMediaEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectableMediaEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectableMediaEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After the base add, addWithDebugValidation lets Epoxy record the model's state at add time,
   * which the validation checks in the bind hooks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Throws with this message if any setter ran between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that mutates the model during bind is
   * caught by the validation that follows.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Counts as a mutation, so it has to be called before the model is added. The listener then
   * receives this model, its holder and the position after each bind.
   */
  @Override
  public SelectableMediaEpoxyModel_ onBind(OnModelBoundListener<SelectableMediaEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base cleanup runs before the unbound listener. This is the reverse of the two visibility
   * hooks, which call their listener before the base class.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SelectableMediaEpoxyModel_ onUnbind(OnModelUnboundListener<SelectableMediaEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the state change before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectableMediaEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectableMediaEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible percentages and pixel sizes unchanged to the listener, then to the base
   * class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectableMediaEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectableMediaEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Writes the uri and progress fields directly, while preview and errorMessage go through the
   * base setters. Every one of these paths calls onMutation() first.
   */
  @Override
  public SelectableMediaEpoxyModel_ uri(Uri uri) {
    onMutation();
    this.uri = uri;
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ preview(@Nullable String preview) {
    onMutation();
    super.setPreview(preview);
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ errorMessage(@Nullable String errorMessage) {
    onMutation();
    super.setErrorMessage(errorMessage);
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ progress(SelectableMediaEpoxyModel.Progress progress) {
    onMutation();
    this.progress = progress;
    return this;
  }

  /**
   * A null argument clears the field. Otherwise the listener is wrapped in
   * WrappedEpoxyModelClickListener, which calls it with this model when the view is clicked.
   */
  @Override
  public SelectableMediaEpoxyModel_ retryClickListener(
      final OnModelClickListener<SelectableMediaEpoxyModel_, ViewBindingHolder> retryClickListener) {
    onMutation();
    if (retryClickListener == null) {
      this.retryClickListener = null;
    }
    else {
      this.retryClickListener = new WrappedEpoxyModelClickListener<>(retryClickListener);
    }
    return this;
  }

  /**
   * Shares its field with the overload above, so whichever overload is called last wins.
   */
  @Override
  public SelectableMediaEpoxyModel_ retryClickListener(View.OnClickListener retryClickListener) {
    onMutation();
    this.retryClickListener = retryClickListener;
    return this;
  }

  /**
   * Same rules as retryClickListener: null clears, a model-aware listener is wrapped, and a plain
   * View.OnClickListener is stored as is.
   */
  @Override
  public SelectableMediaEpoxyModel_ clickListener(
      final OnModelClickListener<SelectableMediaEpoxyModel_, ViewBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    }
    else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * These id, layout, span, show and hide overloads only narrow the return type for chaining. They
   * call no onMutation() in this class.
   */
  @Override
  public SelectableMediaEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectableMediaEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Base state is checked first, then listener presence, then the data fields by value. preview
   * and errorMessage are read through getters, matching the base setters that store them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectableMediaEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    SelectableMediaEpoxyModel_ that = (SelectableMediaEpoxyModel_) o;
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((retryClickListener == null) != (that.retryClickListener == null)) {
      return false;
    }
    // Two nulls count as equal; null against a value is unequal. The same rule applies to the next
    // three fields.
    if (uri != null ? !uri.equals(that.uri) : that.uri != null) {
      return false;
    }
    if (getPreview() != null ? !getPreview().equals(that.getPreview()) : that.getPreview() != null) {
      return false;
    }
    if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
      return false;
    }
    if (progress != null ? !progress.equals(that.progress) : that.progress != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each listener adds only 1 or 0, so two models that differ only in which click
   * listener they hold hash alike. For example, with super hash h and nothing set, the result is
   * h*31^10, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (retryClickListener != null ? 1 : 0);
    result = 31 * result + (uri != null ? uri.hashCode() : 0);
    result = 31 * result + (getPreview() != null ? getPreview().hashCode() : 0);
    result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    result = 31 * result + (progress != null ? progress.hashCode() : 0);
    return result;
  }

  /**
   * Prints the two click listeners and the data fields but none of the four lifecycle listeners,
   * followed by the base class's text.
   */
  @Override
  public String toString() {
    return "SelectableMediaEpoxyModel_{"
        + "clickListener=" + clickListener
        + ", retryClickListener=" + retryClickListener
        + ", uri=" + uri
        + ", preview=" + getPreview()
        + ", errorMessage=" + getErrorMessage()
        + ", progress=" + progress
        + "}" + super.toString();
  }
}
