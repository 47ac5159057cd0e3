/*
 * Declares the chainable setters that configure an other-source row model: its selector listener,
 * icon resource and required source type, the Epoxy id and layout, span sizing, and bind, unbind
 * and visibility callbacks. Each method returns the builder, so calls can be strung together when
 * a controller builds its models.
 */
package com.welrotra.classifieds.postClassified.choosePhoto;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.NotNull;

public interface OtherSourceEpoxyModelBuilder {
  OtherSourceEpoxyModelBuilder listener(PhotoSelectorListener listener);

  OtherSourceEpoxyModelBuilder iconResId(int iconResId);

  /**
   * Marked NotNull, so callers must always supply a source type.
   */
  OtherSourceEpoxyModelBuilder sourceType(@NotNull SourceType sourceType);

  /**
   * The id overloads all set the Epoxy model id, which Epoxy uses to match models between builds;
   * keys and numbers are hashed into a single long.
   */
  OtherSourceEpoxyModelBuilder id(long id);

  OtherSourceEpoxyModelBuilder id(long id1, long id2);

  OtherSourceEpoxyModelBuilder id(CharSequence key);

  OtherSourceEpoxyModelBuilder id(CharSequence key, long id);

  OtherSourceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OtherSourceEpoxyModelBuilder id(Number... ids);

  OtherSourceEpoxyModelBuilder layout(int layoutRes);

  OtherSourceEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The callback types are tied to OtherSourceEpoxyModel_ and ViewBindingHolder, so a listener
   * receives the concrete model and its view binding holder.
   */
  OtherSourceEpoxyModelBuilder onBind(OnModelBoundListener<OtherSourceEpoxyModel_, ViewBindingHolder> listener);

  OtherSourceEpoxyModelBuilder onUnbind(OnModelUnboundListener<OtherSourceEpoxyModel_, ViewBindingHolder> listener);

  OtherSourceEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OtherSourceEpoxyModel_, ViewBindingHolder> listener);

  OtherSourceEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OtherSourceEpoxyModel_, ViewBindingHolder> listener);
}
