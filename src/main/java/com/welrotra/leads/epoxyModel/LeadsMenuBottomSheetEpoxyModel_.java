/*
 * A concrete bottom sheet model that holds two Spannable text lines, an Image, two CtaButtons and
 * a button listener, and passes four Epoxy lifecycle callbacks on to optional listeners. Each
 * setter calls onMutation and then stores through the base class's setter; each getter except the
 * button listener's reads back through the base getters. addTo registers the model with debug
 * validation, so the checks before and after binding catch changes made after it joined the
 * controller. equals and hashCode compare the content by value but the button listener and the
 * four lifecycle listeners only by presence, which keeps a newly built listener from making the
 * sheet look changed.
 */
package com.welrotra.leads.epoxyModel;

import android.text.Spannable;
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
import com.welrotra.leads.interfaces.BottomSheetButtonListener;
import com.welrotra.leadsnetworking.model.CtaButton;
import com.welrotra.leadsnetworking.model.Image;

/**
 * Generated file. Do not modify!
 */
public class LeadsMenuBottomSheetEpoxyModel_ extends LeadsMenuBottomSheetEpoxyModel implements GeneratedModel<ViewBindingHolder>, LeadsMenuBottomSheetEpoxyModelBuilder {
  /**
   * The four listener fields start null and are filled only by the matching builder methods; a
   * null field means that callback is skipped.
   */
  private OnModelBoundListener<LeadsMenuBottomSheetEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LeadsMenuBottomSheetEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LeadsMenuBottomSheetEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LeadsMenuBottomSheetEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Once the base class has added the model, this records its state so the validation calls in
    // the bind hooks can compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Fails with this message if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the validation, so any change it makes to the model is reported as
    // a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ onBind(OnModelBoundListener<LeadsMenuBottomSheetEpoxyModel_, ViewBindingHolder> listener) {
    // onMutation runs before the field is stored, so a change to an already added model is caught
    // while the old state is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first and the listener second; the visibility hooks below use the
    // opposite order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ onUnbind(OnModelUnboundListener<LeadsMenuBottomSheetEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The listener hears of the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LeadsMenuBottomSheetEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    // The listener gets the visible percentages and pixel sizes first, then the base class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LeadsMenuBottomSheetEpoxyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ title(@Nullable Spannable title) {
    onMutation();
    // Stored through the base setter; the title() getter below reads back through getTitle(), so
    // both sides go through the base accessors.
    super.setTitle(title);
    return this;
  }

  /**
   * A read with no mutation check, safe to call during bind.
   */
  public Spannable title() {
    return getTitle();
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ subTitle(@Nullable Spannable subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public Spannable subTitle() {
    return getSubTitle();
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ image(@Nullable Image image) {
    onMutation();
    // Image, like the two CtaButtons below, is stored as given; equality later relies on that
    // type's own equals.
    super.setImage(image);
    return this;
  }

  public Image image() {
    return getImage();
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ confirmButton(@Nullable CtaButton confirmButton) {
    onMutation();
    super.setConfirmButton(confirmButton);
    return this;
  }

  public CtaButton confirmButton() {
    return getConfirmButton();
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ cancelButton(@Nullable CtaButton cancelButton) {
    onMutation();
    super.setCancelButton(cancelButton);
    return this;
  }

  public CtaButton cancelButton() {
    return getCancelButton();
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ bottomSheetButtonListener(@Nullable BottomSheetButtonListener bottomSheetButtonListener) {
    onMutation();
    // Stored through the base setter, but the getter below and equals read the field directly.
    super.setBottomSheetButtonListener(bottomSheetButtonListener);
    return this;
  }

  public BottomSheetButtonListener bottomSheetButtonListener() {
    return this.bottomSheetButtonListener;
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ id(long id) {
    // The id overrides only narrow the return type so that chained calls keep the sheet setters;
    // the base class sets the id itself.
    super.id(id);
    return this;
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ layout(@LayoutRes int layoutRes) {
    // layout and spanSizeOverride likewise just re-type the base result for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ show() {
    // show, show(boolean) and hide re-type the base result; show(false) hides the sheet item just
    // as hide does.
    super.show();
    return this;
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LeadsMenuBottomSheetEpoxyModel_ reset() {
    // Only the lifecycle listeners are cleared here; super.reset() resets the base state, so a
    // reused model starts with no callbacks.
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
    // The concrete-class instanceof means a plain base-class model never equals one of these.
    if (!(o instanceof LeadsMenuBottomSheetEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    LeadsMenuBottomSheetEpoxyModel_ that = (LeadsMenuBottomSheetEpoxyModel_) o;
    // Lifecycle listeners count only by presence, so replacing one lambda with another does not
    // make the models unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Title and subtitle equality rests on the Spannable's own equals, and a null value equals
    // only null.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) return false;
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) return false;
    if (getConfirmButton() != null ? !getConfirmButton().equals(that.getConfirmButton()) : that.getConfirmButton() != null) return false;
    if (getCancelButton() != null ? !getCancelButton().equals(that.getCancelButton()) : that.getCancelButton() != null) return false;
    // The button listener counts only by presence, so a rebuilt sheet with a new listener instance
    // still equals the old one and Epoxy sees no change.
    if ((this.bottomSheetButtonListener == null) != (that.bottomSheetButtonListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, matching equals; for example, with only the
    // bound listener set, this step gives 31 * h + 1, where h is the base hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Content values add their own hashes and null adds 0; int overflow wraps silently.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    result = 31 * result + (getConfirmButton() != null ? getConfirmButton().hashCode() : 0);
    result = 31 * result + (getCancelButton() != null ? getCancelButton().hashCode() : 0);
    // The button listener adds only 1 or 0, consistent with the presence check in equals.
    result = 31 * result + (this.bottomSheetButtonListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints all six attributes, including the button listener's own toString, but none of the
    // lifecycle listeners, followed by the base class's text.
    return "LeadsMenuBottomSheetEpoxyModel_{"
        + "title=" + getTitle()
        + ", subTitle=" + getSubTitle()
        + ", image=" + getImage()
        + ", confirmButton=" + getConfirmButton()
        + ", cancelButton=" + getCancelButton()
        + ", bottomSheetButtonListener=" + this.bottomSheetButtonListener
        +
        "}" + super.toString();
  }
}
