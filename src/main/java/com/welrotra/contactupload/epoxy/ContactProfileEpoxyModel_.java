/*
 * Binds one contact profile row through a ViewBindingHolder under Epoxy's generated-model
 * contract. A caller configures the model through the builder setters, then addTo registers it
 * with a controller. From then on, handlePreBind and handlePostBind check that its state has not
 * changed since that add and fail if it has. Four optional listeners for bind, unbind and
 * visibility are kept here and called around the base model's own handling. equals and hashCode
 * decide whether the controller treats a rebuilt row as changed: they compare data values, but for
 * callbacks and tracking they compare only whether a value is present.
 */
package com.welrotra.contactupload.epoxy;

import android.view.View;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.newsfeed.tracking.StandardActionTracking;
import com.welrotra.styledbutton.StyledButtonModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Every property and listener setter calls onMutation before writing. This lets Epoxy detect a
 * change made after the model was added to a controller.
 */
public class ContactProfileEpoxyModel_ extends ContactProfileEpoxyModel implements GeneratedModel<ViewBindingHolder>, ContactProfileEpoxyModelBuilder {
  /**
   * Set by onBind and called from handlePostBind; null, the default, means there is no bound
   * callback.
   */
  private OnModelBoundListener<ContactProfileEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ContactProfileEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ContactProfileEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ContactProfileEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, so the debug-validation step that follows finds the model already
    // registered with this controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Called before the view is bound. If any setter ran after addTo, this check fails with the
    // given message instead of binding changed data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener sees the freshly bound view, and the check right after it fails if the
      // listener called any setter on this model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContactProfileEpoxyModel_ onBind(
      OnModelBoundListener<ContactProfileEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation runs before the assignment, so on a model that is already added the call fails
    // with the old listener still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, so the user listener is called only after it has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ContactProfileEpoxyModel_ onUnbind(
      OnModelUnboundListener<ContactProfileEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The user listener is told first and the base model second, which is the reverse of the order
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContactProfileEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactProfileEpoxyModel_, ViewBindingHolder> listener) {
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
    // This follows the same order as the state callback: the listener gets the visible percentages
    // and pixel sizes before the base model does.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContactProfileEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactProfileEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ avatarUrl(@Nullable String avatarUrl) {
    onMutation();
    // Stored through the base setter; equals, hashCode and toString read it back through
    // getAvatarUrl, so all three see the same value.
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ fullNameText(CharSequence fullNameText) {
    onMutation();
    super.setFullNameText(fullNameText);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ descriptionText(@Nullable CharSequence descriptionText) {
    onMutation();
    // equals below compares text values with their own equals method, so a null here differs from
    // any text that is set.
    super.setDescriptionText(descriptionText);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ inviteSent(boolean inviteSent) {
    onMutation();
    // inviteSent is a boolean term, so switching it changes the equals result and moves its
    // hashCode term from 0 to 1.
    super.setInviteSent(inviteSent);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ inviteButtonModel(@Nullable StyledButtonModel inviteButtonModel) {
    onMutation();
    // Compared by value through StyledButtonModel's equals, so a newly built but equal button
    // model is not seen as a change.
    super.setInviteButtonModel(inviteButtonModel);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ toggleElevation(Function0<Unit> toggleElevation) {
    onMutation();
    // The callback setters store functions that equals compares only by presence, so passing a
    // fresh lambda on every build keeps the model equal.
    super.setToggleElevation(toggleElevation);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ trackingCallback(Function0<Unit> trackingCallback) {
    onMutation();
    super.setTrackingCallback(trackingCallback);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ inviteButtonClickAction(Function1<? super View, Unit> inviteButtonClickAction) {
    onMutation();
    super.setInviteButtonClickAction(inviteButtonClickAction);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ standardActionTracking(StandardActionTracking standardActionTracking) {
    onMutation();
    // standardActionTracking is not a function type, yet it is also compared only by presence, so
    // replacing one non-null instance with another is not seen as a change.
    super.setStandardActionTracking(standardActionTracking);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ id(long id) {
    // The id, layout, span and show overloads delegate to the base model and return this concrete
    // type, so a chain of calls stays on ContactProfileEpoxyModel_.
    super.id(id);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ show(boolean show) {
    // show(boolean) chooses shown or hidden from a flag in one call, while show() and hide() each
    // set one fixed state.
    super.show(show);
    return this;
  }

  @Override
  public ContactProfileEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance is equal at once. The type check also rejects null, and super.equals then
    // compares the base model's own fields before this class's fields.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContactProfileEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContactProfileEpoxyModel_ that = (ContactProfileEpoxyModel_) o;
    // Each of the four Epoxy listeners counts only as present or absent. A model with onBind set
    // never equals one without it, yet two different non-null listeners match.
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
    // This check is null-safe: null against null passes, null against a set URL returns false, and
    // two set URLs are compared with String equals.
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
      return false;
    }
    if (getFullNameText() != null ? !getFullNameText().equals(that.getFullNameText()) : that.getFullNameText() != null) {
      return false;
    }
    if (getDescriptionText() != null ? !getDescriptionText().equals(that.getDescriptionText()) : that.getDescriptionText() != null) {
      return false;
    }
    if (getInviteSent() != that.getInviteSent()) {
      return false;
    }
    if (getInviteButtonModel() != null ? !getInviteButtonModel().equals(that.getInviteButtonModel()) : that.getInviteButtonModel() != null) {
      return false;
    }
    // From here on, the four callback values are checked by presence only, which matches the 1 or
    // 0 each one adds to hashCode.
    if ((getToggleElevation() == null) != (that.getToggleElevation() == null)) {
      return false;
    }
    if ((getTrackingCallback() == null) != (that.getTrackingCallback() == null)) {
      return false;
    }
    if ((getInviteButtonClickAction() == null) != (that.getInviteButtonClickAction() == null)) {
      return false;
    }
    if ((getStandardActionTracking() == null) != (that.getStandardActionTracking() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term follows one equals check in the same order, so models that equals accepts hash
    // alike as long as the base and field types keep their own contracts. The int arithmetic wraps
    // silently on overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getFullNameText() != null ? getFullNameText().hashCode() : 0);
    result = 31 * result + (getDescriptionText() != null ? getDescriptionText().hashCode() : 0);
    // Worked case: two models that differ only in inviteSent differ by 1 at this step. The five
    // multiplications by 31 that follow widen the gap to 31^5 = 28629151, which still fits in an
    // int.
    result = 31 * result + (getInviteSent() ? 1 : 0);
    result = 31 * result + (getInviteButtonModel() != null ? getInviteButtonModel().hashCode() : 0);
    result = 31 * result + (getToggleElevation() != null ? 1 : 0);
    result = 31 * result + (getTrackingCallback() != null ? 1 : 0);
    result = 31 * result + (getInviteButtonClickAction() != null ? 1 : 0);
    result = 31 * result + (getStandardActionTracking() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the nine property values through their getters, with callbacks printed by their own
    // toString, but includes none of the four Epoxy listeners. The base model's string is appended
    // after the closing brace.
    return "ContactProfileEpoxyModel_{"
        + "avatarUrl=" + getAvatarUrl()
        + ", fullNameText=" + getFullNameText()
        + ", descriptionText=" + getDescriptionText()
        + ", inviteSent=" + getInviteSent()
        + ", inviteButtonModel=" + getInviteButtonModel()
        + ", toggleElevation=" + getToggleElevation()
        + ", trackingCallback=" + getTrackingCallback()
        + ", inviteButtonClickAction=" + getInviteButtonClickAction()
        + ", standardActionTracking=" + getStandardActionTracking()
        + "}"
        + super.toString();
  }
}
