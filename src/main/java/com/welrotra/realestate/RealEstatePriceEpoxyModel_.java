/*
 * Describes one price-range item in an Epoxy list: the minimum and maximum price, the lists of
 * price items offered for each, and an optional listener that takes two price items. Every price
 * setter and listener setter calls onMutation before changing state, and the bind hooks check the
 * state against what it was when the model was added, so a model must be fully configured before
 * addTo. Bind, unbind and visibility events are passed to optional listeners held in fields.
 * equals and hashCode define when two models count as equal: prices and lists by value, listeners
 * only by whether they are set.
 */
package com.welrotra.realestate;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;
import com.welrotra.realestate.viewmodel.RealEstatePriceViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RealEstatePriceEpoxyModel_ extends RealEstatePriceEpoxyModel
    implements GeneratedModel<SimpleEpoxyHolder>, RealEstatePriceEpoxyModelBuilder {
  /**
   * Optional callback run after each bind, null when unset; equals and hashCode only check whether
   * it is set, so replacing one listener with another never makes two models unequal.
   */
  private OnModelBoundListener<RealEstatePriceEpoxyModel_, SimpleEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RealEstatePriceEpoxyModel_, SimpleEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RealEstatePriceEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RealEstatePriceEpoxyModel_, SimpleEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Calls the parent first so the model is registered, then records its current state so
   * handlePreBind and handlePostBind can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and fails with this message if any setter changed the model
   * after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SimpleEpoxyHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during the bind
   * is caught by the same validation.
   */
  @Override
  public void handlePostBind(final SimpleEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the assignment, so setting a listener on a model already added to a
   * controller is reported instead of silently changing it.
   */
  @Override
  public RealEstatePriceEpoxyModel_ onBind(OnModelBoundListener<RealEstatePriceEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbind runs first, so the listener sees the holder after the model has released it.
   */
  @Override
  public void unbind(SimpleEpoxyHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RealEstatePriceEpoxyModel_ onUnbind(OnModelUnboundListener<RealEstatePriceEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told first, then the parent handles the same visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final SimpleEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RealEstatePriceEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RealEstatePriceEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Percent and pixel sizes are passed to the listener unchanged, before the parent's own
   * handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SimpleEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RealEstatePriceEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RealEstatePriceEpoxyModel_, SimpleEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each price setter follows the same pattern: flag the mutation, store the value through the
   * parent, return this so calls can be chained.
   */
  @Override
  public RealEstatePriceEpoxyModel_ minPrice(int minPrice) {
    onMutation();
    super.setMinPrice(minPrice);
    return this;
  }

  @Override
  public RealEstatePriceEpoxyModel_ maxPrice(int maxPrice) {
    onMutation();
    super.setMaxPrice(maxPrice);
    return this;
  }

  /**
   * The list is stored as given and compared later with List.equals.
   */
  @Override
  public RealEstatePriceEpoxyModel_ minPrices(@NotNull List<RealEstatePriceViewModel.PriceItem> minPrices) {
    onMutation();
    super.setMinPrices(minPrices);
    return this;
  }

  @Override
  public RealEstatePriceEpoxyModel_ maxPrices(@NotNull List<RealEstatePriceViewModel.PriceItem> maxPrices) {
    onMutation();
    super.setMaxPrices(maxPrices);
    return this;
  }

  /**
   * May be null. Only its presence counts in equals and hashCode, so a new lambda on each rebuild
   * does not by itself make the model differ.
   */
  @Override
  public RealEstatePriceEpoxyModel_ applyListener(
      @Nullable Function2<? super RealEstatePriceViewModel.PriceItem, ? super RealEstatePriceViewModel.PriceItem, Unit> applyListener) {
    onMutation();
    super.setApplyListener(applyListener);
    return this;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overloads only call the parent and narrow the
   * return type, so chains can keep calling the price setters afterwards.
   */
  @Override
  public RealEstatePriceEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RealEstatePriceEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RealEstatePriceEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RealEstatePriceEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RealEstatePriceEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RealEstatePriceEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RealEstatePriceEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RealEstatePriceEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RealEstatePriceEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RealEstatePriceEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RealEstatePriceEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is not used; each holder is a new empty SimpleEpoxyHolder.
   */
  @Override
  protected SimpleEpoxyHolder createNewHolder(ViewParent parent) {
    return new SimpleEpoxyHolder();
  }

  /**
   * Two models are equal only when the parent fields match, the same listeners are set or unset,
   * and prices and lists match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RealEstatePriceEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RealEstatePriceEpoxyModel_ that = (RealEstatePriceEpoxyModel_) o;
    // Listeners are compared by null state only: two models with different bound listeners are
    // still equal.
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
    if (getMinPrice() != that.getMinPrice()) {
      return false;
    }
    if (getMaxPrice() != that.getMaxPrice()) {
      return false;
    }
    // Null lists equal only null lists; otherwise List.equals compares elements in order.
    if (getMinPrices() != null ? !getMinPrices().equals(that.getMinPrices()) : that.getMinPrices() != null) {
      return false;
    }
    if (getMaxPrices() != null ? !getMaxPrices().equals(that.getMaxPrices()) : that.getMaxPrices() != null) {
      return false;
    }
    if ((getApplyListener() == null) != (that.getApplyListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Covers the same fields as equals, with each listener adding 1 when set and 0 when unset, so
   * equal models always get equal hashes. For example, with only the bound listener set, that step
   * gives 31 * super.hashCode() + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The int prices are added directly: minPrice 100 turns r into 31 * r + 100.
    result = 31 * result + getMinPrice();
    result = 31 * result + getMaxPrice();
    result = 31 * result + (getMinPrices() != null ? getMinPrices().hashCode() : 0);
    result = 31 * result + (getMaxPrices() != null ? getMaxPrices().hashCode() : 0);
    result = 31 * result + (getApplyListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Listeners are left out; the parent's text follows the closing brace.
   */
  @Override
  public String toString() {
    return "RealEstatePriceEpoxyModel_{" +
        "minPrice=" + getMinPrice() +
        ", maxPrice=" + getMaxPrice() +
        ", minPrices=" + getMinPrices() +
        ", maxPrices=" + getMaxPrices() +
        "}" + super.toString();
  }
}
