/*
 * Declares the chainable setters for the add-photo tile. listener sets its PhotoSelectorListener,
 * and the remaining setters mirror the base model's id, layout, span, visibility and hook options.
 * Each returns the builder so calls chain.
 */
package com.welrotra.classifieds.postClassified.describeItem;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link AddPhotoEpoxyModel_} models.
 */
public interface AddPhotoEpoxyModelBuilder {
  /**
   * The implementing model stores this through setListener and counts only whether it is set when
   * comparing models.
   */
  AddPhotoEpoxyModelBuilder listener(PhotoSelectorListener listener);

  /**
   * Any one of these id overloads sets the id the controller uses to match the tile between
   * builds.
   */
  AddPhotoEpoxyModelBuilder id(long id);

  AddPhotoEpoxyModelBuilder id(Number... ids);

  AddPhotoEpoxyModelBuilder id(long id1, long id2);

  AddPhotoEpoxyModelBuilder id(CharSequence key);

  AddPhotoEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AddPhotoEpoxyModelBuilder id(CharSequence key, long id);

  AddPhotoEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  AddPhotoEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Hook listeners are typed on the concrete add-photo model, so a callback receives it directly
   * and can read its state.
   */
  AddPhotoEpoxyModelBuilder onBind(OnModelBoundListener<AddPhotoEpoxyModel_, ViewBindingHolder> listener);

  AddPhotoEpoxyModelBuilder onUnbind(OnModelUnboundListener<AddPhotoEpoxyModel_, ViewBindingHolder> listener);

  AddPhotoEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddPhotoEpoxyModel_, ViewBindingHolder> listener);

  AddPhotoEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddPhotoEpoxyModel_, ViewBindingHolder> listener);
}
