/*
 * A concrete, chainable Epoxy model for a row whose own state is a single optional click listener.
 * It holds four optional lifecycle listeners and invokes them around the base class's bind, unbind
 * and visibility callbacks. Setters call onMutation so Epoxy can reject changes once the model has
 * been added to a controller. addTo records the model for debug validation, and the pre-bind and
 * post-bind hooks check that its hashCode has not moved since then. equals and hashCode count
 * listeners only by presence, so a rebuilt model with fresh lambda instances still diffs as
 * unchanged.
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

/**
 * Generated file. Do not modify!
 */
public class NoGroupsAvailableEpoxyModel_ extends NoGroupsAvailableEpoxyModel implements GeneratedModel<ViewBindingHolder>, NoGroupsAvailableEpoxyModelBuilder {
  /**
   * Fired after each bind. Like the other three listener fields, it takes part in equals and
   * hashCode only through whether it is set.
   */
  private OnModelBoundListener<NoGroupsAvailableEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NoGroupsAvailableEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NoGroupsAvailableEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NoGroupsAvailableEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds through the base class, then registers the model for Epoxy's debug checks, which store
   * its current hashCode as the baseline for the bind-time validations below.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before binding, this compares the model's state with the baseline stored when it was added. It
   * throws with this message if any field that feeds hashCode changed in between.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that mutates the model during bind is
   * caught at once instead of surfacing in a later diff.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the assignment, so a model that was already added fails right away
   * rather than changing silently after diffing.
   */
  @Override
  public NoGroupsAvailableEpoxyModel_ onBind(OnModelBoundListener<NoGroupsAvailableEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base class does its unbind work before the listener is told, so the listener sees the view
   * in its post-unbind state.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NoGroupsAvailableEpoxyModel_ onUnbind(OnModelUnboundListener<NoGroupsAvailableEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener receives Epoxy's visibility state constant unchanged and runs before the base
   * class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NoGroupsAvailableEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoGroupsAvailableEpoxyModel_, ViewBindingHolder> listener) {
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
  public NoGroupsAvailableEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoGroupsAvailableEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passing null clears the listener. Because only presence is compared, going from null to set
   * changes the model, but replacing one non-null listener with another does not.
   */
  @Override
  public NoGroupsAvailableEpoxyModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Reads the superclass field directly. Unlike the setter, it calls no onMutation.
   */
  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * This overload and the id, layout and span overloads below delegate to the base class and exist
   * only to narrow the return type for chaining.
   */
  @Override
  public NoGroupsAvailableEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoGroupsAvailableEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoGroupsAvailableEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoGroupsAvailableEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoGroupsAvailableEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoGroupsAvailableEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoGroupsAvailableEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoGroupsAvailableEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide delegate in the same way. In Epoxy, hide is show(false).
   */
  @Override
  public NoGroupsAvailableEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NoGroupsAvailableEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoGroupsAvailableEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the four lifecycle listeners before handing the remaining state to the superclass.
   * Unlike the setters, it calls no onMutation here.
   */
  @Override
  public NoGroupsAvailableEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Checks run in this order: identity, exact type, superclass fields, then presence of each
   * listener. A model with an onBind listener never equals one without, even if everything else
   * matches.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NoGroupsAvailableEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    NoGroupsAvailableEpoxyModel_ that = (NoGroupsAvailableEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((this.clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  /**
   * Presence bits are mixed in the same order as in equals. For example, with base hash h, no
   * lifecycle listeners and a click listener set, the result is h·31^5 + 1, which is h·28629151 +
   * 1 wrapped to int.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the click listener's own toString, then appends the superclass's text.
   */
  @Override
  public String toString() {
    return "NoGroupsAvailableEpoxyModel_{"
        + "clickListener=" + this.clickListener
        +
        "}" + super.toString();
  }
}
