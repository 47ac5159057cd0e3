/*
 * Extends the loader item model with four optional callbacks for bind, unbind, visibility state
 * and visibility change. It also adds Epoxy's checks that the model is not altered once it has
 * been added to a controller. Each callback setter records the change through onMutation before
 * storing the listener, and returns the same instance so calls can be chained. The bind, unbind
 * and visibility hooks call the matching listener when one is set and also run the parent's
 * handling. Equality and hashing extend the parent's with only whether each listener is present.
 */
package com.welrotra.classifieds.userListing.listings.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * Generated file. Do not modify! 
 */
public class UserListingLoaderEpoxyModel_ extends UserListingLoaderEpoxyModel implements GeneratedModel<ViewBindingHolder>, UserListingLoaderEpoxyModelBuilder {
  /**
   * Each listener is null until its setter runs, and the hook that would call a null listener
   * simply skips it.
   */
  private OnModelBoundListener<UserListingLoaderEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UserListingLoaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UserListingLoaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UserListingLoaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent adds the model first, and the debug validation then gives the bind hooks a state to
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and reports, with the given message, when the model's state differs from
   * when it was added, for example if a field was set after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the listener, so a listener that changes the model during binding is
    // also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation is called before the write so Epoxy's mutation checks see the change; passing null
   * removes the listener.
   */
  @Override
  public UserListingLoaderEpoxyModel_ onBind(
      OnModelBoundListener<UserListingLoaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs before the listener, so the listener sees the holder after the parent
   * has finished with it.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UserListingLoaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<UserListingLoaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener is notified before the parent's handling, the reverse of the order used in
   * unbind; onVisibilityChanged below does the same.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserListingLoaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserListingLoaderEpoxyModel_, ViewBindingHolder> listener) {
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
  public UserListingLoaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserListingLoaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id, layout, span and show or hide override only forwards to the parent and narrows the
   * return type to this class, so builder chains keep access to the listener setters.
   */
  @Override
  public UserListingLoaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserListingLoaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserListingLoaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserListingLoaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserListingLoaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserListingLoaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserListingLoaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserListingLoaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UserListingLoaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UserListingLoaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserListingLoaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Listeners are compared by presence only, so two models whose bound listeners are different
   * non-null lambdas are still equal, while a model with a listener and one without are not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserListingLoaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    UserListingLoaderEpoxyModel_ that = (UserListingLoaderEpoxyModel_) o;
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
    return true;
  }

  /**
   * Mirrors equals by folding in 1 or 0 per listener; for a parent hash h with only the bound
   * listener set, the steps give 31h+1, then 31(31h+1), then 31²(31h+1), then 31³(31h+1).
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * Adds no fields of its own to the text, only the class prefix ahead of the parent's string.
   */
  @Override
  public String toString() {
    return "UserListingLoaderEpoxyModel_{}"
        + super.toString();
  }
}
