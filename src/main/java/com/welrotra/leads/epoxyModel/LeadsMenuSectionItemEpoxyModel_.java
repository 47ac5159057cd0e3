/*
 * Concrete Epoxy model for a leads menu-section row: the parent class stores the row's content,
 * and this class adds lifecycle listeners, change detection and chaining setters. Every content
 * and listener setter calls onMutation before writing, so Epoxy rejects changes once the model has
 * been added to a controller. addTo records the model's state, and the pre-bind and post-bind
 * checks compare against it to catch a model changed after adding or during binding. equals and
 * hashCode decide when Epoxy sees the row as changed: content values are compared by equality,
 * while listeners count only by whether they are set.
 */
package com.welrotra.leads.epoxyModel;

import android.text.Spannable;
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
import com.welrotra.leadsnetworking.model.Badge;
import com.welrotra.leadsnetworking.model.Icon;
import com.welrotra.leadsnetworking.model.Image;

/**
 * Generated file. Do not modify!
 */
public class LeadsMenuSectionItemEpoxyModel_ extends LeadsMenuSectionItemEpoxyModel implements GeneratedModel<ViewBindingHolder>, LeadsMenuSectionItemEpoxyModelBuilder {
  /**
   * Optional callbacks, each set by its matching builder method and cleared by reset; equals and
   * hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<LeadsMenuSectionItemEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LeadsMenuSectionItemEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LeadsMenuSectionItemEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LeadsMenuSectionItemEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo so that the model's hash is captured in its added state; the
    // bind checks below compare against that snapshot when Epoxy's validation is on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Fails if any field that feeds hashCode changed between addTo and this bind, for example a
    // title set on a model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model's
    // content makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ onBind(OnModelBoundListener<LeadsMenuSectionItemEpoxyModel_, ViewBindingHolder> listener) {
    // Assigning a listener counts as a mutation in the same way as the content setters, so it is
    // refused once the model has been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ onUnbind(OnModelUnboundListener<LeadsMenuSectionItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The order is the reverse of unbind: the listener hears the new state before the parent
    // handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LeadsMenuSectionItemEpoxyModel_, ViewBindingHolder> listener) {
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
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LeadsMenuSectionItemEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ title(@Nullable Spannable title) {
    onMutation();
    // The value goes through the parent's setter, and the getter below reads it back through
    // getTitle; the other content properties follow the same pattern.
    super.setTitle(title);
    return this;
  }

  public Spannable title() {
    return getTitle();
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ subTitle(@Nullable Spannable subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public Spannable subTitle() {
    return getSubTitle();
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ icon(@Nullable Icon icon) {
    onMutation();
    super.setIcon(icon);
    return this;
  }

  public Icon icon() {
    return getIcon();
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ image(@Nullable Image image) {
    onMutation();
    super.setImage(image);
    return this;
  }

  public Image image() {
    return getImage();
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ badge(@Nullable Badge badge) {
    onMutation();
    super.setBadge(badge);
    return this;
  }

  public Badge badge() {
    return getBadge();
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    // Unlike the other getters, this one reads the inherited field directly instead of calling a
    // getter.
    return this.clickListener;
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate to EpoxyModel and narrow the
    // return type to this class, so a chain can go on to call the row-specific setters.
    super.id(id);
    return this;
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LeadsMenuSectionItemEpoxyModel_ reset() {
    // The listeners are cleared here because they are private to this class; super.reset then
    // resets the inherited state.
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
    if (!(o instanceof LeadsMenuSectionItemEpoxyModel_)) return false;
    // The inherited state is compared first, before the row's own fields.
    if (!super.equals(o)) return false;
    LeadsMenuSectionItemEpoxyModel_ that = (LeadsMenuSectionItemEpoxyModel_) o;
    // Listeners and the click listener are compared only by presence, so swapping one non-null
    // listener for another leaves the two models equal, and Epoxy's diff sees no change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Content fields use null-aware equality: two nulls match, a null never matches a non-null
    // value, and otherwise the value's own equals decides.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) return false;
    if (getIcon() != null ? !getIcon().equals(that.getIcon()) : that.getIcon() != null) return false;
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) return false;
    if (getBadge() != null ? !getBadge().equals(that.getBadge()) : that.getBadge() != null) return false;
    if ((this.clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds one part. A listener adds 1 when set and 0 when not,
    // matching the presence-only equals. With inherited hash h and only the bound listener set,
    // the first two steps give 31*h + 1 and then 31*(31*h + 1) + 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    result = 31 * result + (getBadge() != null ? getBadge().hashCode() : 0);
    result = 31 * result + (this.clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the content fields and appends the parent's description after the closing brace;
    // listeners other than the click listener are left out.
    return "LeadsMenuSectionItemEpoxyModel_{"
        + "title=" + getTitle()
        + ", subTitle=" + getSubTitle()
        + ", icon=" + getIcon()
        + ", image=" + getImage()
        + ", badge=" + getBadge()
        + ", clickListener=" + this.clickListener
        +
        "}" + super.toString();
  }
}
