/*
 * Wraps ClassifiedCategoryEpoxyModel with Epoxy bookkeeping: chainable setters for icon resource,
 * color, icon tint resource, icon URL, category name and click listener, plus four optional
 * lifecycle callbacks. The three int properties and the icon URL are written through the base
 * class's setters and read back through its getters. categoryName and clickListener are assigned
 * directly as fields. Each property and callback setter calls onMutation first, and the hash code
 * captured in addTo is checked again before and after binding. Equality covers the base model, the
 * values above, and only the null-ness of the click listener and the callbacks.
 */
package com.welrotra.classifieds.mainFeed.categories;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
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

/**
 * Generated file. Do not modify!
 */
public class ClassifiedCategoryEpoxyModel_ extends ClassifiedCategoryEpoxyModel implements GeneratedModel<ViewBindingHolder>, ClassifiedCategoryEpoxyModelBuilder {
  /**
   * Called from handlePostBind once binding is done, and skipped when null. It counts toward
   * equality only as set or unset.
   */
  private OnModelBoundListener<ClassifiedCategoryEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ClassifiedCategoryEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * The visibility callbacks run before the base model's visibility handling.
   */
  private OnModelVisibilityStateChangedListener<ClassifiedCategoryEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ClassifiedCategoryEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // With validation on, captures the hash code that handlePreBind and handlePostBind compare
    // against, so every setter call must come before this.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Detects changes made between adding the model and binding it, by comparing the current hash
    // code with the captured one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Because this callback runs before the post-bind check, a callback that sets a property on
      // the model makes that check fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ onBind(OnModelBoundListener<ClassifiedCategoryEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation runs before the field is replaced, so an already-added model can be refused
    // without being altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Base unbind first, then the unbound callback with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ onUnbind(OnModelUnboundListener<ClassifiedCategoryEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The callback is notified before the base model handles the state.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClassifiedCategoryEpoxyModel_, ViewBindingHolder> listener) {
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
  public ClassifiedCategoryEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ClassifiedCategoryEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ iconRes(int iconRes) {
    onMutation();
    // Written through the base setter rather than a field, and read back by getIconRes in equals,
    // hashCode and toString. The same holds for color, iconColorRes and iconUrl.
    super.setIconRes(iconRes);
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ color(int color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ iconColorRes(int iconColorRes) {
    onMutation();
    super.setIconColorRes(iconColorRes);
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ iconUrl(String iconUrl) {
    onMutation();
    super.setIconUrl(iconUrl);
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ categoryName(String categoryName) {
    onMutation();
    // categoryName is a field reachable from here, so it is assigned directly after the mutation
    // check.
    this.categoryName = categoryName;
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Only the listener's presence matters for equality, so a fresh listener object on every build
    // does not by itself make the model count as changed.
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads delegate to EpoxyModel and return this to keep
    // the chain typed as this class.
    super.id(id);
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassifiedCategoryEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClassifiedCategoryEpoxyModel_)) return false;
    // The base model's state is checked before any field declared for this model.
    if (!super.equals(o)) return false;
    ClassifiedCategoryEpoxyModel_ that = (ClassifiedCategoryEpoxyModel_) o;
    // Callbacks are compared by presence only: both set or both null.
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
    // The three int values are compared directly. iconUrl and categoryName use null-safe
    // String.equals.
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if (getColor() != that.getColor()) {
      return false;
    }
    if (getIconColorRes() != that.getIconColorRes()) {
      return false;
    }
    if (getIconUrl() != null ? !getIconUrl().equals(that.getIconUrl()) : that.getIconUrl() != null) {
      return false;
    }
    if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null) {
      return false;
    }
    // clickListener follows the same presence-only rule as the callbacks, unlike the other
    // properties.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term multiplies the running value by 31 with wrapping int arithmetic, and the int
    // properties are added as-is. Two models differing only in iconRes, say 1 versus 2, differ by
    // 31^5 = 28629151 before any wrap, because five terms follow iconRes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getIconRes();
    result = 31 * result + getColor();
    result = 31 * result + getIconColorRes();
    result = 31 * result + (getIconUrl() != null ? getIconUrl().hashCode() : 0);
    result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every configured property, including the click listener's own toString, then appends
    // the base description. The callbacks are left out.
    return "ClassifiedCategoryEpoxyModel_{"
        + "iconRes=" + getIconRes()
        + ", color=" + getColor()
        + ", iconColorRes=" + getIconColorRes()
        + ", iconUrl=" + getIconUrl()
        + ", categoryName=" + categoryName
        + ", clickListener=" + clickListener
        + "}" + super.toString();
  }
}
