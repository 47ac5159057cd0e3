/*
 * Epoxy model for one classified item in the main feed grid. It stores the item's data through
 * chainable builder setters, each guarded by onMutation, and adds optional bound, unbound and
 * visibility callbacks around the parent class's lifecycle methods. equals and hashCode cover
 * every data field so Epoxy's diffing can tell when a classified needs rebinding, while callback
 * fields count only by whether they are set. Setters must run before the model is added to an
 * EpoxyController, and addTo, handlePreBind and handlePostBind work together to catch later
 * changes through the hash.
 */
package com.welrotra.classifieds.mainFeed.grid;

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

public class ClassifiedEpoxyModel_ extends ClassifiedEpoxyModel
    implements GeneratedModel<ViewBindingHolder>, ClassifiedEpoxyModelBuilder {
  /**
   * Each of these four optional lifecycle callbacks is null until set through its matching builder
   * method and is invoked only when non-null; equals and hashCode look only at whether each one is
   * set, never at which instance it is.
   */
  private OnModelBoundListener<ClassifiedEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ClassifiedEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ClassifiedEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ClassifiedEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller first; addWithDebugValidation then records its
    // hash so handlePreBind and handlePostBind can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Epoxy compares the current hashCode with the one stored at add time and throws with this
    // message if they differ; position only feeds the error report. This catches changes that
    // bypass the setters, such as direct writes to the fields.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The callback runs before the check below, so a callback that changes the model also fails
    // validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ClassifiedEpoxyModel_ onBind(
      OnModelBoundListener<ClassifiedEpoxyModel_, ViewBindingHolder> listener) {
    // In Epoxy, onMutation throws once the model has been added to a controller, so callbacks,
    // like data, are fixed from then on.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent unbinds first and the callback runs afterwards, so the listener sees the view
    // after the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ClassifiedEpoxyModel_ onUnbind(
      OnModelUnboundListener<ClassifiedEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The callback fires before the parent handles the new state; visibilityState is one of Epoxy's
   * visibility state constants and is passed on unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ClassifiedEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClassifiedEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as the state callback: the listener gets the percentages and pixel sizes first,
   * then the parent receives the identical values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object
      ) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ClassifiedEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ClassifiedEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every data setter from here on has the same shape: onMutation guards against changes after
   * add, the value is stored, and this is returned so calls chain.
   */
  @Override
  public ClassifiedEpoxyModel_ classifiedId(String classifiedId) {
    onMutation();
    this.classifiedId = classifiedId;
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ photoUrl(String photoUrl) {
    onMutation();
    this.photoUrl = photoUrl;
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ title(SpannableStringBuilder title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ priceDistance(SpannableStringBuilder priceDistance) {
    onMutation();
    this.priceDistance = priceDistance;
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ titleContentDescription(String titleContentDescription) {
    onMutation();
    this.titleContentDescription = titleContentDescription;
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ discountAmount(String discountAmount) {
    onMutation();
    this.discountAmount = discountAmount;
    return this;
  }

  /**
   * Unlike the string and text fields above, the flags and sizes go through the parent's setters,
   * and equals, hashCode and toString read them back through the parent's getters.
   */
  @Override
  public ClassifiedEpoxyModel_ showSellForGoodBadge(boolean showSellForGoodBadge) {
    onMutation();
    super.setShowSellForGoodBadge(showSellForGoodBadge);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ photoPadding(int photoPadding) {
    onMutation();
    super.setPhotoPadding(photoPadding);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ titleColor(int titleColor) {
    onMutation();
    super.setTitleColor(titleColor);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ overrideWidth(int overrideWidth) {
    onMutation();
    super.setOverrideWidth(overrideWidth);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ overrideHeight(int overrideHeight) {
    onMutation();
    super.setOverrideHeight(overrideHeight);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ showGradient(boolean showGradient) {
    onMutation();
    super.setShowGradient(showGradient);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ showDiscount(boolean showDiscount) {
    onMutation();
    super.setShowDiscount(showDiscount);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ fromSellerItems(boolean fromSellerItems) {
    onMutation();
    super.setFromSellerItems(fromSellerItems);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ showShareIcon(boolean showShareIcon) {
    onMutation();
    super.setShowShareIcon(showShareIcon);
    return this;
  }

  /**
   * position is part of equals and hashCode, so the same classified moved to a new index compares
   * unequal and is rebound.
   */
  @Override
  public ClassifiedEpoxyModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  /**
   * The listener is compared with its own equals, so a new instance that does not override equals
   * makes the model differ and triggers a rebind.
   */
  @Override
  public ClassifiedEpoxyModel_ listener(ClassifiedListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * glideRequests counts in equals only by being non-null, so replacing one request manager with
   * another does not by itself cause a rebind.
   */
  @Override
  public ClassifiedEpoxyModel_ glideRequests(GlideRequests glideRequests) {
    onMutation();
    this.glideRequests = glideRequests;
    return this;
  }

  /**
   * The id overloads delegate to EpoxyModel and only return this as the subtype, so a chain can go
   * on to the builder's own setters.
   */
  @Override
  public ClassifiedEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide likewise delegate to the parent and only narrow the
   * return type.
   */
  @Override
  public ClassifiedEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassifiedEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClassifiedEpoxyModel_)) return false;
    // The parent's equality must hold before any field here is compared.
    if (!super.equals(o)) return false;
    ClassifiedEpoxyModel_ that = (ClassifiedEpoxyModel_) o;
    // Callbacks match when both are null or both are set, so two models built with different
    // lambda instances still compare equal.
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
    // Null-safe comparison: two nulls are equal, while "a" against null, or null against "a",
    // returns false.
    if (classifiedId != null ? !classifiedId.equals(that.classifiedId) : that.classifiedId != null) {
      return false;
    }
    if (photoUrl != null ? !photoUrl.equals(that.photoUrl) : that.photoUrl != null) {
      return false;
    }
    // title and priceDistance are compared with SpannableStringBuilder's own equals rather than by
    // reference.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (priceDistance != null ? !priceDistance.equals(that.priceDistance) : that.priceDistance != null) {
      return false;
    }
    if (titleContentDescription != null ? !titleContentDescription.equals(that.titleContentDescription) : that.titleContentDescription != null) {
      return false;
    }
    if (discountAmount != null ? !discountAmount.equals(that.discountAmount) : that.discountAmount != null) {
      return false;
    }
    // Primitive fields are read through the parent's getters and compared with !=.
    if (getShowSellForGoodBadge() != that.getShowSellForGoodBadge()) {
      return false;
    }
    if (getPhotoPadding() != that.getPhotoPadding()) {
      return false;
    }
    if (getTitleColor() != that.getTitleColor()) {
      return false;
    }
    if (getOverrideWidth() != that.getOverrideWidth()) {
      return false;
    }
    if (getOverrideHeight() != that.getOverrideHeight()) {
      return false;
    }
    if (getShowGradient() != that.getShowGradient()) {
      return false;
    }
    if (getShowDiscount() != that.getShowDiscount()) {
      return false;
    }
    if (getFromSellerItems() != that.getFromSellerItems()) {
      return false;
    }
    if (getShowShareIcon() != that.getShowShareIcon()) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    // Only null-ness matters here, matching the 1 or 0 that hashCode adds for this field.
    if ((glideRequests == null) != (that.glideRequests == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field with result = 31 * result + x. If super.hashCode() were 7, a set
   * bound listener gives 31 * 7 + 1 = 218, then an unset unbound listener gives 31 * 218 + 0 =
   * 6758; int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Callbacks add 1 when set and 0 when not, so hashes agree for models that equals treats as
    // equal.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (classifiedId != null ? classifiedId.hashCode() : 0);
    result = 31 * result + (photoUrl != null ? photoUrl.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (priceDistance != null ? priceDistance.hashCode() : 0);
    result = 31 * result + (titleContentDescription != null ? titleContentDescription.hashCode() : 0);
    result = 31 * result + (discountAmount != null ? discountAmount.hashCode() : 0);
    result = 31 * result + (getShowSellForGoodBadge() ? 1 : 0);
    // Int fields are added as they are; a photoPadding of 16 adds 16 after the multiply.
    result = 31 * result + getPhotoPadding();
    result = 31 * result + getTitleColor();
    result = 31 * result + getOverrideWidth();
    result = 31 * result + getOverrideHeight();
    result = 31 * result + (getShowGradient() ? 1 : 0);
    result = 31 * result + (getShowDiscount() ? 1 : 0);
    result = 31 * result + (getFromSellerItems() ? 1 : 0);
    result = 31 * result + (getShowShareIcon() ? 1 : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    // Only whether glideRequests is set is hashed, in line with equals.
    result = 31 * result + (glideRequests != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every data field in declaration order, then appends the parent's toString after the
    // closing brace; the four lifecycle callbacks are left out.
    return "ClassifiedEpoxyModel_{"
        + "classifiedId=" + classifiedId
        + ", photoUrl=" + photoUrl
        + ", title=" + title
        + ", priceDistance=" + priceDistance
        + ", titleContentDescription=" + titleContentDescription
        + ", discountAmount=" + discountAmount
        + ", showSellForGoodBadge=" + getShowSellForGoodBadge()
        + ", photoPadding=" + getPhotoPadding()
        + ", titleColor=" + getTitleColor()
        + ", overrideWidth=" + getOverrideWidth()
        + ", overrideHeight=" + getOverrideHeight()
        + ", showGradient=" + getShowGradient()
        + ", showDiscount=" + getShowDiscount()
        + ", fromSellerItems=" + getFromSellerItems()
        + ", showShareIcon=" + getShowShareIcon()
        + ", position=" + getPosition()
        + ", listener=" + listener
        + ", glideRequests=" + glideRequests
        + "}"
        + super.toString();
  }
}
