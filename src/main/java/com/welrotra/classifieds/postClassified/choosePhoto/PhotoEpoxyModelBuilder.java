/*
 * Declares the chainable setters that configure a photo row model: its selector listener, the
 * image Uri, its position among selected photos, and the GlideRequests used to load it. It also
 * covers Epoxy's id, layout, span sizing and bind and visibility callbacks. Each method returns
 * the builder, so calls can be chained.
 */
package com.welrotra.classifieds.postClassified.choosePhoto;

import android.net.Uri;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.core.view.image.GlideRequests;

import org.jetbrains.annotations.Nullable;

public interface PhotoEpoxyModelBuilder {
  PhotoEpoxyModelBuilder listener(PhotoSelectorListener listener);

  /**
   * The parameter is named url but takes an android.net.Uri.
   */
  PhotoEpoxyModelBuilder uri(Uri url);

  /**
   * Takes a boxed Integer marked Nullable, so callers may pass null instead of a position.
   */
  PhotoEpoxyModelBuilder selectedPhotosPosition(@Nullable Integer selectedPhotosPosition);

  PhotoEpoxyModelBuilder glideRequests(GlideRequests glideRequests);

  /**
   * As with the other-source builder, these overloads set the Epoxy id that matches this row
   * across builds.
   */
  PhotoEpoxyModelBuilder id(long id);

  PhotoEpoxyModelBuilder id(long id1, long id2);

  PhotoEpoxyModelBuilder id(CharSequence key);

  PhotoEpoxyModelBuilder id(CharSequence key, long id);

  PhotoEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PhotoEpoxyModelBuilder id(Number... ids);

  PhotoEpoxyModelBuilder layout(int layoutRes);

  PhotoEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The callbacks are typed to PhotoEpoxyModel_ and ViewBindingHolder, so listeners get the
   * concrete photo model and its holder.
   */
  PhotoEpoxyModelBuilder onBind(OnModelBoundListener<PhotoEpoxyModel_, ViewBindingHolder> listener);

  PhotoEpoxyModelBuilder onUnbind(OnModelUnboundListener<PhotoEpoxyModel_, ViewBindingHolder> listener);

  PhotoEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoEpoxyModel_, ViewBindingHolder> listener);

  PhotoEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoEpoxyModel_, ViewBindingHolder> listener);
}
