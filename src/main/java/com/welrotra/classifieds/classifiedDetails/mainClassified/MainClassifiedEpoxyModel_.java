/*
 * Concrete list model for a classified's main detail card: it writes builder values into fields
 * inherited from MainClassifiedEpoxyModel and adds four optional lifecycle callbacks around the
 * base class's binding. Every content and callback setter calls onMutation() first, Epoxy's hook
 * for catching changes after a model has been added, so these setters belong before addTo. equals
 * and hashCode cover every configured value and decide whether a rebuilt row counts as unchanged.
 * handlePreBind and handlePostBind check that the state has not moved since the model was added.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified;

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
import com.welrotra.classifieds.models.ClassifiedTips;
import com.welrotra.core.view.image.GlideRequests;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;

/**
 * Generated file. Do not modify!
 */
public class MainClassifiedEpoxyModel_ extends MainClassifiedEpoxyModel implements GeneratedModel<ViewBindingHolder>, MainClassifiedEpoxyModelBuilder {
  /**
   * Optional callbacks, null until set. equals and hashCode only look at whether each one is
   * present, not at which instance it is.
   */
  private OnModelBoundListener<MainClassifiedEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MainClassifiedEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MainClassifiedEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MainClassifiedEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base class registers the model first; then addWithDebugValidation records the state that
   * the validate calls in the bind hooks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs just before the row is bound. If any field changed after addTo, the state no longer
   * matches what was recorded, and the check reports it together with position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs the bound callback first and validates only afterwards, so a change made during binding,
   * including one made through the callback, is still reported.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Replaces any earlier bound callback. Passing null removes it and also changes equals and
   * hashCode, since those track whether a callback is present.
   */
  @Override
  public MainClassifiedEpoxyModel_ onBind(OnModelBoundListener<MainClassifiedEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind work runs before the unbound callback is notified.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MainClassifiedEpoxyModel_ onUnbind(OnModelUnboundListener<MainClassifiedEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The callback runs before super here, the reverse of unbind, so the listener sees the new
   * visibility state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MainClassifiedEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainClassifiedEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as above: the listener receives the visible percentages and pixel sizes first, then
   * the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MainClassifiedEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MainClassifiedEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Plain setters write the inherited field directly after onMutation(). Calling them on a model
   * already added to a controller goes through that check instead of quietly changing a displayed
   * row.
   */
  @Override
  public MainClassifiedEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  /**
   * The reference is stored, not copied. A caller that later appends to or restyles this
   * SpannableStringBuilder alters the model, and its hashCode with it.
   */
  @Override
  public MainClassifiedEpoxyModel_ price(SpannableStringBuilder price) {
    onMutation();
    this.price = price;
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ originalPrice(SpannableStringBuilder originalPrice) {
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ status(SpannableStringBuilder status) {
    onMutation();
    this.status = status;
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ authorName(String authorName) {
    onMutation();
    this.authorName = authorName;
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ authorPhotoUrl(String authorPhotoUrl) {
    onMutation();
    this.authorPhotoUrl = authorPhotoUrl;
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ neighborhood(String neighborhood) {
    onMutation();
    this.neighborhood = neighborhood;
    return this;
  }

  /**
   * distance goes through the base class setter rather than a field write, and equals, hashCode
   * and toString read it back through getDistance(). showAuthorProfile, showSellForGoodIcon,
   * donationPercentage and hideMenu follow the same pattern.
   */
  @Override
  public MainClassifiedEpoxyModel_ distance(Float distance) {
    onMutation();
    super.setDistance(distance);
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ timestampWithInterests(String timestampWithInterests) {
    onMutation();
    this.timestampWithInterests = timestampWithInterests;
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ showAuthorProfile(boolean showAuthorProfile) {
    onMutation();
    super.setShowAuthorProfile(showAuthorProfile);
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ showSellForGoodIcon(boolean showSellForGoodIcon) {
    onMutation();
    super.setShowSellForGoodIcon(showSellForGoodIcon);
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ donationPercentage(Integer donationPercentage) {
    onMutation();
    super.setDonationPercentage(donationPercentage);
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ hideMenu(boolean hideMenu) {
    onMutation();
    super.setHideMenu(hideMenu);
    return this;
  }

  /**
   * listener, classifiedTips, glideRequests and verificationBottomsheet are stored as given.
   * Unlike the text fields, they take part in equality only through their nullness.
   */
  @Override
  public MainClassifiedEpoxyModel_ listener(MainClassifiedListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ classifiedTips(ClassifiedTips classifiedTips) {
    onMutation();
    this.classifiedTips = classifiedTips;
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ glideRequests(GlideRequests glideRequests) {
    onMutation();
    this.glideRequests = glideRequests;
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ verificationBottomsheet(VerificationBottomsheet verificationBottomsheet) {
    onMutation();
    this.verificationBottomsheet = verificationBottomsheet;
    return this;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to the base class and
   * return this as the concrete type. A chain that starts with them can therefore still reach the
   * content setters.
   */
  @Override
  public MainClassifiedEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainClassifiedEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Equality decides whether a rebuilt model counts as unchanged. The order is: super.equals for
   * base state such as the id, then the callbacks by presence, then the text, price and status
   * values with their own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MainClassifiedEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    MainClassifiedEpoxyModel_ that = (MainClassifiedEpoxyModel_) o;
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
    // Null-safe pattern used for each value field: two nulls match, a null and a non-null differ,
    // and otherwise the field's equals decides.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    if (authorName != null ? !authorName.equals(that.authorName) : that.authorName != null) {
      return false;
    }
    if (authorPhotoUrl != null ? !authorPhotoUrl.equals(that.authorPhotoUrl) : that.authorPhotoUrl != null) {
      return false;
    }
    if (neighborhood != null ? !neighborhood.equals(that.neighborhood) : that.neighborhood != null) {
      return false;
    }
    // Boxed floats are compared with Float.equals, which differs from ==: NaN equals NaN, and 0.0f
    // does not equal -0.0f.
    if (getDistance() != null ? !getDistance().equals(that.getDistance()) : that.getDistance() != null) {
      return false;
    }
    if (timestampWithInterests != null ? !timestampWithInterests.equals(that.timestampWithInterests) : that.timestampWithInterests != null) {
      return false;
    }
    if (getShowAuthorProfile() != that.getShowAuthorProfile()) {
      return false;
    }
    if (getShowSellForGoodIcon() != that.getShowSellForGoodIcon()) {
      return false;
    }
    if (getDonationPercentage() != null ? !getDonationPercentage().equals(that.getDonationPercentage()) : that.getDonationPercentage() != null) {
      return false;
    }
    if (getHideMenu() != that.getHideMenu()) {
      return false;
    }
    // Only nullness is checked for these four fields. A rebuilt model with a new listener instance
    // stays equal to the old one, so that change alone does not make the row differ.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((classifiedTips == null) != (that.classifiedTips == null)) {
      return false;
    }
    if ((glideRequests == null) != (that.glideRequests == null)) {
      return false;
    }
    if ((verificationBottomsheet == null) != (that.verificationBottomsheet == null)) {
      return false;
    }
    return true;
  }

  /**
   * Must stay consistent with equals. Each field folds in as result = 31 * result + term, where
   * presence-only fields add 1 or 0 and value fields add their own hashCode. Example: with
   * super.hashCode() = h and only an onBind callback set, the four callback lines give 31h+1, then
   * 961h+31, 29791h+961, and finally 923521h+29791; int arithmetic wraps on overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (authorName != null ? authorName.hashCode() : 0);
    result = 31 * result + (authorPhotoUrl != null ? authorPhotoUrl.hashCode() : 0);
    result = 31 * result + (neighborhood != null ? neighborhood.hashCode() : 0);
    // Float.hashCode is based on the float's bits, which matches the Float.equals check in equals.
    result = 31 * result + (getDistance() != null ? getDistance().hashCode() : 0);
    result = 31 * result + (timestampWithInterests != null ? timestampWithInterests.hashCode() : 0);
    // Booleans add 1 or 0 here rather than Boolean.hashCode's values; either choice agrees with
    // the equals check.
    result = 31 * result + (getShowAuthorProfile() ? 1 : 0);
    result = 31 * result + (getShowSellForGoodIcon() ? 1 : 0);
    result = 31 * result + (getDonationPercentage() != null ? getDonationPercentage().hashCode() : 0);
    result = 31 * result + (getHideMenu() ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (classifiedTips != null ? 1 : 0);
    result = 31 * result + (glideRequests != null ? 1 : 0);
    result = 31 * result + (verificationBottomsheet != null ? 1 : 0);
    return result;
  }

  /**
   * Prints every configured value and then appends the base class's string. The lifecycle
   * callbacks are left out, while the four object fields print through their own toString.
   */
  @Override
  public String toString() {
    return "MainClassifiedEpoxyModel_{"
        + "title=" + title
        + ", description=" + description
        + ", price=" + price
        + ", originalPrice=" + originalPrice
        + ", status=" + status
        + ", authorName=" + authorName
        + ", authorPhotoUrl=" + authorPhotoUrl
        + ", neighborhood=" + neighborhood
        + ", distance=" + getDistance()
        + ", timestampWithInterests=" + timestampWithInterests
        + ", showAuthorProfile=" + getShowAuthorProfile()
        + ", showSellForGoodIcon=" + getShowSellForGoodIcon()
        + ", donationPercentage=" + getDonationPercentage()
        + ", hideMenu=" + getHideMenu()
        + ", listener=" + listener
        + ", classifiedTips=" + classifiedTips
        + ", glideRequests=" + glideRequests
        + ", verificationBottomsheet=" + verificationBottomsheet
        + "}" + super.toString();
  }
}
