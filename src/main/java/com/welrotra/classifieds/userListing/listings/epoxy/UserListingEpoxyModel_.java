/*
 * Provides the concrete list model for one of the user's own listings. It carries the title, URI,
 * currency, formatted price, listing id, status, audience type, suggested-action count, staleness
 * flag and days left, charity-donation flag, an item listener and GlideRequests. Callers chain the
 * setters and then add the model to an EpoxyController; each data setter calls onMutation first,
 * so all values must be set before addTo. equals and hashCode compare data by value but callbacks
 * and GlideRequests only by presence, so a rebuild that passes fresh callback objects does not by
 * itself cause a rebind.
 */
package com.welrotra.classifieds.userListing.listings.epoxy;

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
import com.welrotra.classifieds.model.ClassifiedStatus;
import com.welrotra.classifieds.userListing.listings.UserListingViewHolder;
import com.welrotra.core.view.image.GlideRequests;

/**
 * Generated file. Do not modify!
 */
public class UserListingEpoxyModel_ extends UserListingEpoxyModel implements GeneratedModel<ViewBindingHolder>, UserListingEpoxyModelBuilder {
  /**
   * These lifecycle listeners default to null, and each callback is skipped while its listener is
   * null.
   */
  private OnModelBoundListener<UserListingEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UserListingEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UserListingEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UserListingEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Registration comes first, then Epoxy records the current hashCode for the later bind-time
   * checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Under debug validation, this fails if a field used in hashCode changed between addTo and
    // this bind, for example a status set on a model that is already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the post-bind check, so anything it changes in the model is
    // caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserListingEpoxyModel_ onBind(OnModelBoundListener<UserListingEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation runs before the write, so a change to a model that is already added is rejected
    // before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's teardown runs first, then the unbind listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UserListingEpoxyModel_ onUnbind(OnModelUnboundListener<UserListingEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The listener is notified before the parent, which is the reverse of unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserListingEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserListingEpoxyModel_, ViewBindingHolder> listener) {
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
  public UserListingEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserListingEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserListingEpoxyModel_ title(String title) {
    // title, uri, currency, classifiedId, status and classifiedAudienceType are written straight
    // to their fields. equals compares each of them with equals and treats two nulls as equal.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public UserListingEpoxyModel_ uri(String uri) {
    onMutation();
    this.uri = uri;
    return this;
  }

  @Override
  public UserListingEpoxyModel_ currency(String currency) {
    onMutation();
    this.currency = currency;
    return this;
  }

  @Override
  public UserListingEpoxyModel_ displayPrice(SpannableStringBuilder displayPrice) {
    onMutation();
    // displayPrice goes through the parent's setter and is read back with getDisplayPrice in
    // equals, hashCode and toString. Its equality uses SpannableStringBuilder's own equals.
    super.setDisplayPrice(displayPrice);
    return this;
  }

  @Override
  public UserListingEpoxyModel_ classifiedId(String classifiedId) {
    onMutation();
    this.classifiedId = classifiedId;
    return this;
  }

  @Override
  public UserListingEpoxyModel_ status(ClassifiedStatus status) {
    onMutation();
    this.status = status;
    return this;
  }

  @Override
  public UserListingEpoxyModel_ classifiedAudienceType(String classifiedAudienceType) {
    onMutation();
    this.classifiedAudienceType = classifiedAudienceType;
    return this;
  }

  @Override
  public UserListingEpoxyModel_ suggestedActionsCount(int suggestedActionsCount) {
    onMutation();
    // The count is stored through the parent's setter and enters hashCode as a raw int. Because
    // multiplying by 31 loses no information in int arithmetic, two models that differ only in
    // count always hash differently. For example, counts 2 and 3 end up differing by 31 to the
    // fifth power, 28629151, after the five later steps.
    super.setSuggestedActionsCount(suggestedActionsCount);
    return this;
  }

  @Override
  public UserListingEpoxyModel_ listener(UserListingViewHolder.ListingItemListener listener) {
    onMutation();
    // The item listener counts only by presence in equals and hashCode, so replacing it with
    // another instance keeps the model equal and causes no rebind.
    this.listener = listener;
    return this;
  }

  @Override
  public UserListingEpoxyModel_ glideRequests(GlideRequests glideRequests) {
    onMutation();
    // GlideRequests is treated like the listener, so only whether it is present matters.
    this.glideRequests = glideRequests;
    return this;
  }

  @Override
  public UserListingEpoxyModel_ classifiedIsNearingStale(boolean classifiedIsNearingStale) {
    onMutation();
    // The staleness flag and the donation flag are booleans that hash as 1 or 0.
    super.setClassifiedIsNearingStale(classifiedIsNearingStale);
    return this;
  }

  @Override
  public UserListingEpoxyModel_ classifiedDaysUntilStale(Integer classifiedDaysUntilStale) {
    onMutation();
    // This value is a nullable Integer: null and 0 differ, and two nulls match.
    super.setClassifiedDaysUntilStale(classifiedDaysUntilStale);
    return this;
  }

  @Override
  public UserListingEpoxyModel_ supportCharityDonation(boolean supportCharityDonation) {
    onMutation();
    super.setSupportCharityDonation(supportCharityDonation);
    return this;
  }

  /**
   * The id, layout and span overrides delegate to the parent and return this so chains keep this
   * type.
   */
  @Override
  public UserListingEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserListingEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserListingEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserListingEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserListingEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserListingEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserListingEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserListingEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide delegate the same way.
   */
  @Override
  public UserListingEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UserListingEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserListingEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserListingEpoxyModel_)) return false;
    // super.equals runs first and covers whatever the parent compares before the fields here are
    // checked.
    if (!super.equals(o)) return false;
    UserListingEpoxyModel_ that = (UserListingEpoxyModel_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (uri != null ? !uri.equals(that.uri) : that.uri != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    if (getDisplayPrice() != null ? !getDisplayPrice().equals(that.getDisplayPrice()) : that.getDisplayPrice() != null) {
      return false;
    }
    if (classifiedId != null ? !classifiedId.equals(that.classifiedId) : that.classifiedId != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    if (classifiedAudienceType != null ? !classifiedAudienceType.equals(that.classifiedAudienceType) : that.classifiedAudienceType != null) {
      return false;
    }
    if (getSuggestedActionsCount() != that.getSuggestedActionsCount()) {
      return false;
    }
    // This is a presence check only, so it passes when both are null or both are non-null.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((glideRequests == null) != (that.glideRequests == null)) {
      return false;
    }
    if (getClassifiedIsNearingStale() != that.getClassifiedIsNearingStale()) {
      return false;
    }
    // The Integers are compared with equals, not ==, so equal values held in separate boxes still
    // match.
    if (getClassifiedDaysUntilStale() != null ? !getClassifiedDaysUntilStale().equals(that.getClassifiedDaysUntilStale()) : that.getClassifiedDaysUntilStale() != null) {
      return false;
    }
    if (getSupportCharityDonation() != that.getSupportCharityDonation()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are combined in the same order as equals, with multiplier 31. Fields checked only for
    // presence add 1 or 0, null values add 0, and overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (uri != null ? uri.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + (getDisplayPrice() != null ? getDisplayPrice().hashCode() : 0);
    result = 31 * result + (classifiedId != null ? classifiedId.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (classifiedAudienceType != null ? classifiedAudienceType.hashCode() : 0);
    result = 31 * result + getSuggestedActionsCount();
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (glideRequests != null ? 1 : 0);
    result = 31 * result + (getClassifiedIsNearingStale() ? 1 : 0);
    result = 31 * result + (getClassifiedDaysUntilStale() != null ? getClassifiedDaysUntilStale().hashCode() : 0);
    result = 31 * result + (getSupportCharityDonation() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // toString prints the listener and GlideRequests through their own toString, even though
    // equality looks only at whether they are present.
    return "UserListingEpoxyModel_{"
        + "title=" + title
        + ", uri=" + uri
        + ", currency=" + currency
        + ", displayPrice=" + getDisplayPrice()
        + ", classifiedId=" + classifiedId
        + ", status=" + status
        + ", classifiedAudienceType=" + classifiedAudienceType
        + ", suggestedActionsCount=" + getSuggestedActionsCount()
        + ", listener=" + listener
        + ", glideRequests=" + glideRequests
        + ", classifiedIsNearingStale=" + getClassifiedIsNearingStale()
        + ", classifiedDaysUntilStale=" + getClassifiedDaysUntilStale()
        + ", supportCharityDonation=" + getSupportCharityDonation()
        + "}" + super.toString();
  }
}
