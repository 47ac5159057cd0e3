/*
 * A concrete carousel item model that holds an image URL, a header and a description, and passes
 * four Epoxy lifecycle callbacks on to optional listeners. Each attribute and listener setter
 * calls onMutation before storing anything. addTo registers the model with debug validation, so
 * the checks before and after binding can catch a change made after the model joined the
 * controller. equals and hashCode compare the three strings by value but the listeners only by
 * whether they are set, which is what Epoxy's diffing uses to decide whether a bound view needs
 * refreshing.
 */
package com.welrotra.leads.epoxyModel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
public class LeadsInvitationCarouselItemEpoxyModel_ extends LeadsInvitationCarouselItemEpoxyModel implements GeneratedModel<ViewBindingHolder>, LeadsInvitationCarouselItemEpoxyModelBuilder {
  /**
   * The four listener fields start null and are set only through the matching builder methods;
   * null means that callback is skipped.
   */
  private OnModelBoundListener<LeadsInvitationCarouselItemEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LeadsInvitationCarouselItemEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LeadsInvitationCarouselItemEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LeadsInvitationCarouselItemEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Once the base class has added the model, this records its state so
    // validateStateHasNotChangedSinceAdded can later compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before binding; a setter called between addTo and the bind makes this check fail with
    // the message given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the validation, so a listener that changes the model trips
    // the "during the bind call" check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ onBind(OnModelBoundListener<LeadsInvitationCarouselItemEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before the field is touched, so Epoxy can flag the change while the model
    // is still in its earlier state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first and the listener second, the reverse of the order used for
    // visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ onUnbind(OnModelUnboundListener<LeadsInvitationCarouselItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Here the listener is told before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LeadsInvitationCarouselItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    // Same order: the listener gets the visible percentages and pixel sizes first, then the base
    // class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LeadsInvitationCarouselItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ imageUrl(@Nullable String imageUrl) {
    onMutation();
    // Stores through the base setter, while the getter below reads the field directly; both refer
    // to the same imageUrl.
    super.setImageUrl(imageUrl);
    return this;
  }

  /**
   * A plain read with no mutation check, so it can be called at any time, including during bind.
   */
  public String imageUrl() {
    return this.imageUrl;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ header(@Nullable String header) {
    onMutation();
    super.setHeader(header);
    return this;
  }

  public String header() {
    return this.header;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ description(@Nullable String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return this.description;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ id(long id) {
    // The id overrides only narrow the return type to this class so that chained calls keep access
    // to the three text setters; the id itself is set by the base class.
    super.id(id);
    return this;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Like the id overrides, layout and spanSizeOverride just re-type the base result for chaining.
   */
  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ show() {
    // show, show(boolean) and hide re-type the base result; show(false) hides the item just as
    // hide does.
    super.show();
    return this;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LeadsInvitationCarouselItemEpoxyModel_ reset() {
    // Only the listeners are cleared here; super.reset() takes care of the base state, so a reused
    // model starts with no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof check is on the concrete class, so a plain base-class model never equals one
    // of these.
    if (!(o instanceof LeadsInvitationCarouselItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    LeadsInvitationCarouselItemEpoxyModel_ that = (LeadsInvitationCarouselItemEpoxyModel_) o;
    // Listeners count only by whether each is set, so swapping one lambda for a fresh one leaves
    // the models equal and does not by itself force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Each string compares by value and null equals only null; a header changing from "A" to "B"
    // makes the models unequal.
    if (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (this.header != null ? !this.header.equals(that.header) : that.header != null) return false;
    if (this.description != null ? !this.description.equals(that.description) : that.description != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, matching equals; for example, with only the
    // bound listener set, this step gives 31 * h + 1, where h is the base hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null string adds 0; int arithmetic wraps silently on overflow, which hashing tolerates.
    result = 31 * result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
    result = 31 * result + (this.header != null ? this.header.hashCode() : 0);
    result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three strings but not the listeners, then appends the base class's own text.
    return "LeadsInvitationCarouselItemEpoxyModel_{"
        + "imageUrl=" + this.imageUrl
        + ", header=" + this.header
        + ", description=" + this.description
        +
        "}" + super.toString();
  }
}
