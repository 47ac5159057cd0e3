/*
 * A concrete Epoxy model for a header configured with a view mode and three view listeners: one
 * for key events, one for focus changes and one for cancel clicks. It wraps the base bind, unbind
 * and visibility callbacks with four optional lifecycle listeners. Every value setter calls
 * onMutation before storing the value through the superclass. The debug hooks from addTo and the
 * bind callbacks throw if hashCode drifts after adding. Only the view mode takes part in equality
 * by value; every listener counts by presence, so rebuilding with new lambdas does not by itself
 * rebind the header.
 */
package com.welrotra.groups.groupsSection;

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
import com.welrotra.libraries.groups.models.GroupsSectionViewMode;

/**
 * Generated file. Do not modify!
 */
public class GroupsSectionSearchHeaderEpoxyModel_ extends GroupsSectionSearchHeaderEpoxyModel implements GeneratedModel<ViewBindingHolder>, GroupsSectionSearchHeaderEpoxyModelBuilder {
  /**
   * Called after each bind when set. In equals and hashCode only its presence matters.
   */
  private OnModelBoundListener<GroupsSectionSearchHeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GroupsSectionSearchHeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GroupsSectionSearchHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GroupsSectionSearchHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base add happens first. Debug registration then records the hashCode that later bind
   * checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Throws with this message if the view mode or the presence of any listener changed between
   * adding and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before validation, so changes it makes to the model are reported here.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation first, so a model that was already added cannot quietly take on a new listener.
   */
  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ onBind(OnModelBoundListener<GroupsSectionSearchHeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified after the base class finishes its unbind.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ onUnbind(OnModelUnboundListener<GroupsSectionSearchHeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the new visibility state before the base class does.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupsSectionSearchHeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the same measurements to the listener first and then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupsSectionSearchHeaderEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A change from one mode to an unequal one alters equals and hashCode, so after adding it is
   * reported as a mutation.
   */
  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ viewMode(@Nullable GroupsSectionViewMode viewMode) {
    onMutation();
    super.setViewMode(viewMode);
    return this;
  }

  /**
   * A direct read of the superclass field, with no mutation check.
   */
  public GroupsSectionViewMode viewMode() {
    return this.viewMode;
  }

  /**
   * Only presence counts. A replacement key listener reaches the view only when the row is rebound
   * for some other reason, such as a changed view mode.
   */
  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ searchOnKeyListener(@Nullable View.OnKeyListener searchOnKeyListener) {
    onMutation();
    super.setSearchOnKeyListener(searchOnKeyListener);
    return this;
  }

  public View.OnKeyListener searchOnKeyListener() {
    return this.searchOnKeyListener;
  }

  /**
   * Same presence-only rule as the key listener. Clearing it with null does change the model.
   */
  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ focusChangeListener(@Nullable View.OnFocusChangeListener focusChangeListener) {
    onMutation();
    super.setFocusChangeListener(focusChangeListener);
    return this;
  }

  public View.OnFocusChangeListener focusChangeListener() {
    return this.focusChangeListener;
  }

  /**
   * Same presence-only rule. Going from unset to set makes the model unequal to its previous
   * version.
   */
  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ cancelSearchListener(@Nullable View.OnClickListener cancelSearchListener) {
    onMutation();
    super.setCancelSearchListener(cancelSearchListener);
    return this;
  }

  public View.OnClickListener cancelSearchListener() {
    return this.cancelSearchListener;
  }

  /**
   * The id, layout and span overloads delegate to the base class and only narrow the return type.
   */
  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide follow the same delegating pattern.
   */
  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the four lifecycle listeners and leaves the view mode and view listeners to the
   * superclass's reset.
   */
  @Override
  public GroupsSectionSearchHeaderEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * The view mode is compared by value with null handling, while all seven listener fields are
   * compared by presence. A match also requires this exact type and superclass equality.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupsSectionSearchHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    GroupsSectionSearchHeaderEpoxyModel_ that = (GroupsSectionSearchHeaderEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (this.viewMode != null ? !this.viewMode.equals(that.viewMode) : that.viewMode != null) return false;
    if ((this.searchOnKeyListener == null) != (that.searchOnKeyListener == null)) return false;
    if ((this.focusChangeListener == null) != (that.focusChangeListener == null)) return false;
    if ((this.cancelSearchListener == null) != (that.cancelSearchListener == null)) return false;
    return true;
  }

  /**
   * For example, with base hash h, no lifecycle listeners, a null view mode and all three view
   * listeners set, the result is h·31^8 + 993 (that is, 961 + 31 + 1), wrapped to int.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.viewMode != null ? this.viewMode.hashCode() : 0);
    result = 31 * result + (this.searchOnKeyListener != null ? 1 : 0);
    result = 31 * result + (this.focusChangeListener != null ? 1 : 0);
    result = 31 * result + (this.cancelSearchListener != null ? 1 : 0);
    return result;
  }

  /**
   * The view mode and listeners are printed through their own toString, followed by the
   * superclass's text.
   */
  @Override
  public String toString() {
    return "GroupsSectionSearchHeaderEpoxyModel_{"
        + "viewMode=" + this.viewMode
        + ", searchOnKeyListener=" + this.searchOnKeyListener
        + ", focusChangeListener=" + this.focusChangeListener
        + ", cancelSearchListener=" + this.cancelSearchListener
        +
        "}" + super.toString();
  }
}
