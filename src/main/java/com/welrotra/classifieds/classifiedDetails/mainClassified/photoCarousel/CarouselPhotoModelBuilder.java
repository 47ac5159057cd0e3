/*
 * Declares the chainable setters that CarouselPhotoModel_ implements to configure one photo cell:
 * the CarouselPhotoListener to notify and the photo URL to show, plus id, layout, span and
 * lifecycle-callback setters. Every method returns the builder so calls chain.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified.photoCarousel;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link CarouselPhotoModel_} models.
 */
public interface CarouselPhotoModelBuilder {
  /**
   * The model compares the listener only by whether it is null, and the URL by value.
   */
  CarouselPhotoModelBuilder listener(CarouselPhotoListener listener);

  CarouselPhotoModelBuilder photoUrl(String photoUrl);

  CarouselPhotoModelBuilder id(long id);

  CarouselPhotoModelBuilder id(Number... ids);

  CarouselPhotoModelBuilder id(long id1, long id2);

  CarouselPhotoModelBuilder id(CharSequence key);

  CarouselPhotoModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CarouselPhotoModelBuilder id(CharSequence key, long id);

  CarouselPhotoModelBuilder layout(@LayoutRes int layoutRes);

  CarouselPhotoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * One callback per hook; a later call replaces the earlier one.
   */
  CarouselPhotoModelBuilder onBind(OnModelBoundListener<CarouselPhotoModel_, ViewBindingHolder> listener);

  CarouselPhotoModelBuilder onUnbind(OnModelUnboundListener<CarouselPhotoModel_, ViewBindingHolder> listener);

  CarouselPhotoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselPhotoModel_, ViewBindingHolder> listener);

  CarouselPhotoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CarouselPhotoModel_, ViewBindingHolder> listener);
}
