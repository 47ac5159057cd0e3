package com.welrotra.classifieds.postClassified.describeItem;

import android.net.Uri;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.core.view.image.GlideRequests;

import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for a SquarePhotoEpoxyModel_. Every method returns the builder, so calls can
 * be strung together in one expression.
 */
public interface SquarePhotoEpoxyModelBuilder {
  /**
   * Add a model to be diffed when a list of models is added.
   * <p>
   * If you don't manually add an id via {@link #id(long)} or {@link #id(CharSequence)}
   * then an id will be generated automatically.
   */
  SquarePhotoEpoxyModelBuilder id(CharSequence p0);

  /**
   * Add a model to be diffed when a list of models is added.
   * <p>
   * If you don't manually add an id via {@link #id(long)} or {@link #id(CharSequence)}
   * then an id will be generated automatically.
   */
  SquarePhotoEpoxyModelBuilder id(CharSequence p0, long p1);

  /**
   * Add a model to be diffed when a list of models is added.
   * <p>
   * If you don't manually add an id via {@link #id(long)} or {@link #id(CharSequence)}
   * then an id will be generated automatically.
   */
  SquarePhotoEpoxyModelBuilder id(CharSequence p0, CharSequence... p1);

  /**
   * Add a model to be diffed when a list of models is added.
   * <p>
   * If you don't manually add an id via {@link #id(long)} or {@link #id(CharSequence)}
   * then an id will be generated automatically.
   */
  SquarePhotoEpoxyModelBuilder id(Number... p0);

  /**
   * Add a model to be diffed when a list of models is added.
   * <p>
   * If you don't manually add an id via {@link #id(long)} or {@link #id(CharSequence)}
   * then an id will be generated automatically.
   */
  SquarePhotoEpoxyModelBuilder id(long p0, long p1);

  /**
   * Add a model to be diffed when a list of models is added.
   * <p>
   * If you don't manually add an id via {@link #id(long)} or {@link #id(CharSequence)}
   * then an id will be generated automatically.
   */
  SquarePhotoEpoxyModelBuilder id(long p0);

  /**
   * You must manually set a layout resource when using the builder.
   */
  SquarePhotoEpoxyModelBuilder layout(int p0);

  /**
   * Bind, unbind and visibility callbacks receive the concrete model type, so a listener can read
   * the model's uri and flags without a cast.
   */
  SquarePhotoEpoxyModelBuilder onBind(OnModelBoundListener<SquarePhotoEpoxyModel_, ViewBindingHolder> p0);

  SquarePhotoEpoxyModelBuilder onUnbind(OnModelUnboundListener<SquarePhotoEpoxyModel_, ViewBindingHolder> p0);

  SquarePhotoEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SquarePhotoEpoxyModel_, ViewBindingHolder> p0);

  SquarePhotoEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SquarePhotoEpoxyModel_, ViewBindingHolder> p0);

  /**
   * These values feed the model's equals and hashCode. Uri, the three flags and the corner radius
   * are compared by value. Listener and glideRequests count only as set or null.
   */
  SquarePhotoEpoxyModelBuilder uri(Uri p0);

  SquarePhotoEpoxyModelBuilder showCover(boolean p0);

  SquarePhotoEpoxyModelBuilder showUploading(boolean p0);

  SquarePhotoEpoxyModelBuilder showError(boolean p0);

  SquarePhotoEpoxyModelBuilder photoCornerRadius(int p0);

  /**
   * Null is accepted. Any two non-null listeners compare as equal, so replacing one listener with
   * another does not by itself make the model differ.
   */
  SquarePhotoEpoxyModelBuilder listener(@Nullable PhotoSelectorListener p0);

  SquarePhotoEpoxyModelBuilder glideRequests(GlideRequests p0);

  /**
   * Set an override if you need a dynamic spanSize, such as for paginated grids where models at the end of each page may span differently.
   * Using this will override any static spanSize you have set.
   */
  SquarePhotoEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback p0);
}
