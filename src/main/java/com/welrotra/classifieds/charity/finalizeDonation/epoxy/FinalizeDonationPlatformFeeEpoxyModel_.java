/*
 * Concrete, chainable list model for the donation platform-fee row: its setters store values
 * through the parent model's setters and return this, and its lifecycle overrides forward bind,
 * unbind and visibility events to optional callbacks around the parent's own handling. Each value
 * and callback setter calls onMutation first, which lets Epoxy reject changes to a model that has
 * already been added to a controller. addTo hooks into Epoxy's debug validation, and handlePreBind
 * and handlePostBind check that hashCode has not changed since then. This means equals and
 * hashCode define both the diffing identity and what counts as a change. Listeners take part only
 * by null-ness, and amounts take part through their exact double bits.
 */
package com.welrotra.classifieds.charity.finalizeDonation.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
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
public class FinalizeDonationPlatformFeeEpoxyModel_ extends FinalizeDonationPlatformFeeEpoxyModel implements GeneratedModel<ViewBindingHolder>, FinalizeDonationPlatformFeeEpoxyModelBuilder {
  /**
   * Optional callbacks set through the builder; null means no callback, and equals and hashCode
   * look only at whether each one is null.
   */
  private OnModelBoundListener<FinalizeDonationPlatformFeeEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FinalizeDonationPlatformFeeEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FinalizeDonationPlatformFeeEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FinalizeDonationPlatformFeeEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, then the debug-validation hook records the state that
    // handlePreBind and handlePostBind later check.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Fails if any field feeding hashCode changed after addTo, for example totalDue set from 10.0
    // to 12.5 after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound callback runs before the validation, so a callback that mutates this model is
    // caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ onBind(OnModelBoundListener<FinalizeDonationPlatformFeeEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent unbinds first, and the callback sees the holder only after the parent's unbind
    // has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ onUnbind(OnModelUnboundListener<FinalizeDonationPlatformFeeEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Unlike in unbind, the callback runs before the parent's handler here, and the same holds in
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FinalizeDonationPlatformFeeEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FinalizeDonationPlatformFeeEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ totalDue(double totalDue) {
    onMutation();
    // Values go through the parent's setters, so any logic there applies, and the getters used in
    // equals and hashCode read that same state back.
    super.setTotalDue(totalDue);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ donationAmount(double donationAmount) {
    onMutation();
    super.setDonationAmount(donationAmount);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ donationPercent(Integer donationPercent) {
    // A null percent is stored as is; equals treats it as different from every number, including
    // 0.
    onMutation();
    super.setDonationPercent(donationPercent);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ listener(FinalizeDonationListener listener) {
    onMutation();
    // The listener field is written directly rather than through a parent setter, and as with the
    // callbacks, only its null-ness affects equality.
    this.listener = listener;
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ salePrice(double salePrice) {
    onMutation();
    super.setSalePrice(salePrice);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ tip(double tip) {
    onMutation();
    super.setTip(tip);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ currency(String currency) {
    onMutation();
    super.setCurrency(currency);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ supportTipping(boolean supportTipping) {
    onMutation();
    super.setSupportTipping(supportTipping);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ tippingAmount(double tippingAmount) {
    onMutation();
    super.setTippingAmount(tippingAmount);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ tippingPercent(int tippingPercent) {
    onMutation();
    super.setTippingPercent(tippingPercent);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overrides delegate to the parent and only narrow the
    // return type, so a chain keeps access to this class's setters; unlike the value setters, they
    // do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FinalizeDonationPlatformFeeEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FinalizeDonationPlatformFeeEpoxyModel_)) return false;
    // The parent's equals is checked first, then each field of this class in turn; the first
    // difference returns false.
    if (!super.equals(o)) return false;
    FinalizeDonationPlatformFeeEpoxyModel_ that = (FinalizeDonationPlatformFeeEpoxyModel_) o;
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
    // Double.compare is used instead of ==, so two NaN amounts are equal while 0.0 and -0.0 are
    // not: Double.compare(0.0, -0.0) is 1.
    if (Double.compare(that.getTotalDue(), getTotalDue()) != 0) {
      return false;
    }
    if (Double.compare(that.getDonationAmount(), getDonationAmount()) != 0) {
      return false;
    }
    // Null-safe comparison: null equals only null, and Integer values compare by value, so two
    // separately boxed 5s match.
    if (getDonationPercent() != null ? !getDonationPercent().equals(that.getDonationPercent()) : that.getDonationPercent() != null) {
      return false;
    }
    // Any two non-null listeners are treated as equal, so swapping listeners alone does not change
    // equality.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (Double.compare(that.getSalePrice(), getSalePrice()) != 0) {
      return false;
    }
    if (Double.compare(that.getTip(), getTip()) != 0) {
      return false;
    }
    if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
      return false;
    }
    if (getSupportTipping() != that.getSupportTipping()) {
      return false;
    }
    if (Double.compare(that.getTippingAmount(), getTippingAmount()) != 0) {
      return false;
    }
    if (getTippingPercent() != that.getTippingPercent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals, in the same order, with the usual 31 multiplier, so equal
    // models get equal hashes; this value is also what the bind-time validation compares.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Folds the 64-bit pattern into an int by XORing its halves: 1.0 has bits 0x3FF0000000000000,
    // so the high half 0x3FF00000 XOR the low half 0 gives 1072693248.
    result = 31 * result + (int) (Double.doubleToLongBits(getTotalDue()) ^ (Double.doubleToLongBits(getTotalDue()) >>> 32));
    result = 31 * result + (int) (Double.doubleToLongBits(getDonationAmount()) ^ (Double.doubleToLongBits(getDonationAmount()) >>> 32));
    result = 31 * result + (getDonationPercent() != null ? getDonationPercent().hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (int) (Double.doubleToLongBits(getSalePrice()) ^ (Double.doubleToLongBits(getSalePrice()) >>> 32));
    result = 31 * result + (int) (Double.doubleToLongBits(getTip()) ^ (Double.doubleToLongBits(getTip()) >>> 32));
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    // A boolean adds 1 or 0, and tippingPercent is added directly as its int value.
    result = 31 * result + (getSupportTipping() ? 1 : 0);
    result = 31 * result + (int) (Double.doubleToLongBits(getTippingAmount()) ^ (Double.doubleToLongBits(getTippingAmount()) >>> 32));
    result = 31 * result + getTippingPercent();
    return result;
  }

  @Override
  public String toString() {
    // Lists this class's values, using the listener's own toString, and appends the parent's
    // description after the closing brace.
    return "FinalizeDonationPlatformFeeEpoxyModel_{"
        + "totalDue=" + getTotalDue()
        + ", donationAmount=" + getDonationAmount()
        + ", donationPercent=" + getDonationPercent()
        + ", listener=" + listener
        + ", salePrice=" + getSalePrice()
        + ", tip=" + getTip()
        + ", currency=" + getCurrency()
        + ", supportTipping=" + getSupportTipping()
        + ", tippingAmount=" + getTippingAmount()
        + ", tippingPercent=" + getTippingPercent()
        + "}" + super.toString();
  }
}
