/*
 * Concrete Epoxy model for a classified row in the finalize-donation flow, adding fluent setters,
 * listener hooks and state checks on top of FinalizeDonationClassifiedEpoxyModel. A caller chains
 * setters, then addTo registers the model, and Epoxy later drives handlePreBind, bind,
 * handlePostBind, unbind and the visibility callbacks. Every content and listener setter calls
 * onMutation first. The checks in addTo and the two bind hooks compare the model's hash across
 * those steps, so a change made after adding is reported. equals and hashCode decide whether Epoxy
 * treats a rebuilt row as changed.
 */
package com.welrotra.classifieds.charity.finalizeDonation.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import android.text.SpannableStringBuilder;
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

/**
 * Generated file. Do not modify!
 */
public class FinalizeDonationClassifiedEpoxyModel_ extends FinalizeDonationClassifiedEpoxyModel implements GeneratedModel<ViewBindingHolder>, FinalizeDonationClassifiedEpoxyModelBuilder {
  /**
   * Optional hooks set through the builder; each stays null until set, and a null hook is skipped
   * when its event fires.
   */
  private OnModelBoundListener<FinalizeDonationClassifiedEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FinalizeDonationClassifiedEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FinalizeDonationClassifiedEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FinalizeDonationClassifiedEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo adds the model to the controller, and addWithDebugValidation then records its
   * state so the later validate calls have a baseline to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and fails with this message, tagged with the adapter position,
   * if any setter changed the model after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught and reported with this message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ onBind(OnModelBoundListener<FinalizeDonationClassifiedEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before the write so that a change to a model already added to a controller
    // is flagged. The listener counts in equals and hashCode by nullness only.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ onUnbind(OnModelUnboundListener<FinalizeDonationClassifiedEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Unlike unbind, the listener is told here before the parent handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FinalizeDonationClassifiedEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    // Same order as the state callback: the listener first, then the parent with the same
    // fractions and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FinalizeDonationClassifiedEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * title, imageUrl and glideRequests are written straight to the parent's fields, while price and
   * buyerName go through the parent's setters. Each one still calls onMutation first.
   */
  @Override
  public FinalizeDonationClassifiedEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ price(SpannableStringBuilder price) {
    onMutation();
    super.setPrice(price);
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ buyerName(String buyerName) {
    onMutation();
    super.setBuyerName(buyerName);
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ glideRequests(GlideRequests glideRequests) {
    onMutation();
    this.glideRequests = glideRequests;
    return this;
  }

  /**
   * The id, layout, span and show/hide overrides only forward to Epoxy and narrow the return type,
   * so chaining keeps the concrete model. Unlike the content setters, they do not call onMutation
   * themselves.
   */
  @Override
  public FinalizeDonationClassifiedEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FinalizeDonationClassifiedEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FinalizeDonationClassifiedEpoxyModel_)) return false;
    // The parent comparison runs first; after that, each listener and content value is compared
    // only by whether it is null.
    if (!super.equals(o)) return false;
    FinalizeDonationClassifiedEpoxyModel_ that = (FinalizeDonationClassifiedEpoxyModel_) o;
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
    // For content values only presence counts: two models titled 'Lamp' and 'Chair' both pass this
    // check, so a text change alone does not make them unequal here.
    if ((title == null) != (that.title == null)) {
      return false;
    }
    if ((getPrice() == null) != (that.getPrice() == null)) {
      return false;
    }
    if ((getBuyerName() == null) != (that.getBuyerName() == null)) {
      return false;
    }
    if ((imageUrl == null) != (that.imageUrl == null)) {
      return false;
    }
    if ((glideRequests == null) != (that.glideRequests == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and content value adds 1 when set and 0 when null, folded in
    // with 31. For example, starting from a parent hash of 0 with only glideRequests set, every
    // step keeps 0 until the last one gives 31*0+1 = 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? 1 : 0);
    result = 31 * result + (getPrice() != null ? 1 : 0);
    result = 31 * result + (getBuyerName() != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? 1 : 0);
    result = 31 * result + (glideRequests != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the content values, then appends the parent's string; the four listeners are left out.
    return "FinalizeDonationClassifiedEpoxyModel_{"
        + "title=" + title
        + ", price=" + getPrice()
        + ", buyerName=" + getBuyerName()
        + ", imageUrl=" + imageUrl
        + ", glideRequests=" + glideRequests
        + "}" + super.toString();
  }
}
