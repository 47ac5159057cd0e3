/*
 * Wraps the list-item model, with title, subtitle, image, membership action and two click
 * listeners, in chainable setters, optional lifecycle listeners and value equality for an Epoxy
 * controller. Setters call onMutation before storing, so a change after the model was handed over
 * can be flagged. addTo turns on debug validation, and the bind hooks then compare the model's
 * current state, as hashCode sees it, with the state at add time. Stored listeners are called from
 * bind, unbind and the two visibility callbacks, and reset empties them before the base reset.
 */
package com.welrotra.groups.epoxyModels;

import android.view.View;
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
import com.welrotra.groups.UserGroupMembershipActionType;

/**
 * Generated file. Do not modify!
 */
public class ListItemEpoxyModel_ extends ListItemEpoxyModel implements GeneratedModel<ViewBindingHolder>, ListItemEpoxyModelBuilder {
  /**
   * These four fields hold the optional lifecycle callbacks; null means none, and reset sets each
   * back to null.
   */
  private OnModelBoundListener<ListItemEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ListItemEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ListItemEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ListItemEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation follows the base addTo so the later checks in handlePreBind and
    // handlePostBind have a recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Catches any setter called between add and bind, reporting it with this message before the
    // view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // Calling the bound listener before the check below means that a listener which edits this
    // model during binding fails that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ListItemEpoxyModel_ onBind(OnModelBoundListener<ListItemEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation runs before the field is replaced, so a model already held by the controller is
    // flagged first.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The listener is called only after the base unbind has run on the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ListItemEpoxyModel_ onUnbind(OnModelUnboundListener<ListItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Visibility state changes reach the listener first and then the base model.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    // Forwards the same four measurements to the listener and then to the base model, unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ListItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ListItemEpoxyModel_ title(@Nullable CharSequence title) {
    // Each property setter below follows the same order: onMutation, then the base setter, then
    // return this; null is accepted for every property.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public CharSequence title() {
    return this.title;
  }

  @Override
  public ListItemEpoxyModel_ subtitle(@Nullable CharSequence subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public CharSequence subtitle() {
    return this.subtitle;
  }

  @Override
  public ListItemEpoxyModel_ image(@Nullable String image) {
    onMutation();
    super.setImage(image);
    return this;
  }

  public String image() {
    return this.image;
  }

  /**
   * The membership action is compared with equals in equals and hashed with its own hashCode, so
   * it counts as model content.
   */
  @Override
  public ListItemEpoxyModel_ membershipAction(@Nullable UserGroupMembershipActionType membershipAction) {
    onMutation();
    super.setMembershipAction(membershipAction);
    return this;
  }

  public UserGroupMembershipActionType membershipAction() {
    return this.membershipAction;
  }

  /**
   * The button listener is separate from the row click listener; both compare only by presence in
   * equals.
   */
  @Override
  public ListItemEpoxyModel_ buttonListener(@Nullable View.OnClickListener buttonListener) {
    onMutation();
    super.setButtonListener(buttonListener);
    return this;
  }

  public View.OnClickListener buttonListener() {
    return this.buttonListener;
  }

  @Override
  public ListItemEpoxyModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * The id overloads forward to EpoxyModel and only narrow the return type; they do not call
   * onMutation in this class.
   */
  @Override
  public ListItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide forward to EpoxyModel unchanged and return this for
   * chaining.
   */
  @Override
  public ListItemEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ListItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ListItemEpoxyModel_ reset() {
    // These private listener fields are outside what the base reset clears, so they are nulled
    // here before it runs.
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
    if (!(o instanceof ListItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ListItemEpoxyModel_ that = (ListItemEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) return false;
    if (this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null) return false;
    if (this.image != null ? !this.image.equals(that.image) : that.image != null) return false;
    if (this.membershipAction != null ? !this.membershipAction.equals(that.membershipAction) : that.membershipAction != null) return false;
    if ((this.buttonListener == null) != (that.buttonListener == null)) return false;
    if ((this.clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener adds 1 if present and 0 if
    // absent, and each content field adds its own hashCode or 0. Example: base hash 2 with no
    // lifecycle listeners gives 2*31^4=1847042 before the title step; int overflow wraps without
    // error.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
    result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
    result = 31 * result + (this.image != null ? this.image.hashCode() : 0);
    result = 31 * result + (this.membershipAction != null ? this.membershipAction.hashCode() : 0);
    result = 31 * result + (this.buttonListener != null ? 1 : 0);
    result = 31 * result + (this.clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the six view properties, then the base description; lifecycle listeners are not
    // printed.
    return "ListItemEpoxyModel_{"
        + "title=" + this.title
        + ", subtitle=" + this.subtitle
        + ", image=" + this.image
        + ", membershipAction=" + this.membershipAction
        + ", buttonListener=" + this.buttonListener
        + ", clickListener=" + this.clickListener
        +
        "}" + super.toString();
  }
}
