/*
 * Fluent Epoxy model for a title row: its setters store a StyledText title and description and a
 * DeeplinkNavigator on TitleEpoxyModel and return this, so calls can be chained. It also keeps
 * four optional hooks, which the bind, unbind and visibility callbacks fire. equals and hashCode
 * compare title and description by value and the navigator and hooks only by whether they are set.
 * After addTo, handlePreBind and handlePostBind check that the model's state has not moved since
 * it was added.
 */
package com.welrotra.digest.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.styledText.StyledText;
import org.jetbrains.annotations.Nullable;

/**
 * Adds listener hooks and fluent setters to TitleEpoxyModel. Every setter of bound state calls onMutation
 * before writing, so a change after the model joins a controller is caught.
 */
public class TitleEpoxyModel_ extends TitleEpoxyModel implements GeneratedModel<ViewBindingHolder>, TitleEpoxyModelBuilder {
  /**
   * Hooks are set through onBind, onUnbind and the two onVisibility setters, and null means no
   * hook. In equals and hashCode each counts only as set or unset.
   */
  private OnModelBoundListener<TitleEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TitleEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller first, and then addWithDebugValidation
    // records the model for the mutation checks run at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // Fails with this message if the model's state differs from what was recorded at addTo;
    // position goes into the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound hook runs before the check, so a hook that changes the model fails straight after
    // it with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleEpoxyModel_ onBind(OnModelBoundListener<TitleEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation runs before the assignment, so if it rejects the change the old listener is left
    // in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the unbound hook.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleEpoxyModel_ onUnbind(OnModelUnboundListener<TitleEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // Here the hook runs before the base handler, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleEpoxyModel_, ViewBindingHolder> listener) {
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
  public TitleEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TitleEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleEpoxyModel_ description(@Nullable StyledText description) {
    onMutation();
    // Description and title live in TitleEpoxyModel and go through its setters. The getters below
    // read them back through getDescription and getTitle.
    super.setDescription(description);
    return this;
  }

  public StyledText description() {
    return getDescription();
  }

  @Override
  public TitleEpoxyModel_ title(@Nullable StyledText title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public StyledText title() {
    return getTitle();
  }

  @Override
  public TitleEpoxyModel_ deeplinkNavigator(DeeplinkNavigator deeplinkNavigator) {
    onMutation();
    // The navigator is a plain field and is written directly. Only its presence counts in equals
    // and hashCode.
    this.deeplinkNavigator = deeplinkNavigator;
    return this;
  }

  public DeeplinkNavigator deeplinkNavigator() {
    return deeplinkNavigator;
  }

  @Override
  public TitleEpoxyModel_ id(long id) {
    // Each id, layout and spanSizeOverride overload only forwards to the base class and returns
    // this, so a chain keeps the TitleEpoxyModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public TitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleEpoxyModel_)) {
      return false;
    }
    // The base class's own equality has to hold before the fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }
    TitleEpoxyModel_ that = (TitleEpoxyModel_) o;
    // Hooks compare by presence only, so two models with different non-null hooks are still equal.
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
    // StyledText is compared with its own equals, so a new but equal description counts as
    // unchanged. Two nulls are equal.
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // Any two set navigators count as equal, so swapping one for another is not seen as a change
    // by a diff that uses equals.
    if ((deeplinkNavigator == null) != (that.deeplinkNavigator == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. With super's hash h and everything else null, the result is 31^7·h; setting
    // only the navigator makes it 31^7·h + 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (deeplinkNavigator != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The navigator prints through its own toString. The base model's string is appended after the
    // closing brace.
    return "TitleEpoxyModel_{"
        + "description=" + getDescription() + ", " + "title=" + getTitle() + ", " + "deeplinkNavigator=" + deeplinkNavigator
        + "}" + super.toString();
  }
}
