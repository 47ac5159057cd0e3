/*
 * Provides the concrete list model for one cause category chip. It holds the display name,
 * category name, an image URL or image resource, the currently selected filter, a state string and
 * the CauseFilterListener to call on tap. Callers chain the setters and then add the model to an
 * EpoxyController; because every setter calls onMutation, values cannot change once the model is
 * added. equals and hashCode compare all data fields by value but listeners only by presence, and
 * that decides whether Epoxy's diff treats a rebuilt chip as changed.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter;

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
public class ChooseCauseFilterEpoxyModel_ extends ChooseCauseFilterEpoxyModel implements GeneratedModel<ViewBindingHolder>, ChooseCauseFilterEpoxyModelBuilder {
  /**
   * These lifecycle listeners are optional and null until set, and only their presence counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<ChooseCauseFilterEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChooseCauseFilterEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChooseCauseFilterEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChooseCauseFilterEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller, then records the hashCode that the two bind hooks later
   * check against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Under Epoxy debug validation, this fails if any field used in hashCode changed after addTo,
    // for example a categoryName set on a chip that is already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the post-bind check, so any change it makes is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ onBind(OnModelBoundListener<ChooseCauseFilterEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before each assignment, so a change to a model that is already added is
    // rejected before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's teardown runs first, then the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ onUnbind(OnModelUnboundListener<ChooseCauseFilterEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The listener runs before the parent here, which is the reverse of unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChooseCauseFilterEpoxyModel_, ViewBindingHolder> listener) {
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
  public ChooseCauseFilterEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChooseCauseFilterEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ displayName(String displayName) {
    // These string fields are compared by value in equals, so any text change makes the rebuilt
    // chip differ from its old model.
    onMutation();
    this.displayName = displayName;
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ categoryName(String categoryName) {
    onMutation();
    this.categoryName = categoryName;
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ currentFilter(String currentFilter) {
    // currentFilter is part of equality. When the selected filter changes, every chip rebuilt with
    // the new value differs from its previous model and is rebound, not only the newly selected
    // chip. For example, chips A and B rebuilt with currentFilter "B" instead of "A" both compare
    // unequal to their old models.
    onMutation();
    this.currentFilter = currentFilter;
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ imageRes(int imageRes) {
    onMutation();
    // imageRes goes through the parent's setter rather than a direct field write, and equals and
    // hashCode read it back through getImageRes.
    super.setImageRes(imageRes);
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ state(String state) {
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ causeFilterListener(CauseFilterListener causeFilterListener) {
    onMutation();
    // The listener counts only by presence in equals, so passing a new listener instance on each
    // rebuild does not cause a rebind by itself.
    super.setCauseFilterListener(causeFilterListener);
    return this;
  }

  /**
   * The id, layout and span overrides delegate to the parent and return this so chains keep this
   * type.
   */
  @Override
  public ChooseCauseFilterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide delegate the same way.
   */
  @Override
  public ChooseCauseFilterEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChooseCauseFilterEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChooseCauseFilterEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ChooseCauseFilterEpoxyModel_ that = (ChooseCauseFilterEpoxyModel_) o;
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
    // This string comparison is null-safe: two nulls count as equal, but a null against a value
    // does not.
    if (displayName != null ? !displayName.equals(that.displayName) : that.displayName != null) {
      return false;
    }
    if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (currentFilter != null ? !currentFilter.equals(that.currentFilter) : that.currentFilter != null) {
      return false;
    }
    // imageRes is compared as a plain int, so 0 on both sides counts as equal.
    if (getImageRes() != that.getImageRes()) {
      return false;
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((getCauseFilterListener() == null) != (that.getCauseFilterListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
    result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (currentFilter != null ? currentFilter.hashCode() : 0);
    // The resource int is added raw. For example, if result is r before this step, an imageRes of
    // 5 gives 31r + 5, and overflow wraps without error.
    result = 31 * result + getImageRes();
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (getCauseFilterListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // toString prints the listener through its own toString, even though equality looks only at
    // whether it is present.
    return "ChooseCauseFilterEpoxyModel_{"
        + "displayName=" + displayName
        + ", categoryName=" + categoryName
        + ", imageUrl=" + imageUrl
        + ", currentFilter=" + currentFilter
        + ", imageRes=" + getImageRes()
        + ", state=" + state
        + ", causeFilterListener=" + getCauseFilterListener()
        + "}" + super.toString();
  }
}
