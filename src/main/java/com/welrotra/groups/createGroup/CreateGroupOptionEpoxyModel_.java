/*
 * Concrete Epoxy row for a create-group option, built on CreateGroupOptionEpoxyModel: its fluent
 * setters write through to the parent's properties, and it adds four optional lifecycle listeners.
 * Every data or listener setter calls onMutation() before writing so Epoxy can flag a change made
 * after the model was added; the id, layout, span and visibility overrides only delegate and
 * return this. Adding to a controller records a reference state, which handlePreBind and
 * handlePostBind check so a row changed after adding or during bind is reported. equals and
 * hashCode compare data by value but listeners only by presence, which decides when Epoxy's
 * diffing rebinds the row.
 */
package com.welrotra.groups.createGroup;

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

/**
 * Generated file. Do not modify!
 */
public class CreateGroupOptionEpoxyModel_ extends CreateGroupOptionEpoxyModel implements GeneratedModel<ViewBindingHolder>, CreateGroupOptionEpoxyModelBuilder {
  /**
   * Each listener stays null until set and is cleared again by reset().
   */
  private OnModelBoundListener<CreateGroupOptionEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CreateGroupOptionEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CreateGroupOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CreateGroupOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's add so the state checks in handlePreBind and handlePostBind have a
    // recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Before binding, reports any change to the model since addTo, such as a title set after the
    // row was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs after the bind, and the state is then checked again, so a bind or
    // listener that mutates the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CreateGroupOptionEpoxyModel_ onBind(OnModelBoundListener<CreateGroupOptionEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation() comes before the write, so an illegal change is reported before the field is
    // touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent unbinds first, so the listener gets the holder after the row's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CreateGroupOptionEpoxyModel_ onUnbind(OnModelUnboundListener<CreateGroupOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Here the listener is told before the parent handles the state change, the reverse of the
    // order used for unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CreateGroupOptionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateGroupOptionEpoxyModel_, ViewBindingHolder> listener) {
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
  public CreateGroupOptionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateGroupOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreateGroupOptionEpoxyModel_ title(@Nullable String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * title is read straight from the inherited field, while the other getters go through the
   * parent's accessors.
   */
  public String title() {
    return this.title;
  }

  @Override
  public CreateGroupOptionEpoxyModel_ subtitle(@Nullable String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return getSubtitle();
  }

  @Override
  public CreateGroupOptionEpoxyModel_ hasNearbyHoods(boolean hasNearbyHoods) {
    onMutation();
    super.setHasNearbyHoods(hasNearbyHoods);
    return this;
  }

  public boolean hasNearbyHoods() {
    return getHasNearbyHoods();
  }

  @Override
  public CreateGroupOptionEpoxyModel_ imageRes(int imageRes) {
    onMutation();
    super.setImageRes(imageRes);
    return this;
  }

  public int imageRes() {
    return getImageRes();
  }

  @Override
  public CreateGroupOptionEpoxyModel_ moreClickListener(@Nullable View.OnClickListener moreClickListener) {
    onMutation();
    super.setMoreClickListener(moreClickListener);
    return this;
  }

  public View.OnClickListener moreClickListener() {
    return getMoreClickListener();
  }

  @Override
  public CreateGroupOptionEpoxyModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return getClickListener();
  }

  @Override
  public CreateGroupOptionEpoxyModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return getSelected();
  }

  @Override
  public CreateGroupOptionEpoxyModel_ id(long id) {
    // No onMutation() call here; id changes are left to the parent's own handling.
    super.id(id);
    return this;
  }

  @Override
  public CreateGroupOptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreateGroupOptionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreateGroupOptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreateGroupOptionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreateGroupOptionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CreateGroupOptionEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CreateGroupOptionEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CreateGroupOptionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreateGroupOptionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreateGroupOptionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreateGroupOptionEpoxyModel_ reset() {
    // All four listeners are cleared before the parent resets its data, so a reset row starts
    // fresh for reuse.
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
    if (!(o instanceof CreateGroupOptionEpoxyModel_)) return false;
    // The parent's own comparison must pass before any field of this row is checked.
    if (!super.equals(o)) return false;
    CreateGroupOptionEpoxyModel_ that = (CreateGroupOptionEpoxyModel_) o;
    // Listeners are compared only by null-ness: two rows with different non-null listeners count
    // as equal, so swapping one handler for another does not make Epoxy rebind the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Title is compared by value and null-safely, so a null title matches only another null.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) return false;
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) return false;
    if (getHasNearbyHoods() != that.getHasNearbyHoods()) return false;
    if (getImageRes() != that.getImageRes()) return false;
    if ((getMoreClickListener() == null) != (that.getMoreClickListener() == null)) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    if (getSelected() != that.getSelected()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 by presence, data fields add by value, and every
    // step multiplies the running total by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getHasNearbyHoods() ? 1 : 0);
    // imageRes is added raw with three more multiply steps after it, so two rows differing only by
    // image ids one apart get hashes 29791 (31 cubed) apart, modulo int overflow.
    result = 31 * result + getImageRes();
    result = 31 * result + (getMoreClickListener() != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the row's fields, listeners by their own toString, then appends the parent's text.
    return "CreateGroupOptionEpoxyModel_{"
        + "title=" + this.title
        + ", subtitle=" + getSubtitle()
        + ", hasNearbyHoods=" + getHasNearbyHoods()
        + ", imageRes=" + getImageRes()
        + ", moreClickListener=" + getMoreClickListener()
        + ", clickListener=" + getClickListener()
        + ", selected=" + getSelected()
        +
        "}" + super.toString();
  }
}
