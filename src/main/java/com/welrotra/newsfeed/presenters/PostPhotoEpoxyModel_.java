/*
 * Adds fluent setters to PostPhotoEpoxyModel for a photo, a click listener and optional bound,
 * unbound and visibility listeners, and each setter returns this concrete type so calls can be
 * chained. Every setter calls onMutation before it writes a field. After addTo, the pre-bind and
 * post-bind hooks check that the model has not changed since it was added to a controller. equals
 * and hashCode compare the photo by value but compare each listener only by whether it is set, so
 * replacing one listener with another does not count as a change.
 */
package com.welrotra.newsfeed.presenters;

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
import com.welrotra.core.epoxy.SimpleEpoxyHolder;
import com.welrotra.media.MediaAttachmentModel;

public class PostPhotoEpoxyModel_ extends PostPhotoEpoxyModel
    implements GeneratedModel<SimpleEpoxyHolder>, PostPhotoEpoxyModelBuilder {

  /**
   * Bound listener, or null when unset. It and the other three listener fields below are compared
   * in equals and hashCode only by whether they are null.
   */
  private OnModelBoundListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then lets the controller's
    // validation catch any later change to the model.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleEpoxyHolder object,
      final int position) {
    // Runs before the view is bound and fails with this message if any setter changed the model
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SimpleEpoxyHolder object, int position) {
    // The listener runs before the check below, so a bound listener that changes the model is also
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PostPhotoEpoxyModel_ onBind(
      OnModelBoundListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener) {
    // Calling onMutation before the write lets the library reject changes made after the model was
    // added to a controller; the same pattern guards every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(SimpleEpoxyHolder object) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // base class has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PostPhotoEpoxyModel_ onUnbind(
      OnModelUnboundListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
    // The external listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PostPhotoEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SimpleEpoxyHolder object) {
    // Receives both fractions and pixel sizes of the visible area, then passes them on to the base
    // class unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PostPhotoEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ photo(MediaAttachmentModel photo) {
    onMutation();
    this.photo = photo;
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ clickListener(
      OnModelClickListener<PostPhotoEpoxyModel_, SimpleEpoxyHolder> clickListener) {
    onMutation();
    // Passing null clears the listener. Any other value is wrapped so the callback receives this
    // model and its holder, not just the clicked View.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain View listener is stored as is, with no wrapping. It replaces any listener set
    // through the other overload.
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ id(long id) {
    // Each id, layout, span and visibility override only delegates to the base class and narrows
    // the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostPhotoEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SimpleEpoxyHolder createNewHolder(ViewParent parent) {
    // Each new view gets an empty SimpleEpoxyHolder.
    return new SimpleEpoxyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any object that is not a PostPhotoEpoxyModel_ is unequal, even another model showing the
    // same photo.
    if (!(o instanceof PostPhotoEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PostPhotoEpoxyModel_ that = (PostPhotoEpoxyModel_) o;
    // Only the presence of each listener matters. Two models that both have a bound listener are
    // equal here even when the listeners differ.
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
    // The photo is compared with equals. Two null photos count as equal, and a null photo never
    // equals a non-null one.
    if (photo != null ? !photo.equals(that.photo) : that.photo != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Keeps hashCode consistent with equals, because each listener adds only 1 or 0. For example,
    // two models with the same base hash and photo, each with some click listener set, get the
    // same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (photo != null ? photo.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this model's own fields first, then appends the base class's text.
    return "PostPhotoEpoxyModel_{"
        + "photo=" + photo
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
