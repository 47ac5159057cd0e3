/*
 * Declares the chainable setters for a bottom-sheet option row model. Every method returns the
 * builder, so calls such as id, label, image and the listener setters can be strung into one
 * expression. BottomSheetOptionEpoxyModel_ implements the interface, narrows each return type to
 * itself and binds through ViewBindingHolder.
 */
package com.welrotra.blocks.bottomsheet;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BottomSheetOptionEpoxyModelBuilder {
  /**
   * Six id overloads accept numbers, two longs, string keys or a key plus a long. Each one feeds
   * the Epoxy model identity that is used to match rows across updates.
   */
  BottomSheetOptionEpoxyModelBuilder id(Number... ids);

  BottomSheetOptionEpoxyModelBuilder id(long id1, long id2);

  BottomSheetOptionEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  BottomSheetOptionEpoxyModelBuilder id(CharSequence key, long id);

  BottomSheetOptionEpoxyModelBuilder id(CharSequence key);

  BottomSheetOptionEpoxyModelBuilder id(long id);

  BottomSheetOptionEpoxyModelBuilder layout(int layoutRes);

  BottomSheetOptionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BottomSheetOptionEpoxyModelBuilder label(@NotNull String label);

  BottomSheetOptionEpoxyModelBuilder image(int image);

  BottomSheetOptionEpoxyModelBuilder imageUrl(@NotNull String imageUrl);

  BottomSheetOptionEpoxyModelBuilder hasImage(boolean hasImage);

  BottomSheetOptionEpoxyModelBuilder destructive(boolean destructive);

  BottomSheetOptionEpoxyModelBuilder shouldTintImage(boolean shouldTintImage);

  BottomSheetOptionEpoxyModelBuilder selectability(
      @NotNull OptionsBottomSheetViewModel.Selectability selectability);

  BottomSheetOptionEpoxyModelBuilder selected(boolean selected);

  /**
   * Two overloads set the same action: a plain View.OnClickListener, or an Epoxy
   * OnModelClickListener that also receives the model and holder. Null is allowed for either.
   */
  BottomSheetOptionEpoxyModelBuilder actionClickListener(
      @Nullable View.OnClickListener actionClickListener);

  BottomSheetOptionEpoxyModelBuilder actionClickListener(
      @Nullable OnModelClickListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> actionClickListener);

  /**
   * The lifecycle and visibility hooks take listeners typed on the concrete model and
   * ViewBindingHolder, so callbacks can use the model's own getters without casting.
   */
  BottomSheetOptionEpoxyModelBuilder onBind(
      OnModelBoundListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> listener);

  BottomSheetOptionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> listener);

  BottomSheetOptionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> listener);

  BottomSheetOptionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetOptionEpoxyModel_, ViewBindingHolder> listener);
}
