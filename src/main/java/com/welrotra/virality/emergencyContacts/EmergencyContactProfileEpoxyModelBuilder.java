/*
 * Declares the chainable setters that configure an emergency contact profile list model: identity,
 * layout, span size, the shown name, photo, status and position, a remove click handler, and
 * lifecycle and visibility callbacks. Every method returns the builder, so a row can be described
 * in one chained expression.
 */
package com.welrotra.virality.emergencyContacts;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EmergencyContactProfileEpoxyModelBuilder {
  /**
   * All id overloads set the model's single Epoxy id, which must be stable and distinct among
   * models in the same list. A key with extra parts or numbers is combined into one id, so the
   * same inputs always give the same id.
   */
  EmergencyContactProfileEpoxyModelBuilder id(@Nullable CharSequence key);

  EmergencyContactProfileEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  EmergencyContactProfileEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

  EmergencyContactProfileEpoxyModelBuilder id(@Nullable Number... ids);

  EmergencyContactProfileEpoxyModelBuilder id(long id);

  EmergencyContactProfileEpoxyModelBuilder id(long id1, long id2);

  EmergencyContactProfileEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  EmergencyContactProfileEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EmergencyContactProfileEpoxyModelBuilder name(@NotNull String name);

  EmergencyContactProfileEpoxyModelBuilder position(int position);

  EmergencyContactProfileEpoxyModelBuilder removeClickListener(@Nullable View.OnClickListener removeClickListener);

  /**
   * Unlike the plain View.OnClickListener overload, this form passes the click handler the bound
   * model, its ViewBindingHolder and the adapter position, so the handler can read fields from the
   * model.
   */
  EmergencyContactProfileEpoxyModelBuilder removeClickListener(@Nullable OnModelClickListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> removeClickListener);

  EmergencyContactProfileEpoxyModelBuilder profilePhoto(@NotNull String profilePhoto);

  EmergencyContactProfileEpoxyModelBuilder status(
      @NotNull EmergencyContactProfileStatus status);

  EmergencyContactProfileEpoxyModelBuilder onBind(
      OnModelBoundListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> onModelBoundListener);

  EmergencyContactProfileEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> onModelUnboundListener);

  EmergencyContactProfileEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  EmergencyContactProfileEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmergencyContactProfileEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener);
}
