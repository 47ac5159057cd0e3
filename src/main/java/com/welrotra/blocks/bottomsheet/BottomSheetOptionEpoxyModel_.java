/*
 * Makes a bottom-sheet option row usable in an Epoxy controller. The fluent setters pass each
 * property to the BottomSheetOptionEpoxyModel base, and the four stored listeners fire around
 * bind, unbind and visibility events. equals and hashCode decide when two rows count as the same
 * content. The label, image, flag, selection, click and listener setters each call onMutation
 * first, so Epoxy can refuse changes once the model is added. addTo registers the model with debug
 * validation, and the pre- and post-bind hooks then check that the hash has not moved, so equals
 * and hashCode must cover every displayed property.
 */
package com.welrotra.blocks.bottomsheet;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BottomSheetOptionEpoxyModel_ extends BottomSheetOptionEpoxyModel implements GeneratedModel<ViewBindingHolder>, BottomSheetOptionEpoxyModelBuilder {
  /**
   * These optional callbacks are set through onBind, onUnbind and the two onVisibility setters,
   * and null means no callback. Only their presence, not their identity, enters equals and
   * hashCode.
   */
  private OnModelBoundListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent addTo runs before addWithDebugValidation. In Epoxy, addWithDebugValidation
    // records the model's hash so that later binds can detect a mutation made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before the view is bound. If the hashCode now differs from the one captured when the
    // model was added, Epoxy reports that the model changed between add and bind, and the position
    // goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener fires after the view has been bound. Validation runs after it, so a
    // listener that calls a setter here changes the hash and is reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BottomSheetOptionEpoxyModel_ onBind(
      OnModelBoundListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation comes before the assignment, so a model already added to a controller can be
    // refused before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base model's own
    // unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BottomSheetOptionEpoxyModel_ onUnbind(
      OnModelUnboundListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The listener hears the new visibility state before the base model's handler runs.
    if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BottomSheetOptionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    // The order is the same as above: the listener runs before the base handler. It receives the
    // model and holder first, then the percentages and pixel sizes.
    if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BottomSheetOptionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ label(@NotNull String label) {
    // The pattern repeated below is onMutation, then the base setter, then return this typed as
    // the concrete model. That return type keeps the builder methods available in a chain.
    onMutation();
    super.setLabel(label);
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ image(int image) {
    onMutation();
    super.setImage(image);
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ imageUrl(@NotNull String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ hasImage(boolean hasImage) {
    onMutation();
    super.setHasImage(hasImage);
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ destructive(boolean destructive) {
    onMutation();
    super.setDestructive(destructive);
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ shouldTintImage(boolean shouldTintImage) {
    onMutation();
    super.setShouldTintImage(shouldTintImage);
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ selectability(
      @NotNull OptionsBottomSheetViewModel.Selectability selectability) {
    onMutation();
    super.setSelectability(selectability);
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ actionClickListener(
      @Nullable OnModelClickListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> actionClickListener) {
    onMutation();
    // A null listener clears the action. Otherwise the listener is wrapped in
    // WrappedEpoxyModelClickListener, which adapts the model-aware callback into a plain click
    // listener for the base setter.
    if (actionClickListener == null) {
      super.setActionClickListener(null);
    } else {
      super.setActionClickListener(new WrappedEpoxyModelClickListener<>(actionClickListener));
    }
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ actionClickListener(
      @Nullable View.OnClickListener actionClickListener) {
    onMutation();
    // The plain listener is handed through unwrapped, including null.
    super.setActionClickListener(actionClickListener);
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overloads only delegate to the parent and narrow the
    // return type. Unlike the property setters, they do not call onMutation here.
    super.id(id)    ;
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ id(Number... ids) {
    super.id(ids)    ;
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2)    ;
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ id(CharSequence key) {
    super.id(key)    ;
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys)    ;
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id)    ;
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes)    ;
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback)    ;
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ show() {
    super.show()    ;
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ show(boolean show) {
    super.show(show)    ;
    return this;
  }

  @Override
  public BottomSheetOptionEpoxyModel_ hide() {
    super.hide()    ;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof rejects null and other model types before super.equals runs.
    if (!(o instanceof BottomSheetOptionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BottomSheetOptionEpoxyModel_ that = (BottomSheetOptionEpoxyModel_) o;
    // Listeners are compared by presence only. Two rows that each have a bound listener are equal
    // even if the lambdas differ, so replacing a callback alone does not register as a change.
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
    // Label, image URL and selectability use null-safe equals, while image, the three flags and
    // selected compare as primitives. For example, two rows both labelled "Delete" with image 3
    // and image 4 are unequal at the image check.
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getImage() != that.getImage()) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getHasImage() != that.getHasImage()) {
      return false;
    }
    if (getDestructive() != that.getDestructive()) {
      return false;
    }
    if (getShouldTintImage() != that.getShouldTintImage()) {
      return false;
    }
    if (getSelectability() != null ? !getSelectability().equals(that.getSelectability()) : that.getSelectability() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // Like the lifecycle listeners, the action click listener counts only by whether it is set.
    if ((getActionClickListener() == null) != (that.getActionClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, so equal models hash alike. Each step multiplies by 31 and
    // adds, and int overflow wraps without error. A present listener adds 1 and an absent one adds
    // 0. A model with only the bound listener set therefore gains 1 at the first step, which is
    // then multiplied by 31 twelve more times.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getLabel() != null ? getLabel().hashCode() : 0);
    _result = 31 * _result + getImage();
    _result = 31 * _result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    _result = 31 * _result + (getHasImage() ? 1 : 0);
    _result = 31 * _result + (getDestructive() ? 1 : 0);
    _result = 31 * _result + (getShouldTintImage() ? 1 : 0);
    _result = 31 * _result + (getSelectability() != null ? getSelectability().hashCode() : 0);
    _result = 31 * _result + (getSelected() ? 1 : 0);
    _result = 31 * _result + (getActionClickListener() == null ? 0 : 1);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the displayed properties and the action listener but not the four lifecycle listeners,
    // then appends the base model's own text.
    return "BottomSheetOptionEpoxyModel_{"
        + "label=" + getLabel()
        + ", image=" + getImage()
        + ", imageUrl=" + getImageUrl()
        + ", hasImage=" + getHasImage()
        + ", destructive=" + getDestructive()
        + ", shouldTintImage=" + getShouldTintImage()
        + ", selectability=" + getSelectability()
        + ", selected=" + getSelected()
        + ", actionClickListener=" + getActionClickListener()
        + "}"
        + super.toString();
  }
}
